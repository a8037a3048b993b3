package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.base.base.model.BaseViewModel;

import com.syremex.home.R;

public abstract class ActivityNoJoinClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView rvClassList;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected BaseViewModel mAll;

  protected ActivityNoJoinClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivSearch,
      RecyclerView rvClassList,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rvClassList = rvClassList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setAll(@Nullable BaseViewModel _all);

  @Nullable
  public BaseViewModel getAll() {
    return mAll;
  }

  @NonNull
  public static ActivityNoJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_no_join_class, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNoJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoJoinClassBinding>inflateInternal(inflater, R.layout.activity_no_join_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNoJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_no_join_class, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNoJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNoJoinClassBinding>inflateInternal(inflater, R.layout.activity_no_join_class, null, false, component);
  }

  public static ActivityNoJoinClassBinding bind(@NonNull View view) {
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
  public static ActivityNoJoinClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNoJoinClassBinding)bind(component, view, R.layout.activity_no_join_class);
  }
}
