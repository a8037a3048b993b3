package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

import com.syremex.home.R;

public abstract class FrgHomeRecommendRefactorBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ImageView ivReadBg;

  @Bindable
  protected HomeFrgVM mHome;

  protected FrgHomeRecommendRefactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayoutEx tablayout,
      ImageView imgSearch,
      ViewPager viewpager,
      ImageView ivReadBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.imgSearch = imgSearch;
    this.viewpager = viewpager;
    this.ivReadBg = ivReadBg;
  }

  public abstract void setHome(@Nullable HomeFrgVM home);

  @Nullable
  public HomeFrgVM getHome() {
    return mHome;
  }

  @NonNull
  public static FrgHomeRecommendRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_home_recommend_refactor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgHomeRecommendRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeRecommendRefactorBinding>inflateInternal(inflater, R.layout.frg_home_recommend_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeRecommendRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_home_recommend_refactor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgHomeRecommendRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeRecommendRefactorBinding>inflateInternal(inflater, R.layout.frg_home_recommend_refactor, null, false, component);
  }

  public static FrgHomeRecommendRefactorBinding bind(@NonNull View view) {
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
  public static FrgHomeRecommendRefactorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeRecommendRefactorBinding)bind(component, view, R.layout.frg_home_recommend_refactor);
  }
}
