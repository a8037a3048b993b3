/*
 * Gives typed access to the one id-tagged view of chat_group_dialog_layout, the RelativeLayout
 * emptyView. It also offers static factories that either inflate the layout or bind a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts, which hand the layout id to inflateInternal or to
 * the superclass bind. ChatGroupDialogLayoutBindingImpl looks up the view and supplies it to the
 * constructor.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;

/**
 * Final references to the views with ids in layout chat_group_dialog_layout, set once at construction.
 */
public abstract class ChatGroupDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; ChatGroupDialogLayoutBindingImpl passes 0
   * because it observes no fields.
   */
  protected ChatGroupDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }

  @NonNull
  public static ChatGroupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatGroupDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_group_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatGroupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatGroupDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated without being added to any
    // container.
    return ViewDataBinding.<ChatGroupDialogLayoutBinding>inflateInternal(inflater, R.layout.chat_group_dialog_layout, null, false, component);
  }

  public static ChatGroupDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from chat_group_dialog_layout, since the layout id
    // selects which binding class is built.
    return (ChatGroupDialogLayoutBinding)bind(component, view, R.layout.chat_group_dialog_layout);
  }
}
