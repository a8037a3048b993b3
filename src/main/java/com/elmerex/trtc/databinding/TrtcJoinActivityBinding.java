/*
 * Holds 27 final references to views of the trtc_join_activity layout, plus static helpers that
 * inflate the layout or bind to a view already inflated from it, all going through ViewDataBinding
 * with R.layout.trtc_join_activity. The references are assigned once, in the constructor, in the
 * order its parameters list them, so callers read views straight from the fields. The layout's
 * root view is not among these fields; getRoot() from the base class returns it.
 */
package com.elmerex.trtc.databinding;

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

import com.elmerex.trtc.R;

public abstract class TrtcJoinActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTotalLayout;

  @NonNull
  public final ImageView ivBottomIm;

  @NonNull
  public final ImageView ivCircleDetail;

  @NonNull
  public final ImageView ivMemberNum;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMuteAudio;

  @NonNull
  public final ImageView ivMuteCamera;

  @NonNull
  public final ImageView ivMuteMic;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final LinearLayout llCameraBtn;

  /**
   * Typed as RelativeLayout, unlike the other ll-prefixed fields, which are LinearLayout.
   */
  @NonNull
  public final RelativeLayout llIm;

  @NonNull
  public final LinearLayout llMeetingName;

  @NonNull
  public final LinearLayout llMemberListBtn;

  @NonNull
  public final LinearLayout llMicBtn;

  @NonNull
  public final LinearLayout llMore;

  /**
   * A child of the layout root, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlMeetingParent;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView trtcBottomMoreNumber;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvMuteCamera;

  @NonNull
  public final TextView tvMuteMic;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView txtParticipantNum;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottomImUnread;

  /**
   * Parameters are in alphabetical field order, not in the slot order used when the tree is
   * mapped. A subclass must match this order exactly. A wrong type fails with a ClassCastException
   * where it casts, but two swapped views of the same type compile and bind to the wrong fields.
   */
  protected TrtcJoinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTotalLayout, ImageView ivBottomIm, ImageView ivCircleDetail,
      ImageView ivMemberNum, ImageView ivMore, ImageView ivMuteAudio, ImageView ivMuteCamera,
      ImageView ivMuteMic, ImageView ivSwitchCamera, LinearLayout llCameraBtn, RelativeLayout llIm,
      LinearLayout llMeetingName, LinearLayout llMemberListBtn, LinearLayout llMicBtn,
      LinearLayout llMore, RelativeLayout rlMeetingParent, RelativeLayout rlTitlebar,
      TextView trtcBottomMoreNumber, TextView tvMemberNum, TextView tvMuteCamera,
      TextView tvMuteMic, TextView tvOver, TextView tvRoomId, TextView tvRoomTime, TextView tvTip,
      TextView txtParticipantNum, View viewBottomImUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTotalLayout = bottomTotalLayout;
    this.ivBottomIm = ivBottomIm;
    this.ivCircleDetail = ivCircleDetail;
    this.ivMemberNum = ivMemberNum;
    this.ivMore = ivMore;
    this.ivMuteAudio = ivMuteAudio;
    this.ivMuteCamera = ivMuteCamera;
    this.ivMuteMic = ivMuteMic;
    this.ivSwitchCamera = ivSwitchCamera;
    this.llCameraBtn = llCameraBtn;
    this.llIm = llIm;
    this.llMeetingName = llMeetingName;
    this.llMemberListBtn = llMemberListBtn;
    this.llMicBtn = llMicBtn;
    this.llMore = llMore;
    this.rlMeetingParent = rlMeetingParent;
    this.rlTitlebar = rlTitlebar;
    this.trtcBottomMoreNumber = trtcBottomMoreNumber;
    this.tvMemberNum = tvMemberNum;
    this.tvMuteCamera = tvMuteCamera;
    this.tvMuteMic = tvMuteMic;
    this.tvOver = tvOver;
    this.tvRoomId = tvRoomId;
    this.tvRoomTime = tvRoomTime;
    this.tvTip = tvTip;
    this.txtParticipantNum = txtParticipantNum;
    this.viewBottomImUnread = viewBottomImUnread;
  }

  @NonNull
  public static TrtcJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout becomes a child of root.
    return ViewDataBinding.<TrtcJoinActivityBinding>inflateInternal(inflater, R.layout.trtc_join_activity, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcJoinActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcJoinActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attach is false, the caller must place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<TrtcJoinActivityBinding>inflateInternal(inflater, R.layout.trtc_join_activity, null, false, component);
  }

  public static TrtcJoinActivityBinding bind(@NonNull View view) {
    // For a view that was already inflated from trtc_join_activity.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcJoinActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this class.
    return (TrtcJoinActivityBinding)bind(component, view, R.layout.trtc_join_activity);
  }
}
