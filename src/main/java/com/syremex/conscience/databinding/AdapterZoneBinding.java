/*
 * Declares typed access to the views of the adapter_zone layout, including the binding of an
 * included item_quote layout, and offers static factories that inflate that layout or bind to a
 * view tree that already exists. Every factory funnels into ViewDataBinding.inflateInternal or
 * bind with R.layout.adapter_zone, and overloads without a component take
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and passes them in parameter
 * order to the protected constructor, after which the public fields never change.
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
import com.syremex.base.widget.NoScrollRecycleView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

/**
 * Abstract: view lookup, rebinding and the forwarding of work to rlQuote happen in a subclass.
 */
public abstract class AdapterZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivCourse;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQuote;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDelete;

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
  public final LinearLayout llZan;

  @NonNull
  public final NoScrollRecycleView recycleTeacherReply;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCourse;

  /**
   * Not a view but the child binding of the included item_quote layout. Its own fields reach the
   * included views, and AdapterZoneBindingImpl invalidates and executes it together with this
   * binding.
   */
  @NonNull
  public final ItemQuoteBinding rlQuote;

  @NonNull
  public final TextView tvCheckMoreReply;

  @NonNull
  public final TextView tvClassNumberAndTeacher;

  @NonNull
  public final TextView tvCompanyLabel;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCourseSubtitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvHintUser;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuote;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZan;

  /**
   * Typed only as View, so callers get nothing beyond View methods without a cast.
   */
  @NonNull
  public final View viewGray;

  /**
   * Arguments follow the field declaration order. Most of them are TextView or LinearLayout, so
   * swapping two of the same type compiles but wires the wrong view.
   */
  protected AdapterZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivCourse, ImageView ivDelete, ImageView ivQuote, ImageView ivReport,
      UserAvatar ivUser, ImageView ivZan, LinearLayout llContent, LinearLayout llDelete,
      LinearLayout llDiscuss, LinearLayout llLabel, LinearLayout llQuote, LinearLayout llReply,
      LinearLayout llShare, LinearLayout llTitle, LinearLayout llZan,
      NoScrollRecycleView recycleTeacherReply, RelativeLayout rlContainer,
      RelativeLayout rlCourse, ItemQuoteBinding rlQuote, TextView tvCheckMoreReply,
      TextView tvClassNumberAndTeacher, TextView tvCompanyLabel, TextView tvContentLabel,
      TextView tvContentTitle, TextView tvCourseSubtitle, TextView tvCourseTitle,
      TextView tvDelete, TextView tvDiscuss, TextView tvFrom, TextView tvHintUser, TextView tvName,
      TextView tvQuote, TextView tvShareNumber, TextView tvTag, TextView tvTime, TextView tvZan,
      View viewGray) {
    // _localFieldCount counts observed objects; AdapterZoneBindingImpl passes 1, reserving slot 0
    // for rlQuote.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivDelete = ivDelete;
    this.ivQuote = ivQuote;
    this.ivReport = ivReport;
    this.ivUser = ivUser;
    this.ivZan = ivZan;
    this.llContent = llContent;
    this.llDelete = llDelete;
    this.llDiscuss = llDiscuss;
    this.llLabel = llLabel;
    this.llQuote = llQuote;
    this.llReply = llReply;
    this.llShare = llShare;
    this.llTitle = llTitle;
    this.llZan = llZan;
    this.recycleTeacherReply = recycleTeacherReply;
    this.rlContainer = rlContainer;
    this.rlCourse = rlCourse;
    this.rlQuote = rlQuote;
    this.tvCheckMoreReply = tvCheckMoreReply;
    this.tvClassNumberAndTeacher = tvClassNumberAndTeacher;
    this.tvCompanyLabel = tvCompanyLabel;
    this.tvContentLabel = tvContentLabel;
    this.tvContentTitle = tvContentTitle;
    this.tvCourseSubtitle = tvCourseSubtitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDelete = tvDelete;
    this.tvDiscuss = tvDiscuss;
    this.tvFrom = tvFrom;
    this.tvHintUser = tvHintUser;
    this.tvName = tvName;
    this.tvQuote = tvQuote;
    this.tvShareNumber = tvShareNumber;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
    this.viewGray = viewGray;
  }

  @NonNull
  public static AdapterZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // view to it.
    return ViewDataBinding.<AdapterZoneBinding>inflateInternal(inflater, R.layout.adapter_zone, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the overload below uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must add the returned root view to a container itself.
    return ViewDataBinding.<AdapterZoneBinding>inflateInternal(inflater, R.layout.adapter_zone, null, false, component);
  }

  public static AdapterZoneBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an adapter_zone inflation; the result is cast to this type.
    return (AdapterZoneBinding)bind(component, view, R.layout.adapter_zone);
  }
}
