package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final View home;

  @NonNull
  public final View learn;

  @NonNull
  public final LinearLayout llHomeTabSquare;

  @NonNull
  public final View group;

  @NonNull
  public final View center;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivGroupIcon;

  @NonNull
  public final ImageView imgSquare;

  @NonNull
  public final ImageView imgZone;

  @NonNull
  public final ImageView ivUserCenter;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View home,
      View learn,
      LinearLayout llHomeTabSquare,
      View group,
      View center,
      ImageView ivHome,
      ImageView ivGroupIcon,
      ImageView imgSquare,
      ImageView imgZone,
      ImageView ivUserCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.home = home;
    this.learn = learn;
    this.llHomeTabSquare = llHomeTabSquare;
    this.group = group;
    this.center = center;
    this.ivHome = ivHome;
    this.ivGroupIcon = ivGroupIcon;
    this.imgSquare = imgSquare;
    this.imgZone = imgZone;
    this.ivUserCenter = ivUserCenter;
  }

  @ActivityHomeBindingonActivityHomeBindingull
  public static ActivityHomeBinding inflate(@ActivityHomeBindingonActivityHomeBindingull LayoutInflater inflater, @ActivityHomeBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, root, attachToRoot, component)
   */
  @ActivityHomeBindingonActivityHomeBindingull
  @Deprecated
  public static ActivityHomeBinding inflate(@ActivityHomeBindingonActivityHomeBindingull LayoutInflater inflater, @ActivityHomeBindingullable ViewGroup root,
      boolean attachToRoot, @ActivityHomeBindingullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @ActivityHomeBindingonActivityHomeBindingull
  public static ActivityHomeBinding inflate(@ActivityHomeBindingonActivityHomeBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false, component)
   */
  @ActivityHomeBindingonActivityHomeBindingull
  @Deprecated
  public static ActivityHomeBinding inflate(@ActivityHomeBindingonActivityHomeBindingull LayoutInflater inflater, @ActivityHomeBindingullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@ActivityHomeBindingonActivityHomeBindingull View view) {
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
  public static ActivityHomeBinding bind(@ActivityHomeBindingonActivityHomeBindingull View view, @ActivityHomeBindingullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
