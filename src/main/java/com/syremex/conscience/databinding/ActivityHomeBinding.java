package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.conscience.home.activityviewmodel.HomeActivityViewModel;

import com.syremex.conscience.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout home;

  @NonNull
  public final LinearLayout learn;

  @NonNull
  public final LinearLayout llHomeTabSquare;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout center;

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

  @NonNull
  public final FrameLayout fragmentContainer;

  @Bindable
  protected HomeActivityViewModel mHome;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout home,
      LinearLayout learn,
      LinearLayout llHomeTabSquare,
      LinearLayout group,
      LinearLayout center,
      ImageView ivHome,
      ImageView ivGroupIcon,
      ImageView imgSquare,
      ImageView imgZone,
      ImageView ivUserCenter,
      FrameLayout fragmentContainer) {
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
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setHome(@Nullable HomeActivityViewModel home);

  @Nullable
  public HomeActivityViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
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
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
