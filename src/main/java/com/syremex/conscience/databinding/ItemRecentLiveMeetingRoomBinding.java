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

import com.syremex.conscience.R;

public abstract class ItemRecentLiveMeetingRoomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final LinearLayout llTopLiveStatus;

  @NonNull
  public final ImageView ivTopLiveState;

  @NonNull
  public final TextView tvToplivestatus;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNo;

  @NonNull
  public final View viewVertical;

  @NonNull
  public final TextView tvMeetingTimeStart;

  @NonNull
  public final TextView tvMeetingTimeEnd;

  @NonNull
  public final ImageView ivMore;

  protected ItemRecentLiveMeetingRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTitle,
      TextView tvTitle,
      ImageView ivCover,
      TextView tvLiveTitle,
      TextView tvLiveTime,
      LinearLayout llTopLiveStatus,
      ImageView ivTopLiveState,
      TextView tvToplivestatus,
      TextView tvHistory,
      ImageView ivLiveStatus,
      TextView tvMeetingName,
      TextView tvMeetingNo,
      View viewVertical,
      TextView tvMeetingTimeStart,
      TextView tvMeetingTimeEnd,
      ImageView ivMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.ivCover = ivCover;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLiveTime = tvLiveTime;
    this.llTopLiveStatus = llTopLiveStatus;
    this.ivTopLiveState = ivTopLiveState;
    this.tvToplivestatus = tvToplivestatus;
    this.tvHistory = tvHistory;
    this.ivLiveStatus = ivLiveStatus;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNo = tvMeetingNo;
    this.viewVertical = viewVertical;
    this.tvMeetingTimeStart = tvMeetingTimeStart;
    this.tvMeetingTimeEnd = tvMeetingTimeEnd;
    this.ivMore = ivMore;
  }

  @NonNull
  public static ItemRecentLiveMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recent_live_meeting_room, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecentLiveMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentLiveMeetingRoomBinding>inflateInternal(inflater, R.layout.item_recent_live_meeting_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentLiveMeetingRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recent_live_meeting_room, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecentLiveMeetingRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentLiveMeetingRoomBinding>inflateInternal(inflater, R.layout.item_recent_live_meeting_room, null, false, component);
  }

  public static ItemRecentLiveMeetingRoomBinding bind(@NonNull View view) {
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
  public static ItemRecentLiveMeetingRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentLiveMeetingRoomBinding)bind(component, view, R.layout.item_recent_live_meeting_room);
  }
}
