/*
 * Exposes the SlidingTabLayoutEx and ViewPager of the fragment_home_course layout. Static
 * factories inflate the layout or wrap an existing view, and return the concrete binding. The
 * class declares no bindable variables, so callers work with the two public view fields directly.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.R;

public abstract class FragmentHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass supplies the located views, and both are stored once as final fields.
   */
  protected FragmentHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayoutEx tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only provides layout
   * params.
   */
  @NonNull
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCourseBinding>inflateInternal(inflater, R.layout.fragment_home_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCourseBinding>inflateInternal(inflater, R.layout.fragment_home_course, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_home_course instead of inflating a new one.
   */
  public static FragmentHomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeCourseBinding)bind(component, view, R.layout.fragment_home_course);
  }
}
