/*
 * Holds typed references to the six views with ids in the activity_live_replay layout, plus a
 * LiveViewModel variable named viewModel. The constructor only stores views cast by the
 * implementing subclass, which must also supply setViewModel; getViewModel reads the protected
 * field. Every static inflate and bind overload passes R.layout.activity_live_replay to
 * ViewDataBinding, varying the parent, attachment and binding component.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.LiveViewModel;

@SuppressWarnings("all")
public abstract class ActivityLiveReplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * A plain View, so only View-level calls apply without a cast.
   */
  @NonNull
  public final View viewTopBg;

  @Bindable
  protected LiveViewModel mViewModel;

  /**
   * The views arrive in field order, not layout order; _localFieldCount sets how many observable
   * local fields the base class tracks.
   */
  protected ActivityLiveReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlNav, SlidingTabLayoutEx tabLayout, TextView tvTitle,
      ViewPager viewPager, View viewTopBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlNav = rlNav;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.viewTopBg = viewTopBg;
  }

  public abstract void setViewModel(@Nullable LiveViewModel viewModel);

  @Nullable
  public LiveViewModel getViewModel() {
    // Returns whatever the subclass's setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the inflated tree to root, false only
    // borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveReplayBinding>inflateInternal(inflater, R.layout.activity_live_replay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root must be placed by the caller.
    return ViewDataBinding.<ActivityLiveReplayBinding>inflateInternal(inflater, R.layout.activity_live_replay, null, false, component);
  }

  public static ActivityLiveReplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveReplayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id and casts it to this
    // type.
    return (ActivityLiveReplayBinding)bind(component, view, R.layout.activity_live_replay);
  }
}
