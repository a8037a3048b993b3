package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class ItemReservationMeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOwner;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNo;

  @NonNull
  public final TextView tvMeetingTimeEnd;

  @NonNull
  public final TextView tvMeetingTimeStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewVertical;

  protected ItemReservationMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiveStatus,
      ImageView ivMore,
      ImageView ivOwner,
      RelativeLayout rlTitle,
      TextView tvMeetingName,
      TextView tvMeetingNo,
      TextView tvMeetingTimeEnd,
      TextView tvMeetingTimeStart,
      TextView tvTitle,
      View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveStatus = ivLiveStatus;
    this.ivMore = ivMore;
    this.ivOwner = ivOwner;
    this.rlTitle = rlTitle;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNo = tvMeetingNo;
    this.tvMeetingTimeEnd = tvMeetingTimeEnd;
    this.tvMeetingTimeStart = tvMeetingTimeStart;
    this.tvTitle = tvTitle;
    this.viewVertical = viewVertical;
  }

  @NonNull
  public static ItemReservationMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reservation_meeting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemReservationMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationMeetingBinding>inflateInternal(inflater, R.layout.item_reservation_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReservationMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_reservation_meeting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemReservationMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReservationMeetingBinding>inflateInternal(inflater, R.layout.item_reservation_meeting, null, false, component);
  }

  public static ItemReservationMeetingBinding bind(@NonNull View view) {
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
  public static ItemReservationMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReservationMeetingBinding)bind(component, view, R.layout.item_reservation_meeting);
  }
}
