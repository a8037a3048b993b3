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
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.conscience.home.readroom.viewmodel.TyViewModel;

import com.syremex.conscience.R;

public abstract class FrgTyBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected TyViewModel mReleaseMeeting;

  protected FrgTyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayoutEx tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  public abstract void setReleaseMeeting(@Nullable TyViewModel releaseMeeting);

  @Nullable
  public TyViewModel getReleaseMeeting() {
    return mReleaseMeeting;
  }

  @NonNull
  public static FrgTyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_ty, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgTyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgTyBinding>inflateInternal(inflater, R.layout.frg_ty, root, attachToRoot, component);
  }

  @NonNull
  public static FrgTyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_ty, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgTyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgTyBinding>inflateInternal(inflater, R.layout.frg_ty, null, false, component);
  }

  public static FrgTyBinding bind(@NonNull View view) {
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
  public static FrgTyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgTyBinding)bind(component, view, R.layout.frg_ty);
  }
}
