/*
 * Holds typed references to fifteen views of the adapter_zone_meeting layout, including the root
 * LinearLayout as llContainer, and supplies the static inflate and bind entry points for that
 * layout. The inflate overloads all route to ViewDataBinding.inflateInternal with
 * R.layout.adapter_zone_meeting, the two-argument forms inflating with no parent and no
 * attachment. The bind overloads hand an existing view and the same layout id to the library.
 * Values reach the fields only through the protected constructor, which
 * AdapterZoneMeetingBindingImpl calls with views taken from its mapped array.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.conscience.R;

public abstract class AdapterZoneMeetingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMeeting;

  @NonNull
  public final ImageViewEx ivPoint;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Unlike the other fields this is the layout's root view, which the subclass reads from slot 0
   * of its mapped array.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCopyMeeting;

  @NonNull
  public final LinearLayout llDeleteMeeting;

  @NonNull
  public final LinearLayout llMeetingData;

  @NonNull
  public final LinearLayout llMeetingStatus;

  @NonNull
  public final LinearLayout llModifyMeeting;

  @NonNull
  public final LinearLayout llShareMeeting;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMeeting;

  /**
   * Parameters follow alphabetical field-name order, so a caller must keep every view in its exact
   * position; the many LinearLayout and TextView slots would still compile if swapped.
   */
  protected AdapterZoneMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMeeting, ImageViewEx ivPoint, LinearLayout llBottom, LinearLayout llContainer,
      LinearLayout llCopyMeeting, LinearLayout llDeleteMeeting, LinearLayout llMeetingData,
      LinearLayout llMeetingStatus, LinearLayout llModifyMeeting, LinearLayout llShareMeeting,
      TextView tvDesc, TextView tvStatusLabel, TextView tvTime, TextView tvTitle,
      TextView tvTitleMeeting) {
    // _localFieldCount is passed through to the base class; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMeeting = cvMeeting;
    this.ivPoint = ivPoint;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.llCopyMeeting = llCopyMeeting;
    this.llDeleteMeeting = llDeleteMeeting;
    this.llMeetingData = llMeetingData;
    this.llMeetingStatus = llMeetingStatus;
    this.llModifyMeeting = llModifyMeeting;
    this.llShareMeeting = llShareMeeting;
    this.tvDesc = tvDesc;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleMeeting = tvTitleMeeting;
  }

  @NonNull
  public static AdapterZoneMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The possibly null component is forwarded unchanged to the library.
    return ViewDataBinding.<AdapterZoneMeetingBinding>inflateInternal(inflater, R.layout.adapter_zone_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterZoneMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root gets container layout parameters only once it is
    // added somewhere.
    return ViewDataBinding.<AdapterZoneMeetingBinding>inflateInternal(inflater, R.layout.adapter_zone_meeting, null, false, component);
  }

  public static AdapterZoneMeetingBinding bind(@NonNull View view) {
    // Attaches to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterZoneMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_zone_meeting layout, the layout id passed to
    // bind.
    return (AdapterZoneMeetingBinding)bind(component, view, R.layout.adapter_zone_meeting);
  }
}
