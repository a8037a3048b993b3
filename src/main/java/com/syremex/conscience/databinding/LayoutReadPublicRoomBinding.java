/*
 * Holds typed references to the 14 views of layout_read_public_room that have ids, and gives
 * static ways to inflate that layout or attach to an existing view of it. All overloads pass
 * R.layout.layout_read_public_room to a ViewDataBinding helper. The binding that helper returns
 * fills the final fields through the protected constructor, so code then reaches views such as
 * rlStartBtn or tvNumber as fields.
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

import com.syremex.base.widget.ImageViewEx;
import com.syremex.conscience.R;

public abstract class LayoutReadPublicRoomBinding extends ViewDataBinding {
  /**
   * Each field is final and is assigned once by the constructor from the views the subclass passes
   * in.
   */
  @NonNull
  public final ImageViewEx ivPlayerMusic;

  @NonNull
  public final ImageView ivRecordStatus;

  @NonNull
  public final LinearLayout llPeopleList;

  @NonNull
  public final LinearLayout llPeopleNumber;

  @NonNull
  public final LinearLayout llPlayerMusic;

  @NonNull
  public final LinearLayout llPlayerShare;

  @NonNull
  public final LinearLayout llPlayerStatus;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlStartBtn;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlayerMusic;

  @NonNull
  public final TextView tvPlayerStatus;

  @NonNull
  public final TextView tvReadPeopleNumber;

  @NonNull
  public final View viewLine;

  /**
   * Takes the views in field order. Five arguments are LinearLayouts and four are TextViews, so a
   * swap among them compiles but binds the wrong view. A subclass must keep this order.
   */
  protected LayoutReadPublicRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivPlayerMusic, ImageView ivRecordStatus, LinearLayout llPeopleList,
      LinearLayout llPeopleNumber, LinearLayout llPlayerMusic, LinearLayout llPlayerShare,
      LinearLayout llPlayerStatus, RelativeLayout rlContainer, RelativeLayout rlStartBtn,
      TextView tvNumber, TextView tvPlayerMusic, TextView tvPlayerStatus,
      TextView tvReadPeopleNumber, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerMusic = ivPlayerMusic;
    this.ivRecordStatus = ivRecordStatus;
    this.llPeopleList = llPeopleList;
    this.llPeopleNumber = llPeopleNumber;
    this.llPlayerMusic = llPlayerMusic;
    this.llPlayerShare = llPlayerShare;
    this.llPlayerStatus = llPlayerStatus;
    this.rlContainer = rlContainer;
    this.rlStartBtn = rlStartBtn;
    this.tvNumber = tvNumber;
    this.tvPlayerMusic = tvPlayerMusic;
    this.tvPlayerStatus = tvPlayerStatus;
    this.tvReadPeopleNumber = tvReadPeopleNumber;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static LayoutReadPublicRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReadPublicRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReadPublicRoomBinding>inflateInternal(inflater, R.layout.layout_read_public_room, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReadPublicRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the new root has no parent layout parameters and is left
   * unattached for the caller to add.
   */
  @Deprecated
  @NonNull
  public static LayoutReadPublicRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReadPublicRoomBinding>inflateInternal(inflater, R.layout.layout_read_public_room, null, false, component);
  }

  public static LayoutReadPublicRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind for this layout id, so the view must come from
   * layout_read_public_room.
   */
  @Deprecated
  public static LayoutReadPublicRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReadPublicRoomBinding)bind(component, view, R.layout.layout_read_public_room);
  }
}
