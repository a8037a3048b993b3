/*
 * Holds typed references to the views of the adapter_tuoyue_room layout and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Every
 * factory ends in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.adapter_tuoyue_room, and gets back a binding for that layout. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent() instead. A subclass passes each view into
 * the protected constructor once, so the public fields stay fixed for the binding's lifetime and
 * callers read them directly instead of calling findViewById.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.NoScrollHorizontalScrollView;
import com.syremex.conscience.R;

/**
 * Abstract, so view lookup and rebinding live in a subclass; this type only declares what a
 * binding of the layout exposes.
 */
public abstract class AdapterTuoyueRoomBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMeetingFinishForeground;

  @NonNull
  public final ImageView imgAdmin;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView ivInviteFriends;

  @NonNull
  public final ImageViewEx ivMeetingBg;

  @NonNull
  public final ImageView ivMeetingStatus;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llDelMeeting;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMeetingContainer;

  @NonNull
  public final LinearLayout rlMeetingName;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final NoScrollHorizontalScrollView scrollContainer;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingNo;

  @NonNull
  public final TextView tvMeetingTime;

  protected AdapterTuoyueRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMeetingFinishForeground, ImageView imgAdmin, ImageView imgDel,
      ImageView ivInviteFriends, ImageViewEx ivMeetingBg, ImageView ivMeetingStatus,
      ImageView ivTop, LinearLayout llDelMeeting, LinearLayout llEmptyView,
      RelativeLayout rlContainer, RelativeLayout rlMeetingContainer, LinearLayout rlMeetingName,
      RelativeLayout rlRoot, NoScrollHorizontalScrollView scrollContainer, TextView tvDelete,
      TextView tvMeetingName, TextView tvMeetingNo, TextView tvMeetingTime) {
    // _localFieldCount sizes the base class's table of observed objects, and a subclass passes how
    // many it watches. Each later assignment must match the parameter of the same name, because
    // many parameters share a type and a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMeetingFinishForeground = flMeetingFinishForeground;
    this.imgAdmin = imgAdmin;
    this.imgDel = imgDel;
    this.ivInviteFriends = ivInviteFriends;
    this.ivMeetingBg = ivMeetingBg;
    this.ivMeetingStatus = ivMeetingStatus;
    this.ivTop = ivTop;
    this.llDelMeeting = llDelMeeting;
    this.llEmptyView = llEmptyView;
    this.rlContainer = rlContainer;
    this.rlMeetingContainer = rlMeetingContainer;
    this.rlMeetingName = rlMeetingName;
    this.rlRoot = rlRoot;
    this.scrollContainer = scrollContainer;
    this.tvDelete = tvDelete;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingNo = tvMeetingNo;
    this.tvMeetingTime = tvMeetingTime;
  }

  @NonNull
  public static AdapterTuoyueRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTuoyueRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters. With
    // attachToRoot true, the inflated view is also added to root.
    return ViewDataBinding.<AdapterTuoyueRoomBinding>inflateInternal(inflater, R.layout.adapter_tuoyue_room, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTuoyueRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the next overload passes a null root and attachToRoot false, so the
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTuoyueRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied to the layout's top-level view.
    return ViewDataBinding.<AdapterTuoyueRoomBinding>inflateInternal(inflater, R.layout.adapter_tuoyue_room, null, false, component);
  }

  public static AdapterTuoyueRoomBinding bind(@NonNull View view) {
    // Same default-component rule as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTuoyueRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an adapter_tuoyue_room inflation; the returned binding is
    // cast to this type.
    return (AdapterTuoyueRoomBinding)bind(component, view, R.layout.adapter_tuoyue_room);
  }
}
