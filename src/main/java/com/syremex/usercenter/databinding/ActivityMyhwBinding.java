/*
 * Declares the view handles for the activity_myhw layout and the bound CreateHomeworkViewModel.
 * The handles are a sliding tab strip, the included title_bar_normal binding and a ViewPager. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one, which create or look up the binding for R.layout.activity_myhw through
 * ViewDataBinding. A concrete subclass passes the views to the protected constructor and
 * implements setMyhw.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.usercenter.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMyhwBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tablayout;

  /**
   * Binding of the included title bar layout, not a View; its views are reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the model passed to setMyhw and stays null until then.
   */
  @Bindable
  protected CreateHomeworkViewModel mMyhw;

  /**
   * Stores the views found in the inflated layout; _localFieldCount sizes the base class's
   * observable slots.
   */
  protected ActivityMyhwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tablayout, TitleBarNormalBinding titleBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  public abstract void setMyhw(@Nullable CreateHomeworkViewModel myhw);

  @Nullable
  public CreateHomeworkViewModel getMyhw() {
    return mMyhw;
  }

  @NonNull
  public static ActivityMyhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_myhw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_myhw and returns its binding cast to this type.
    return ViewDataBinding.<ActivityMyhwBinding>inflateInternal(inflater, R.layout.activity_myhw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyhwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_myhw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMyhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.<ActivityMyhwBinding>inflateInternal(inflater, R.layout.activity_myhw, null, false, component);
  }

  public static ActivityMyhwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMyhwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_myhw layout.
    return (ActivityMyhwBinding)bind(component, view, R.layout.activity_myhw);
  }
}
