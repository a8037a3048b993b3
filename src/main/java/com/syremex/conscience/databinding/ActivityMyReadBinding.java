/*
 * Exposes the views of the activity_my_read layout: a SlidingTabLayoutEx, an included title bar
 * binding and a ViewPager. It also holds a ReadViewModel variable named read. Static inflate and
 * bind factories resolve R.layout.activity_my_read, and a subclass fills the final fields through
 * the protected constructor and implements setRead.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.conscience.R;
import com.syremex.conscience.read.model.ReadViewModel;

public abstract class ActivityMyReadBinding extends ViewDataBinding {
  /**
   * Holds the view model set through setRead. getRead returns null until it is set.
   */
  @Bindable
  protected ReadViewModel mRead;

  /**
   * tabLayout and vpStudy are separate fields. Nothing in this class connects the tabs to the
   * pager's pages.
   */
  public final SlidingTabLayoutEx tabLayout;

  /**
   * A child binding for the included title bar, reached as an object rather than a View.
   */
  public final TitleBarNormalBinding titleBar;

  public final ViewPager vpStudy;

  /**
   * Argument order must match the subclass's call, since the fields are final and set only here.
   */
  protected ActivityMyReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayoutEx tabLayout, TitleBarNormalBinding titleBar, ViewPager vpStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.vpStudy = vpStudy;
  }

  public abstract void setRead(@Nullable ReadViewModel read);

  @Nullable
  public ReadViewModel getRead() {
    return mRead;
  }

  @NonNull
  public static ActivityMyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view.
    return ViewDataBinding.<ActivityMyReadBinding>inflateInternal(inflater, R.layout.activity_my_read, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root layout_ attributes are not applied.
    return ViewDataBinding.<ActivityMyReadBinding>inflateInternal(inflater, R.layout.activity_my_read, null, false, component);
  }

  public static ActivityMyReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_my_read layout.
    return (ActivityMyReadBinding)bind(component, view, R.layout.activity_my_read);
  }
}
