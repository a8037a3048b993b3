package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.activityviewmodel.LiveViewModel;

import com.syremex.home.R;

public abstract class ActivityColumnMeetingBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected LiveViewModel mViewModel;

  protected ActivityColumnMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayoutEx tabLayout,
      ViewPager viewPager,
      RelativeLayout rlNav,
      ImageView ivBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.rlNav = rlNav;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityColumnMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_column_meeting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityColumnMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityColumnMeetingBinding>inflateInternal(inflater, R.layout.activity_column_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColumnMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_column_meeting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityColumnMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityColumnMeetingBinding>inflateInternal(inflater, R.layout.activity_column_meeting, null, false, component);
  }

  public static ActivityColumnMeetingBinding bind(@NonNull View view) {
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
  public static ActivityColumnMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityColumnMeetingBinding)bind(component, view, R.layout.activity_column_meeting);
  }
}
