/*
 * Holds typed references to the views of the screen built from R.layout.activity_ali_demo, plus
 * two included child bindings and an observable VideoModel slot. The views include the app bar and
 * collapsing toolbar, tab strip and pager, recycler list, scroll bar pieces, counters and like
 * controls. A subclass locates the views, passes them to the constructor and implements
 * setAliVideo. Callers get an instance from the static inflate or bind methods, whose short forms
 * supply DataBindingUtil's default component to the longer ones.
 */
package com.syremex.base.databinding;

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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.R;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.widget.CourseLearnView;
import com.syremex.base.widget.HorizontalScrollViewEx;
import com.syremex.base.widget.dialog.GiveDisDialog;

public abstract class ActivityAliDemoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final GiveDisDialog dialog;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Typed as a plain View, so only generic View calls reach it without a cast.
   */
  @NonNull
  public final View flScrollbarThumb;

  @NonNull
  public final FrameLayout flScrollbarView;

  /**
   * A child binding for an included layout, not a view. Its own views and variables are reached
   * through it.
   */
  @NonNull
  public final ItemBottomPlayerBinding itemVideoEnterprise;

  /**
   * A second included layout, with a different binding class from itemVideoEnterprise.
   */
  @NonNull
  public final ItemViewBottomBinding itemVideoPrivate;

  @NonNull
  public final ImageView ivTitleShare;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llChatList;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llJoinMeeting;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Its declared type is CourseLearnView, not the LinearLayout its prefix suggests, so callers
   * must go by this type.
   */
  @NonNull
  public final CourseLearnView llUserLearn;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTitleOutOfVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final HorizontalScrollViewEx scrollView;

  /**
   * SlidingTabLayout comes from the imported flyco tab library, not from the platform.
   */
  @NonNull
  public final SlidingTabLayout tabVideo;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCourseWareTitle;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView tvPlayNumberText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalEnterprise;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final View viewGray;

  @NonNull
  public final View viewGray1;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * A bindable model slot that only the subclass's setAliVideo writes. It is null until a video
   * model is set.
   */
  @Bindable
  protected VideoModel mAliVideo;

  /**
   * Parameters come in alphabetical order of field name and are matched by position only. Two
   * views of the same type, such as viewGray and viewGray1, would swap silently if passed out of
   * order.
   */
  protected ActivityAliDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, GiveDisDialog dialog,
      FrameLayout flContainer, View flScrollbarThumb, FrameLayout flScrollbarView,
      ItemBottomPlayerBinding itemVideoEnterprise, ItemViewBottomBinding itemVideoPrivate,
      ImageView ivTitleShare, ImageView ivVipCard, ImageView ivZan, LinearLayout llChatList,
      LinearLayout llContainer, LinearLayout llFunction, LinearLayout llJoinMeeting,
      LinearLayout llTab, CourseLearnView llUserLearn, LinearLayout llZan,
      RelativeLayout rlContainer, RelativeLayout rlTitleOutOfVideo, RelativeLayout rlVideo,
      RecyclerView rvVideoList, HorizontalScrollViewEx scrollView, SlidingTabLayout tabVideo,
      ImageView titleBack, CollapsingToolbarLayout toolbarLayout, TextView tvCourseWareTitle,
      TextView tvIntro, TextView tvPlayNumber, TextView tvPlayNumberText, TextView tvTitle,
      TextView tvTotalEnterprise, TextView tvZan, View viewGray, View viewGray1, View viewLine,
      ViewPager viewpager) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
    // tracks by local id.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.dialog = dialog;
    this.flContainer = flContainer;
    this.flScrollbarThumb = flScrollbarThumb;
    this.flScrollbarView = flScrollbarView;
    this.itemVideoEnterprise = itemVideoEnterprise;
    this.itemVideoPrivate = itemVideoPrivate;
    this.ivTitleShare = ivTitleShare;
    this.ivVipCard = ivVipCard;
    this.ivZan = ivZan;
    this.llChatList = llChatList;
    this.llContainer = llContainer;
    this.llFunction = llFunction;
    this.llJoinMeeting = llJoinMeeting;
    this.llTab = llTab;
    this.llUserLearn = llUserLearn;
    this.llZan = llZan;
    this.rlContainer = rlContainer;
    this.rlTitleOutOfVideo = rlTitleOutOfVideo;
    this.rlVideo = rlVideo;
    this.rvVideoList = rvVideoList;
    this.scrollView = scrollView;
    this.tabVideo = tabVideo;
    this.titleBack = titleBack;
    this.toolbarLayout = toolbarLayout;
    this.tvCourseWareTitle = tvCourseWareTitle;
    this.tvIntro = tvIntro;
    this.tvPlayNumber = tvPlayNumber;
    this.tvPlayNumberText = tvPlayNumberText;
    this.tvTitle = tvTitle;
    this.tvTotalEnterprise = tvTotalEnterprise;
    this.tvZan = tvZan;
    this.viewGray = viewGray;
    this.viewGray1 = viewGray1;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  public abstract void setAliVideo(@Nullable VideoModel aliVideo);

  @Nullable
  public VideoModel getAliVideo() {
    return mAliVideo;
  }

  @NonNull
  public static ActivityAliDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAliDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAliDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The binding is returned
    // either way.
    return ViewDataBinding.<ActivityAliDemoBinding>inflateInternal(inflater, R.layout.activity_ali_demo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAliDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.<ActivityAliDemoBinding>inflateInternal(inflater, R.layout.activity_ali_demo, null, false, component);
  }

  public static ActivityAliDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAliDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_ali_demo.
    return (ActivityAliDemoBinding)bind(component, view, R.layout.activity_ali_demo);
  }
}
