/*
 * Exposes typed fields for the nineteen id-bearing views of the adapter_zone_dis_detail layout,
 * among them a NoScrollRecycleView for replies and a course block of an ImageViewEx and two
 * TextViews, and provides the static inflate and bind entry points for that layout. Each inflate
 * overload passes R.layout.adapter_zone_dis_detail to ViewDataBinding.inflateInternal, the
 * two-argument forms with no parent and no attachment. The bind overloads give an existing view
 * and the same layout id to the library. Field values arrive only through the protected
 * constructor, which AdapterZoneDisDetailBindingImpl calls with views read from its mapped array.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.NoScrollRecycleView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class AdapterZoneDisDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivCourse;

  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Final like every field here, so it stays tied to the one view instance found in the layout for
   * the binding's whole life.
   */
  @NonNull
  public final NoScrollRecycleView recycleTeacherReply;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final TextView tvCheckMoreReply;

  @NonNull
  public final TextView tvClassNumberAndTeacher;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvHintUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters are in alphabetical field-name order, not layout order, so a caller must pass each
   * view in exactly this position; swapping two TextViews would still compile but fill the wrong
   * fields.
   */
  protected AdapterZoneDisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivCourse, UserAvatar ivUser, LinearLayout llContent, LinearLayout llLabel,
      LinearLayout llReply, LinearLayout llTitle, NoScrollRecycleView recycleTeacherReply,
      RelativeLayout rlContainer, RelativeLayout rlCourse, TextView tvCheckMoreReply,
      TextView tvClassNumberAndTeacher, TextView tvCompanyLabel, TextView tvContentLabel,
      TextView tvCourseSubtitle, TextView tvCourseTitle, TextView tvHintUser, TextView tvName,
      TextView tvTag, TextView tvTime) {
    // _localFieldCount is handed to the base class unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.llLabel = llLabel;
    this.llReply = llReply;
    this.llTitle = llTitle;
    this.recycleTeacherReply = recycleTeacherReply;
    this.rlContainer = rlContainer;
    this.rlCourse = rlCourse;
    this.tvCheckMoreReply = tvCheckMoreReply;
    this.tvClassNumberAndTeacher = tvClassNumberAndTeacher;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvContentLabel = tvContentLabel;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvHintUser = tvHintUser;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @NonNull
  public static AdapterZoneDisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the row is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneDisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is forwarded as is to the library.
    return ViewDataBinding.<AdapterZoneDisDetailBinding>inflateInternal(inflater, R.layout.adapter_zone_dis_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterZoneDisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterZoneDisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view has no container layout parameters
    // until it is added.
    return ViewDataBinding.<AdapterZoneDisDetailBinding>inflateInternal(inflater, R.layout.adapter_zone_dis_detail, null, false, component);
  }

  public static AdapterZoneDisDetailBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterZoneDisDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an adapter_zone_dis_detail layout, as that is the
    // layout id passed to bind.
    return (AdapterZoneDisDetailBinding)bind(component, view, R.layout.adapter_zone_dis_detail);
  }
}
