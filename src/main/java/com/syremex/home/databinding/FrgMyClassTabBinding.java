package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM;

import com.syremex.home.R;

public abstract class FrgMyClassTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNoClassTip;

  @NonNull
  public final RecyclerView rvNoClassList;

  @NonNull
  public final RecyclerView rvClassList;

  @Bindable
  protected HomeStudyRefactorVM mViewModel;

  protected FrgMyClassTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNoClassTip,
      RecyclerView rvNoClassList,
      RecyclerView rvClassList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNoClassTip = tvNoClassTip;
    this.rvNoClassList = rvNoClassList;
    this.rvClassList = rvClassList;
  }

  public abstract void setViewModel(@Nullable HomeStudyRefactorVM viewModel);

  @Nullable
  public HomeStudyRefactorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgMyClassTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_my_class_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgMyClassTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMyClassTabBinding>inflateInternal(inflater, R.layout.frg_my_class_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMyClassTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_my_class_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgMyClassTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgMyClassTabBinding>inflateInternal(inflater, R.layout.frg_my_class_tab, null, false, component);
  }

  public static FrgMyClassTabBinding bind(@NonNull View view) {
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
  public static FrgMyClassTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMyClassTabBinding)bind(component, view, R.layout.frg_my_class_tab);
  }
}
