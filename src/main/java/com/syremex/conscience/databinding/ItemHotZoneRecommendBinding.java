/*
 * Gives callers typed, final references to the views of the item_hot_zone_recommend layout, one of
 * which is a nested ItemQuoteBinding rather than a view. The protected constructor only stores
 * what a subclass passes in, so the subclass's casts decide which view lands in which field. The
 * static inflate overloads build the layout from a LayoutInflater, and the bind overloads wrap a
 * view that is already inflated. The overloads that take no component fill in DataBindingUtil's
 * default component and delegate, so each path ends in inflateInternal or the base bind.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.databinding.ItemQuoteBinding;

import com.syremex.conscience.R;

/**
 * ItemHotZoneRecommendBindingImpl extends this class and supplies the view lookup, dirty tracking
 * and binding. This class holds only the fields and the factory methods.
 */
public abstract class ItemHotZoneRecommendBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final LinearLayout llHotMore;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final CardView cvMeeting;

  @NonNull
  public final GridView gvMineZone;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RecyclerView rvZone;

  /**
   * flTopic is declared as a LinearLayout. If the layout gives that id another view type, the
   * subclass cast fails during construction.
   */
  @NonNull
  public final LinearLayout flTopic;

  /**
   * rlRecommend is the layout's root view; the subclass fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final RelativeLayout rlRecommend;

  @NonNull
  public final TextView tvTitleMeeting;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llModifyMeeting;

  @NonNull
  public final LinearLayout llCopyMeeting;

  @NonNull
  public final LinearLayout llShareMeeting;

  @NonNull
  public final LinearLayout llMeetingData;

  @NonNull
  public final GridView gridView;

  /**
   * Typed as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View viewGray;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * UserAvatar is a widget from com.syremex.base, not a platform class, and the layout must
   * declare it with that exact type.
   */
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvClassNumberAndTeacher;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvHintUser;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView recycleTeacherReply;

  @NonNull
  public final TextView tvCheckMoreReply;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvCourseSubtitle;

  /**
   * This field is not a view but the binding of the included item_quote layout. Its views are
   * reached through its own fields and its root through getRoot.
   */
  @NonNull
  public final ItemQuoteBinding rlQuote;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final LinearLayout llQuote;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ImageView ivReport;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve; the subclass passes
   * 1, for the nested quote binding. The remaining parameters must arrive in exactly this order.
   */
  protected ItemHotZoneRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      RecyclerView rvHotRecommend,
      LinearLayout llHotMore,
      TextView tvStatusLabel,
      ImageView ivPoint,
      TextView tvMeetingTitle,
      TextView tvTime,
      TextView tvDesc,
      LinearLayout llMore,
      CardView cvMeeting,
      GridView gvMineZone,
      ImageView ivHelp,
      RecyclerView rvZone,
      LinearLayout flTopic,
      RelativeLayout rlRecommend,
      TextView tvTitleMeeting,
      LinearLayout llContainer,
      LinearLayout llModifyMeeting,
      LinearLayout llCopyMeeting,
      LinearLayout llShareMeeting,
      LinearLayout llMeetingData,
      GridView gridView,
      View viewGray,
      TextView tvContentTitle,
      LinearLayout llTitle,
      UserAvatar ivUser,
      TextView tvName,
      TextView tvTag,
      TextView tvClassNumberAndTeacher,
      TextView tvCompanyLabel,
      TextView tvHintUser,
      TextView tvFrom,
      LinearLayout llLabel,
      LinearLayout llContent,
      TextView tvContentLabel,
      LinearLayout llReply,
      RecyclerView recycleTeacherReply,
      TextView tvCheckMoreReply,
      TextView tvCourseTitle,
      RelativeLayout rlCourse,
      ImageView ivCourse,
      TextView tvCourseSubtitle,
      ItemQuoteBinding rlQuote,
      LinearLayout llDiscuss,
      TextView tvDiscuss,
      LinearLayout llZan,
      TextView tvZan,
      ImageView ivZan,
      LinearLayout llShare,
      TextView tvShareNumber,
      LinearLayout llQuote,
      RelativeLayout rlContainer,
      ImageView ivReport) {
    // The base constructor has to run first, so the fields are assigned only after ViewDataBinding
    // has stored the root and the component.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.rvHotRecommend = rvHotRecommend;
    this.llHotMore = llHotMore;
    this.tvStatusLabel = tvStatusLabel;
    this.ivPoint = ivPoint;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvTime = tvTime;
    this.tvDesc = tvDesc;
    this.llMore = llMore;
    this.cvMeeting = cvMeeting;
    this.gvMineZone = gvMineZone;
    this.ivHelp = ivHelp;
    this.rvZone = rvZone;
    this.flTopic = flTopic;
    this.rlRecommend = rlRecommend;
    this.tvTitleMeeting = tvTitleMeeting;
    this.llContainer = llContainer;
    this.llModifyMeeting = llModifyMeeting;
    this.llCopyMeeting = llCopyMeeting;
    this.llShareMeeting = llShareMeeting;
    this.llMeetingData = llMeetingData;
    this.gridView = gridView;
    this.viewGray = viewGray;
    this.tvContentTitle = tvContentTitle;
    this.llTitle = llTitle;
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.tvClassNumberAndTeacher = tvClassNumberAndTeacher;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvHintUser = tvHintUser;
    this.tvFrom = tvFrom;
    this.llLabel = llLabel;
    this.llContent = llContent;
    this.tvContentLabel = tvContentLabel;
    this.llReply = llReply;
    this.recycleTeacherReply = recycleTeacherReply;
    this.tvCheckMoreReply = tvCheckMoreReply;
    this.tvCourseTitle = tvCourseTitle;
    this.rlCourse = rlCourse;
    this.ivCourse = ivCourse;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.rlQuote = rlQuote;
    this.llDiscuss = llDiscuss;
    this.tvDiscuss = tvDiscuss;
    this.llZan = llZan;
    this.tvZan = tvZan;
    this.ivZan = ivZan;
    this.llShare = llShare;
    this.tvShareNumber = tvShareNumber;
    this.llQuote = llQuote;
    this.rlContainer = rlContainer;
    this.ivReport = ivReport;
  }

  /**
   * Uses DataBindingUtil's default component. With a parent root and attachToRoot false, the view
   * gets layout params from the parent but is not added to it.
   */
  @NonNull
  public static ItemHotZoneRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_hot_zone_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHotZoneRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_hot_zone_recommend with the given parent settings and
    // returns its binding, typed by the generic argument.
    return ViewDataBinding.<ItemHotZoneRecommendBinding>inflateInternal(inflater, R.layout.item_hot_zone_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotZoneRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form but with no parent, filled in through the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_hot_zone_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHotZoneRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the inflated view with no parent and no layout params taken from
    // a parent, so the caller must supply params when adding it.
    return ViewDataBinding.<ItemHotZoneRecommendBinding>inflateInternal(inflater, R.layout.item_hot_zone_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_hot_zone_recommend instead of inflating a new one,
   * using the default component.
   */
  public static ItemHotZoneRecommendBinding bind(@NonNull View view) {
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
  public static ItemHotZoneRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (ItemHotZoneRecommendBinding)bind(component, view, R.layout.item_hot_zone_recommend);
  }
}
