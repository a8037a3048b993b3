/*
 * Gives typed access to the views of the dialog_chosepaytype layout: a close icon, a price text,
 * two selectable payment rows that each hold a logo and a selection icon, a divider, and a buy
 * button with its container. Instances come from the inflate overloads or from bind. Each route
 * ends in ViewDataBinding, which builds the concrete subclass and hands the found views to the
 * protected constructor, where they are stored in final fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogChosepaytypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ali;

  @NonNull
  public final ImageView ivAliSelect;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final RelativeLayout layoutAliPay;

  @NonNull
  public final RelativeLayout layoutWechatPay;

  @NonNull
  public final LinearLayout llCommitBuy;

  @NonNull
  public final TextView tvBtnBuy;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView wechat;

  /**
   * Parameters come in alphabetical field order, not layout order, and each view is stored as
   * given. The subclass must therefore pass every view in the matching position.
   */
  protected DialogChosepaytypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ali, ImageView ivAliSelect, ImageView ivClose, ImageView ivWechatSelect,
      RelativeLayout layoutAliPay, RelativeLayout layoutWechatPay, LinearLayout llCommitBuy,
      TextView tvBtnBuy, TextView tvPrice, View viewLine, ImageView wechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ali = ali;
    this.ivAliSelect = ivAliSelect;
    this.ivClose = ivClose;
    this.ivWechatSelect = ivWechatSelect;
    this.layoutAliPay = layoutAliPay;
    this.layoutWechatPay = layoutWechatPay;
    this.llCommitBuy = llCommitBuy;
    this.tvBtnBuy = tvBtnBuy;
    this.tvPrice = tvPrice;
    this.viewLine = viewLine;
    this.wechat = wechat;
  }

  @NonNull
  public static DialogChosepaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // A parent is required, so the root's layout params resolve against it; attachToParent decides
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChosepaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates inflation and creation of the concrete binding to ViewDataBinding with this
    // layout's resource id.
    return ViewDataBinding.<DialogChosepaytypeBinding>inflateInternal(inflater, R.layout.dialog_chosepaytype, parent, attachToParent, component);
  }

  @NonNull
  public static DialogChosepaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChosepaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching: the root comes back detached, and its XML layout params are
    // not applied until it is added somewhere.
    return ViewDataBinding.<DialogChosepaytypeBinding>inflateInternal(inflater, R.layout.dialog_chosepaytype, null, false, component);
  }

  public static DialogChosepaytypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChosepaytypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root inflated elsewhere from dialog_chosepaytype; the cast assumes the binding found
    // for that layout id is this type.
    return (DialogChosepaytypeBinding)bind(component, view, R.layout.dialog_chosepaytype);
  }
}
