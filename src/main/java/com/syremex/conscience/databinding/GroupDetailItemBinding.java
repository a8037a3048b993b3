/*
 * Gives typed, non-null references to the views of the group_detail_item layout, so callers reach
 * them through fields instead of id lookups. Instances come from the static factories. The inflate
 * overloads build the view tree and the binding together, and the bind overloads attach a binding
 * to a tree that is already inflated. The non-deprecated overloads forward to the deprecated ones
 * with DataBindingUtil's default component, so every path ends in a ViewDataBinding helper keyed
 * on R.layout.group_detail_item.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class GroupDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final TextView txCreateTime;

  @NonNull
  public final TextView txDetail;

  @NonNull
  public final TextView txUserName;

  @NonNull
  public final UserAvatar userLogo;

  /**
   * A subclass passes views it has already located in the inflated tree. Each view is stored once
   * in a final field, so these references stay fixed for the lifetime of the binding.
   */
  protected GroupDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivZan, LinearLayout llDiscuss, LinearLayout llZan, TextView tvDiscuss,
      TextView tvZan, TextView txCreateTime, TextView txDetail, TextView txUserName,
      UserAvatar userLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivZan = ivZan;
    this.llDiscuss = llDiscuss;
    this.llZan = llZan;
    this.tvDiscuss = tvDiscuss;
    this.tvZan = tvZan;
    this.txCreateTime = txCreateTime;
    this.txDetail = txDetail;
    this.txUserName = txUserName;
    this.userLogo = userLogo;
  }

  @NonNull
  public static GroupDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root. With false, root
    // only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static GroupDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupDetailItemBinding>inflateInternal(inflater, R.layout.group_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static GroupDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters on the root element are not resolved
    // against any container.
    return ViewDataBinding.<GroupDetailItemBinding>inflateInternal(inflater, R.layout.group_detail_item, null, false, component);
  }

  public static GroupDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static GroupDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated group_detail_item tree. The helper finds or builds
    // the binding for that layout, and the result is cast to this type.
    return (GroupDetailItemBinding)bind(component, view, R.layout.group_detail_item);
  }
}
