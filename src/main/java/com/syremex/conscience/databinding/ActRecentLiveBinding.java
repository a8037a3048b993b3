/*
 * Gives typed handles to three views of act_recent_live: a back ImageView, a SlidingTabLayoutEx
 * and a NoSwipeableViewpager. There are no variables, so the class serves only to reach views. The
 * inflate overloads go to ViewDataBinding.inflateInternal with act_recent_live, and the bind
 * overloads cast the result of bind for that id. Missing components default to
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.NoSwipeableViewpager;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.conscience.R;

public abstract class ActRecentLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  /**
   * Declared as NoSwipeableViewpager, the project widget, so callers get its type without a cast.
   */
  @NonNull
  public final NoSwipeableViewpager viewpager;

  /**
   * The subclass must pass the views in this order: back image, tab layout, pager.
   */
  protected ActRecentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, SlidingTabLayoutEx tabLayout, NoSwipeableViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActRecentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActRecentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller is left to add the returned root to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_recent_live, root, attachToRoot, component);
  }

  @NonNull
  public static ActRecentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActRecentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so parent layout params are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_recent_live, null, false, component);
  }

  @NonNull
  public static ActRecentLiveBinding bind(@NonNull View view) {
    // Default-component form of the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActRecentLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from act_recent_live, which maps to this binding type.
    return (ActRecentLiveBinding)bind(component, view, R.layout.act_recent_live);
  }
}
