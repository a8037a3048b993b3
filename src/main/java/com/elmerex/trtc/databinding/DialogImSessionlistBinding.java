/*
 * Gives typed access to the five id-tagged views of dialog_im_sessionlist: a close ImageView, an
 * IMConversationListPopMenu, a RefreshRecyclerView and two RelativeLayouts. Static factories
 * inflate the layout or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * inflateInternal or to the superclass bind. DialogImSessionlistBindingImpl supplies the views in
 * a fixed order to the constructor.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.base.widget.IMConversationListPopMenu;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

/**
 * Final references to the views with ids in layout dialog_im_sessionlist, set once at construction.
 */
public abstract class DialogImSessionlistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final IMConversationListPopMenu listmenu;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * An id-tagged view, not the layout root: the root sits in array slot 0 in
   * DialogImSessionlistBindingImpl and is reached through getRoot(), while this field comes from
   * slot 5.
   */
  @NonNull
  public final RelativeLayout rootview;

  /**
   * The order of the view parameters must match the slots 1 to 5 that
   * DialogImSessionlistBindingImpl casts and passes in.
   */
  protected DialogImSessionlistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, IMConversationListPopMenu listmenu, RefreshRecyclerView recyclerview, RelativeLayout rlParent, RelativeLayout rootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.listmenu = listmenu;
    this.recyclerview = recyclerview;
    this.rlParent = rlParent;
    this.rootview = rootview;
  }

  @NonNull
  public static DialogImSessionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImSessionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImSessionlistBinding>inflateInternal(inflater, R.layout.dialog_im_sessionlist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImSessionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogImSessionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view that is not attached to any container.
    return ViewDataBinding.<DialogImSessionlistBinding>inflateInternal(inflater, R.layout.dialog_im_sessionlist, null, false, component);
  }

  public static DialogImSessionlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImSessionlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_im_sessionlist, since the layout id
    // selects which binding class is built.
    return (DialogImSessionlistBinding)bind(component, view, R.layout.dialog_im_sessionlist);
  }
}
