/*
 * Holds the three views of the fragment_all_course layout: a FrameLayout, a ListView and a
 * ViewPagerEx banner. Static factories either inflate that layout or bind an already inflated
 * view, and return the concrete binding. The class declares no bindable variables, so callers work
 * only with the public view fields.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ViewPagerEx;
import com.syremex.home.R;

public abstract class FragmentAllCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ListView lvTap;

  @NonNull
  public final ViewPagerEx vpBanner;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The three views
   * are stored once and never reassigned.
   */
  protected FragmentAllCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ListView lvTap, ViewPagerEx vpBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.lvTap = lvTap;
    this.vpBanner = vpBanner;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones,
   * which call inflateInternal with the layout ID.
   */
  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCourseBinding>inflateInternal(inflater, R.layout.fragment_all_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAllCourseBinding>inflateInternal(inflater, R.layout.fragment_all_course, null, false, component);
  }

  /**
   * Binds an existing view tree instead of inflating a new one.
   */
  public static FragmentAllCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllCourseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAllCourseBinding)bind(component, view, R.layout.fragment_all_course);
  }
}
