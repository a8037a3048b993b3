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
import com.syremex.base.widget.FoldLineTextViewEx;

import com.syremex.conscience.R;

public abstract class ItemNotifylistSystemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FoldLineTextViewEx tvContent;

  @NonNull
  public final ImageView ivCloseOpen;

  @NonNull
  public final LinearLayout llRootview;

  protected ItemNotifylistSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate,
      ImageView ivImage,
      TextView tvTitle,
      FoldLineTextViewEx tvContent,
      ImageView ivCloseOpen,
      LinearLayout llRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivCloseOpen = ivCloseOpen;
    this.llRootview = llRootview;
  }

  @NonNull
  public static ItemNotifylistSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_notifylist_system, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemNotifylistSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotifylistSystemBinding>inflateInternal(inflater, R.layout.item_notifylist_system, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotifylistSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_notifylist_system, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemNotifylistSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemNotifylistSystemBinding>inflateInternal(inflater, R.layout.item_notifylist_system, null, false, component);
  }

  public static ItemNotifylistSystemBinding bind(@NonNull View view) {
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
  public static ItemNotifylistSystemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotifylistSystemBinding)bind(component, view, R.layout.item_notifylist_system);
  }
}
