/*
 * Typed handle to the activity_mini_video_list layout: a refresh list, an included title bar, a
 * MiniVideoListViewModel slot and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass they return is handed back as this type.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.MiniVideoListViewModel;

public abstract class ActivityMiniVideoListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Written by subclasses through setMiniVideo and returned by getMiniVideo; null until a value is
   * set.
   */
  @Bindable
  protected MiniVideoListViewModel mMiniVideo;

  protected ActivityMiniVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView refreshRecyclerview, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecyclerview = refreshRecyclerview;
    this.titleBar = titleBar;
  }

  /**
   * Implementations decide whether assigning the view model also schedules a rebind.
   */
  public abstract void setMiniVideo(@Nullable MiniVideoListViewModel miniVideo);

  @Nullable
  public MiniVideoListViewModel getMiniVideo() {
    return mMiniVideo;
  }

  @NonNull
  public static ActivityMiniVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is passed unchanged to inflateInternal along with this layout id.
    return ViewDataBinding.<ActivityMiniVideoListBinding>inflateInternal(inflater, R.layout.activity_mini_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMiniVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMiniVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityMiniVideoListBinding>inflateInternal(inflater, R.layout.activity_mini_video_list, null, false, component);
  }

  public static ActivityMiniVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMiniVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_mini_video_list layout for the cast to hold.
    return (ActivityMiniVideoListBinding)bind(component, view, R.layout.activity_mini_video_list);
  }
}
