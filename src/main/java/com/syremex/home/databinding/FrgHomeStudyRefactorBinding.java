package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

import com.syremex.home.R;

public abstract class FrgHomeStudyRefactorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStudyGift;

  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final RelativeLayout tablayoutParent;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected HomeFrgVM mHome;

  protected FrgHomeStudyRefactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStudyGift,
      SlidingTabLayoutEx tablayout,
      RelativeLayout tablayoutParent,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStudyGift = ivStudyGift;
    this.tablayout = tablayout;
    this.tablayoutParent = tablayoutParent;
    this.viewpager = viewpager;
  }

  public abstract void setHome(@Nullable HomeFrgVM home);

  @Nullable
  public HomeFrgVM getHome() {
    return mHome;
  }

  @NonNull
  public static FrgHomeStudyRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_home_study_refactor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgHomeStudyRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeStudyRefactorBinding>inflateInternal(inflater, R.layout.frg_home_study_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeStudyRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_home_study_refactor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgHomeStudyRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgHomeStudyRefactorBinding>inflateInternal(inflater, R.layout.frg_home_study_refactor, null, false, component);
  }

  public static FrgHomeStudyRefactorBinding bind(@NonNull View view) {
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
  public static FrgHomeStudyRefactorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgHomeStudyRefactorBinding)bind(component, view, R.layout.frg_home_study_refactor);
  }
}
