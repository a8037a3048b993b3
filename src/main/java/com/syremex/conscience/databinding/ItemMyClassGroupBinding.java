package com.syremex.conscience.databinding;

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

import com.syremex.conscience.R;

public abstract class ItemMyClassGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemtitle;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvClassCode;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final LinearLayout llClassInfo;

  @NonNull
  public final TextView tvJoinClass;

  protected ItemMyClassGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItemtitle,
      RelativeLayout rlItem,
      ImageView ivCover,
      TextView tvTitle,
      TextView tvOwner,
      TextView tvClassCode,
      TextView tvClassCount,
      LinearLayout llClassInfo,
      TextView tvJoinClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemtitle = tvItemtitle;
    this.rlItem = rlItem;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
    this.tvOwner = tvOwner;
    this.tvClassCode = tvClassCode;
    this.tvClassCount = tvClassCount;
    this.llClassInfo = llClassInfo;
    this.tvJoinClass = tvJoinClass;
  }

  @NonNull
  public static ItemMyClassGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_class_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyClassGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyClassGroupBinding>inflateInternal(inflater, R.layout.item_my_class_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyClassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_my_class_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMyClassGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMyClassGroupBinding>inflateInternal(inflater, R.layout.item_my_class_group, null, false, component);
  }

  public static ItemMyClassGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMyClassGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyClassGroupBinding)bind(component, view, R.layout.item_my_class_group);
  }
}
