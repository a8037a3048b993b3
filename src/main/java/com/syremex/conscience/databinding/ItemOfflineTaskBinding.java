package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.UserAvatar;

import com.syremex.conscience.R;

public abstract class ItemOfflineTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final TextView tvTaskTitle;

  @NonNull
  public final TextView tvTaskDesc;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final ImageView ivTask;

  protected ItemOfflineTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvServiceTitle,
      TextView tvServiceDesc,
      UserAvatar ivUser,
      ImageView ivBtn,
      TextView tvTaskTitle,
      TextView tvTaskDesc,
      TextView tvBtn,
      ImageView ivTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceTitle = tvServiceTitle;
    this.tvServiceDesc = tvServiceDesc;
    this.ivUser = ivUser;
    this.ivBtn = ivBtn;
    this.tvTaskTitle = tvTaskTitle;
    this.tvTaskDesc = tvTaskDesc;
    this.tvBtn = tvBtn;
    this.ivTask = ivTask;
  }

  @NonNull
  public static ItemOfflineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_offline_task, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemOfflineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineTaskBinding>inflateInternal(inflater, R.layout.item_offline_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOfflineTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_offline_task, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemOfflineTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOfflineTaskBinding>inflateInternal(inflater, R.layout.item_offline_task, null, false, component);
  }

  public static ItemOfflineTaskBinding bind(@NonNull View view) {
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
  public static ItemOfflineTaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOfflineTaskBinding)bind(component, view, R.layout.item_offline_task);
  }
}
