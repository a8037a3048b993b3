/*
 * Declares the binding for the discussion-detail layout. It exposes each located view as a final
 * field, one included quote layout as its own binding, and a bindable ZoneDisDetailViewModel. A
 * subclass finds the views, passes them into the constructor and must supply setDisDetail. The
 * static inflate and bind methods create or attach the binding for
 * R.layout.activity_discuss_detail_zone.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.NoScrollRecycleView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.ZoneDisDetailViewModel;

public abstract class ActivityDiscussDetailZoneBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageViewEx ivCourse;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTopParent;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final NoScrollRecycleView recycleTeacherReply;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCourse;

  /**
   * Despite its name, this field is an ItemQuoteBinding for an included layout, not a
   * RelativeLayout, so its views are reached through that binding's own fields.
   */
  @NonNull
  public final ItemQuoteBinding rlQuote;

  @NonNull
  public final RelativeLayout rlTitlebarParent;

  /**
   * tablayout and viewpager are separate fields, and nothing in this class links them, so any
   * pairing has to be done by the caller.
   */
  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final LinearLayout tablayoutParent;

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
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvHintUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuoteNumber;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZan;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewGray;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Holds the bindable model. getDisDetail returns it as it is, so it reads null until something
   * assigns it.
   */
  @Bindable
  protected ZoneDisDetailViewModel mDisDetail;

  /**
   * Parameters follow the alphabetical order of the fields, not the order of views in the layout.
   * A subclass must pass each view in exactly this position: many share a type, so a swap would
   * compile but bind the wrong view.
   */
  protected ActivityDiscussDetailZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout,
      CollapsingToolbarLayout collapsingtoolbarlayout, ImageView ivBack, ImageViewEx ivCourse,
      ImageView ivMore, UserAvatar ivUser, ImageView ivZan, LinearLayout llContent,
      LinearLayout llDiscuss, LinearLayout llLabel, LinearLayout llQuote, LinearLayout llReply,
      LinearLayout llShare, LinearLayout llTitle, LinearLayout llTopParent, LinearLayout llZan,
      NoScrollRecycleView recycleTeacherReply, RelativeLayout rlBottom, RelativeLayout rlContainer,
      RelativeLayout rlCourse, ItemQuoteBinding rlQuote, RelativeLayout rlTitlebarParent,
      SlidingTabLayoutEx tablayout, LinearLayout tablayoutParent, TextView tvCheckMoreReply,
      TextView tvClassNumberAndTeacher, TextView tvCompanyLabel, TextView tvContentLabel,
      TextView tvCourseSubtitle, TextView tvCourseTitle, TextView tvDiscuss, TextView tvHintUser,
      TextView tvName, TextView tvQuoteNumber, TextView tvRight, TextView tvShareNumber,
      TextView tvTag, TextView tvTime, TextView tvTitle, TextView tvZan, View viewGray,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.ivBack = ivBack;
    this.ivCourse = ivCourse;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.ivZan = ivZan;
    this.llContent = llContent;
    this.llDiscuss = llDiscuss;
    this.llLabel = llLabel;
    this.llQuote = llQuote;
    this.llReply = llReply;
    this.llShare = llShare;
    this.llTitle = llTitle;
    this.llTopParent = llTopParent;
    this.llZan = llZan;
    this.recycleTeacherReply = recycleTeacherReply;
    this.rlBottom = rlBottom;
    this.rlContainer = rlContainer;
    this.rlCourse = rlCourse;
    this.rlQuote = rlQuote;
    this.rlTitlebarParent = rlTitlebarParent;
    this.tablayout = tablayout;
    this.tablayoutParent = tablayoutParent;
    this.tvCheckMoreReply = tvCheckMoreReply;
    this.tvClassNumberAndTeacher = tvClassNumberAndTeacher;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvContentLabel = tvContentLabel;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDiscuss = tvDiscuss;
    this.tvHintUser = tvHintUser;
    this.tvName = tvName;
    this.tvQuoteNumber = tvQuoteNumber;
    this.tvRight = tvRight;
    this.tvShareNumber = tvShareNumber;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
    this.viewGray = viewGray;
    this.viewpager = viewpager;
  }

  /**
   * Subclasses supply the setter; the base class holds only the field and the getter.
   */
  public abstract void setDisDetail(@Nullable ZoneDisDetailViewModel disDetail);

  @Nullable
  public ZoneDisDetailViewModel getDisDetail() {
    return mDisDetail;
  }

  @NonNull
  public static ActivityDiscussDetailZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with a parent chosen by the caller. If attachToRoot is false,
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussDetailZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets a caller pass its own binding component; inflateInternal
    // inflates the layout and builds the binding for it.
    return ViewDataBinding.<ActivityDiscussDetailZoneBinding>inflateInternal(inflater, R.layout.activity_discuss_detail_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscussDetailZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiscussDetailZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ActivityDiscussDetailZoneBinding>inflateInternal(inflater, R.layout.activity_discuss_detail_zone, null, false, component);
  }

  public static ActivityDiscussDetailZoneBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscussDetailZoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout, and the result is cast to this type.
    return (ActivityDiscussDetailZoneBinding)bind(component, view, R.layout.activity_discuss_detail_zone);
  }
}
