/*
 * Gives typed access to the views of the dialog_class_psoter_share layout: a root container, an
 * inner wrapper, a row holding three share or save entries, and a cancel text. Callers get an
 * instance from an inflate overload, which inflates the layout, or from bind, which wraps an
 * existing root. ViewDataBinding creates the concrete subclass and passes the found views to the
 * protected constructor, which stores each one in a final field.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogClassPsoterShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout llWrapper;

  @NonNull
  public final LinearLayout webShareBtnparent;

  /**
   * This is the layout's root view; the subclass passes binding slot 0 here.
   */
  @NonNull
  public final RelativeLayout webShareParent;

  /**
   * Stores each view once and does no lookup, so this parameter order is the contract the subclass
   * constructor must follow.
   */
  protected DialogClassPsoterShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancelShare, LinearLayout llCircleShare,
      LinearLayout llSavepic, LinearLayout llWechatShare, RelativeLayout llWrapper,
      LinearLayout webShareBtnparent, RelativeLayout webShareParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.llWrapper = llWrapper;
    this.webShareBtnparent = webShareBtnparent;
    this.webShareParent = webShareParent;
  }

  @NonNull
  public static DialogClassPsoterShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Fills in the default binding component. The parent is required, so the root's layout params
    // resolve against it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassPsoterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation and creation of the concrete binding to ViewDataBinding with this
    // layout's resource id.
    return ViewDataBinding.<DialogClassPsoterShareBinding>inflateInternal(inflater, R.layout.dialog_class_psoter_share, parent, attachToParent, component);
  }

  @NonNull
  public static DialogClassPsoterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogClassPsoterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root is detached and its XML layout params
    // stay unresolved.
    return ViewDataBinding.<DialogClassPsoterShareBinding>inflateInternal(inflater, R.layout.dialog_class_psoter_share, null, false, component);
  }

  public static DialogClassPsoterShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClassPsoterShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of this layout; the cast assumes the binding found for that
    // layout id is this type.
    return (DialogClassPsoterShareBinding)bind(component, view, R.layout.dialog_class_psoter_share);
  }
}
