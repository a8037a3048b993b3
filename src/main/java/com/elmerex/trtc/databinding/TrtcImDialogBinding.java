/*
 * Exposes the trtc_im_dialog layout's RelativeLayout and IMC2CPopMenu through two final fields.
 * Its inflate and bind helpers pass R.layout.trtc_im_dialog to ViewDataBinding. Because both
 * references are assigned only in the constructor, callers get a fixed pair of views and never
 * look them up by id.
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
import com.elmerex.trtc.ui.IMC2CPopMenu;

public abstract class TrtcImDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final IMC2CPopMenu popmenu;

  /**
   * Arguments arrive in the order emptyView, then popmenu, and each is kept as given.
   */
  protected TrtcImDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout emptyView, IMC2CPopMenu popmenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.popmenu = popmenu;
  }

  @NonNull
  public static TrtcImDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcImDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated tree to root.
    return ViewDataBinding.<TrtcImDialogBinding>inflateInternal(inflater, R.layout.trtc_im_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcImDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcImDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the caller must insert getRoot() into a
    // hierarchy.
    return ViewDataBinding.<TrtcImDialogBinding>inflateInternal(inflater, R.layout.trtc_im_dialog, null, false, component);
  }

  public static TrtcImDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcImDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from trtc_im_dialog instead of inflating a new tree. The
    // cast assumes that the binding found for that layout is of this class.
    return (TrtcImDialogBinding)bind(component, view, R.layout.trtc_im_dialog);
  }
}
