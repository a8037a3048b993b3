package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class AdapterNotifyRemindBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  protected AdapterNotifyRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlItem,
      ImageView ivAvatar,
      TextView tvTime,
      TextView tvTitle,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlItem = rlItem;
    this.ivAvatar = ivAvatar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AdapterNotifyRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_notify_remind, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterNotifyRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterNotifyRemindBinding>inflateInternal(inflater, R.layout.adapter_notify_remind, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterNotifyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_notify_remind, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterNotifyRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterNotifyRemindBinding>inflateInternal(inflater, R.layout.adapter_notify_remind, null, false, component);
  }

  public static AdapterNotifyRemindBinding bind(@NonNull View view) {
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
  public static AdapterNotifyRemindBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterNotifyRemindBinding)bind(component, view, R.layout.adapter_notify_remind);
  }
}
