package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;

import com.syremex.conscience.R;

public abstract class FragmentStudyBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager vpStudy;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager vpStudy,
      SlidingTabLayoutEx tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpStudy = vpStudy;
    this.tabLayout = tabLayout;
  }

  @FragmentStudyBindingonFragmentStudyBindingull
  public static FragmentStudyBinding inflate(@FragmentStudyBindingonFragmentStudyBindingull LayoutInflater inflater, @FragmentStudyBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_study, root, attachToRoot, component)
   */
  @FragmentStudyBindingonFragmentStudyBindingull
  @Deprecated
  public static FragmentStudyBinding inflate(@FragmentStudyBindingonFragmentStudyBindingull LayoutInflater inflater, @FragmentStudyBindingullable ViewGroup root,
      boolean attachToRoot, @FragmentStudyBindingullable Object component) {
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
  }

  @FragmentStudyBindingonFragmentStudyBindingull
  public static FragmentStudyBinding inflate(@FragmentStudyBindingonFragmentStudyBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_study, null, false, component)
   */
  @FragmentStudyBindingonFragmentStudyBindingull
  @Deprecated
  public static FragmentStudyBinding inflate(@FragmentStudyBindingonFragmentStudyBindingull LayoutInflater inflater, @FragmentStudyBindingullable Object component) {
    return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
  }

  public static FragmentStudyBinding bind(@FragmentStudyBindingonFragmentStudyBindingull View view) {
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
  public static FragmentStudyBinding bind(@FragmentStudyBindingonFragmentStudyBindingull View view, @FragmentStudyBindingullable Object component) {
    return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
  }
}
