/*
 * Holds typed references to the views of the item_recommend_topic layout and offers static ways to
 * inflate that layout or wrap a view that is already inflated. Bindings are made through
 * ViewDataBinding.inflateInternal or bind, which hand each located view to the protected
 * constructor, where it is stored in a public final field. The overloads without a component fetch
 * DataBindingUtil's default component and pass it on, so every path ends in the same library call.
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
 * Instances come from the library's factories for this layout, never from new. Callers then read
 * views through these fields instead of calling findViewById.
 */
public abstract class ItemRecommendTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flTopic;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout rlRecommend;

  /**
   * Only the reference is held here; the layout manager and adapter must be set by the caller
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvHotRecommend;

  @NonNull
  public final LinearLayout llHotMore;

  @NonNull
  public final TextView tvTitleMeeting;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llModifyMeeting;

  @NonNull
  public final LinearLayout llCopyMeeting;

  @NonNull
  public final LinearLayout llShareMeeting;

  @NonNull
  public final LinearLayout llMeetingData;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CardView cvMeeting;

  /**
   * The binding sets no adapter, so the grid stays empty until the caller gives it one.
   */
  @NonNull
  public final GridView gridView;

  /**
   * The field is typed as a plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View viewGray;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This field is a UserAvatar from com.syremex.base.widget, so the view passed in must have that
   * type.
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

  /**
   * Like the other list, it needs an adapter and a layout manager from the caller.
   */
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
   * This field holds a nested ItemQuoteBinding for an included layout rather than a View. Its
   * child views are read through that binding's own fields, and its root view through getRoot().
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
   * Views are matched to fields by position only. Many neighbouring parameters share a type, so
   * swapping tvTitle and tvTitleMeeting, for example, still compiles, but each field would then
   * point at the other's view.
   */
  protected ItemRecommendTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flTopic,
      TextView tvTitle,
      RelativeLayout rlRecommend,
      RecyclerView rvHotRecommend,
      LinearLayout llHotMore,
      TextView tvTitleMeeting,
      LinearLayout llContainer,
      TextView tvStatusLabel,
      ImageView ivPoint,
      LinearLayout llModifyMeeting,
      LinearLayout llCopyMeeting,
      LinearLayout llShareMeeting,
      LinearLayout llMeetingData,
      TextView tvTime,
      TextView tvDesc,
      CardView cvMeeting,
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
    // The parent must be set up first; _localFieldCount tells it how many observable fields it has
    // to track.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these assignments are the only place they are set, and none of them
    // is checked for null despite @NonNull.
    this.flTopic = flTopic;
    this.tvTitle = tvTitle;
    this.rlRecommend = rlRecommend;
    this.rvHotRecommend = rvHotRecommend;
    this.llHotMore = llHotMore;
    this.tvTitleMeeting = tvTitleMeeting;
    this.llContainer = llContainer;
    this.tvStatusLabel = tvStatusLabel;
    this.ivPoint = ivPoint;
    this.llModifyMeeting = llModifyMeeting;
    this.llCopyMeeting = llCopyMeeting;
    this.llShareMeeting = llShareMeeting;
    this.llMeetingData = llMeetingData;
    this.tvTime = tvTime;
    this.tvDesc = tvDesc;
    this.cvMeeting = cvMeeting;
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

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // LayoutInflater rules apply. With a non-null root and attachToRoot false, the root's layout
    // params are applied but the view is not added, which is the usual case when creating list
    // items. With attachToRoot true, the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recommend_topic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null component means no DataBindingComponent is supplied to the binding.
    return ViewDataBinding.<ItemRecommendTopicBinding>inflateInternal(inflater, R.layout.item_recommend_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_recommend_topic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemRecommendTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout params declared on the layout's root are not applied until
    // the view is added to a parent.
    return ViewDataBinding.<ItemRecommendTopicBinding>inflateInternal(inflater, R.layout.item_recommend_topic, null, false, component);
  }

  public static ItemRecommendTopicBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_recommend_topic layout.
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
  public static ItemRecommendTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding made for item_recommend_topic, and the
    // cast relies on that binding extending this class.
    return (ItemRecommendTopicBinding)bind(component, view, R.layout.item_recommend_topic);
  }
}
