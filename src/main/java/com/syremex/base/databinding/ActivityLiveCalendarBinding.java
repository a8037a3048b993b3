/*
 * Binds the activity_live_calendar layout to typed view fields and to a LiveCalendarViewModel
 * variable named vm. Every inflate overload resolves to ViewDataBinding.inflateInternal with that
 * layout. The shorter forms fill in the default DataBindingComponent, and the forms without a
 * parent pass a null root that is left unattached. bind attaches a binding to a view already
 * inflated from this layout. setVm is left to the subclass, while getVm just returns mVm.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.RzyMonthCalendarView;
import com.syremex.base.R;
import com.syremex.base.livecalendar.LiveCalendarViewModel;

/**
 * One final field per view with an id, assigned once in the constructor.
 */
public abstract class ActivityLiveCalendarBinding extends ViewDataBinding {
  @NonNull
  public final RzyMonthCalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutCalendarContainer;

  @NonNull
  public final RelativeLayout layoutTopBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setVm is called; getVm does not create a default.
   */
  @Bindable
  protected LiveCalendarViewModel mVm;

  /**
   * Stores the five views in parameter order; a subclass must pass them in exactly this order.
   */
  protected ActivityLiveCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RzyMonthCalendarView calendarView, ImageView ivBack, FrameLayout layoutCalendarContainer,
      RelativeLayout layoutTopBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.layoutCalendarContainer = layoutCalendarContainer;
    this.layoutTopBar = layoutTopBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the concrete binding controls whether a new vm marks anything dirty.
   */
  public abstract void setVm(@Nullable LiveCalendarViewModel vm);

  @Nullable
  public LiveCalendarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root is used only for layout params; with true, the new view is
    // added to it.
    return ViewDataBinding.<ActivityLiveCalendarBinding>inflateInternal(inflater, R.layout.activity_live_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the returned root unattached, so the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityLiveCalendarBinding>inflateInternal(inflater, R.layout.activity_live_calendar, null, false, component);
  }

  public static ActivityLiveCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_live_calendar layout.
    return (ActivityLiveCalendarBinding)bind(component, view, R.layout.activity_live_calendar);
  }
}
