/*
 * Holds typed references to the views of the recent meeting layout, together with the static entry
 * points that create this binding or attach it to a view. The views include an AppBarLayout with a
 * CollapsingToolbarLayout, several RelativeLayout and TextView fields, an ImageView and a
 * RefreshRecyclerView. The inflate overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that do, and those call
 * ViewDataBinding.inflateInternal with this layout's id. bind wraps an existing root in the same
 * way. The protected constructor receives the views once the subclass has resolved them and stores
 * them in final fields.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class ActivityRecentMeetingBinding extends ViewDataBinding {
  /**
   * Material app bar layout; the subclass takes it from slot 1 of its mapped view array.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * The layout's root view; the subclass fills it from slot 0 and clears its tag before tagging
   * the root with this binding.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTitlebarParent;

  @NonNull
  public final LinearLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopbgParent;

  /**
   * Refreshable list, resolved from the last slot (13) of the mapped array.
   */
  @NonNull
  public final RefreshRecyclerView rvContent;

  @NonNull
  public final TextView tvFastMeeting;

  @NonNull
  public final TextView tvHistoryMeeting;

  @NonNull
  public final TextView tvJoinMeeting;

  @NonNull
  public final TextView tvReservationMeeting;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * The parameter order must match the order in which the subclass casts its binding slots. If two
   * were swapped, the wrong view would be stored, or a ClassCastException would be thrown where
   * the types differ.
   */
  protected ActivityRecentMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout,
      CollapsingToolbarLayout collapsingtoolbarlayout, ImageView ivBack,
      RelativeLayout rlContainer, RelativeLayout rlTitlebarParent, LinearLayout rlTop,
      RelativeLayout rlTopbgParent, RefreshRecyclerView rvContent, TextView tvFastMeeting,
      TextView tvHistoryMeeting, TextView tvJoinMeeting, TextView tvReservationMeeting,
      TextView tvTitle, TextView tvTitleRight) {
    // The local field count that is passed up is 0 for this layout, as the subclass shows.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.rlTitlebarParent = rlTitlebarParent;
    this.rlTop = rlTop;
    this.rlTopbgParent = rlTopbgParent;
    this.rvContent = rvContent;
    this.tvFastMeeting = tvFastMeeting;
    this.tvHistoryMeeting = tvHistoryMeeting;
    this.tvJoinMeeting = tvJoinMeeting;
    this.tvReservationMeeting = tvReservationMeeting;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  /**
   * Uses the default binding component. The root supplies layout parameters and, only when
   * attachToRoot is true, also becomes the parent of the inflated view.
   */
  @NonNull
  public static ActivityRecentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload, like the other component overload, sends the explicit component straight to
   * inflateInternal; both are marked deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityRecentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentMeetingBinding>inflateInternal(inflater, R.layout.activity_recent_meeting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root to the
   * hierarchy.
   */
  @NonNull
  public static ActivityRecentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecentMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentMeetingBinding>inflateInternal(inflater, R.layout.activity_recent_meeting, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component.
   */
  public static ActivityRecentMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecentMeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the library's bind is cast to this abstract type.
    return (ActivityRecentMeetingBinding)bind(component, view, R.layout.activity_recent_meeting);
  }
}
