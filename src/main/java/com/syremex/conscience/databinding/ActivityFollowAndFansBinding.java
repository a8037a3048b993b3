package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;

import com.syremex.conscience.R;

public abstract class ActivityFollowAndFansBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  protected ActivityFollowAndFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ViewPager viewPager,
      SlidingTabLayoutEx tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @ActivityFollowAndFansBindingonActivityFollowAndFansBindingull
  public static ActivityFollowAndFansBinding inflate(@ActivityFollowAndFansBindingonActivityFollowAndFansBindingull LayoutInflater inflater, @ActivityFollowAndFansBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_follow_and_fans, root, attachToRoot, component)
   */
  @ActivityFollowAndFansBindingonActivityFollowAndFansBindingull
  @Deprecated
  public static ActivityFollowAndFansBinding inflate(@ActivityFollowAndFansBindingonActivityFollowAndFansBindingull LayoutInflater inflater, @ActivityFollowAndFansBindingullable ViewGroup root,
      boolean attachToRoot, @ActivityFollowAndFansBindingullable Object component) {
    return ViewDataBinding.<ActivityFollowAndFansBinding>inflateInternal(inflater, R.layout.activity_follow_and_fans, root, attachToRoot, component);
  }

  @ActivityFollowAndFansBindingonActivityFollowAndFansBindingull
  public static ActivityFollowAndFansBinding inflate(@ActivityFollowAndFansBindingonActivityFollowAndFansBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_follow_and_fans, null, false, component)
   */
  @ActivityFollowAndFansBindingonActivityFollowAndFansBindingull
  @Deprecated
  public static ActivityFollowAndFansBinding inflate(@ActivityFollowAndFansBindingonActivityFollowAndFansBindingull LayoutInflater inflater, @ActivityFollowAndFansBindingullable Object component) {
    return ViewDataBinding.<ActivityFollowAndFansBinding>inflateInternal(inflater, R.layout.activity_follow_and_fans, null, false, component);
  }

  public static ActivityFollowAndFansBinding bind(@ActivityFollowAndFansBindingonActivityFollowAndFansBindingull View view) {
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
  public static ActivityFollowAndFansBinding bind(@ActivityFollowAndFansBindingonActivityFollowAndFansBindingull View view, @ActivityFollowAndFansBindingullable Object component) {
    return (ActivityFollowAndFansBinding)bind(component, view, R.layout.activity_follow_and_fans);
  }
}
