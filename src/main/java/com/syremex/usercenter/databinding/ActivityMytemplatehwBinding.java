/*
 * Exposes typed references to the views of the activity_mytemplatehw layout (a SlidingTabLayout,
 * an included TitleBarNormalBinding and a ViewPager) plus one bindable CreateHomeworkViewModel
 * slot. Callers get an instance through the static inflate or bind factories. These pass the
 * layout resource id to ViewDataBinding, which builds the concrete subclass, and that subclass
 * hands the located views to the protected constructor. The constructor sets each final field
 * once. The view-model is read through getMytemplatehw and written through the abstract setter.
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

public abstract class ActivityMytemplatehwBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Backing field for the bindable variable; it stays null until setMytemplatehw or setVariable
   * supplies a model, so getMytemplatehw may return null.
   */
  @Bindable
  protected CreateHomeworkViewModel mMytemplatehw;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * listeners; the view arguments arrive already located in the inflated hierarchy and are stored
   * as they are.
   */
  protected ActivityMytemplatehwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tablayout, TitleBarNormalBinding titleBar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  public abstract void setMytemplatehw(@Nullable CreateHomeworkViewModel mytemplatehw);

  @Nullable
  public CreateHomeworkViewModel getMytemplatehw() {
    return mMytemplatehw;
  }

  @NonNull
  public static ActivityMytemplatehwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever DataBindingUtil holds as the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMytemplatehwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates, which is why the
    // generic result can be typed as this class.
    return ViewDataBinding.<ActivityMytemplatehwBinding>inflateInternal(inflater, R.layout.activity_mytemplatehw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMytemplatehwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMytemplatehwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied;
    // the caller adds the root to a container itself.
    return ViewDataBinding.<ActivityMytemplatehwBinding>inflateInternal(inflater, R.layout.activity_mytemplatehw, null, false, component);
  }

  public static ActivityMytemplatehwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMytemplatehwBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_mytemplatehw hierarchy for the cast to
    // this type to hold.
    return (ActivityMytemplatehwBinding)bind(component, view, R.layout.activity_mytemplatehw);
  }
}
