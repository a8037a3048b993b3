/*
 * Declares view references for the frg_video_payer_preview layout and static factories that
 * inflate or bind it. Unlike the other bindings, it has no @Bindable variable and no abstract
 * setter, so it only holds views. The constructor stores each view once. Factory overloads without
 * a component argument fetch DataBindingUtil's default component and delegate to deprecated
 * overloads, which pass R.layout.frg_video_payer_preview to inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.R;
import com.syremex.base.widget.HorizontalScrollViewEx;
import com.syremex.base.widget.PendantView;

public abstract class FrgVideoPayerPreviewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout dateTimeWrapper;

  /**
   * djsDays, djsHours, djsMinutes and djsSeconds are four separate TextViews; nothing here binds
   * them to data, so callers set each one directly.
   */
  @NonNull
  public final TextView djsDays;

  @NonNull
  public final TextView djsHours;

  @NonNull
  public final TextView djsMinutes;

  @NonNull
  public final TextView djsSeconds;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * A plain View, while flScrollbarView below is a FrameLayout despite the shared prefix.
   */
  @NonNull
  public final View flScrollbarThumb;

  @NonNull
  public final FrameLayout flScrollbarView;

  @NonNull
  public final ImageView ivBackIcon;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llHandleBtn;

  /**
   * Typed as RelativeLayout despite the ll prefix, so code using it must treat it as a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView reservationBtn;

  /**
   * A HorizontalScrollViewEx, not the NestedScrollView type used by the theme binding.
   */
  @NonNull
  public final HorizontalScrollViewEx scrollView;

  /**
   * A SlidingTabLayout from the flyco tablayout library; it and viewpager are separate fields, and
   * nothing in this class links them.
   */
  @NonNull
  public final SlidingTabLayout tabVideo;

  /**
   * A Material CollapsingToolbarLayout, held alongside the AppBarLayout and CoordinatorLayout
   * fields.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvDateTimeTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvLiveEnd;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * A PendantView from the app's widget package, stored like the other views with no binding logic
   * attached.
   */
  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters follow the alphabetical order of field names. Many share a type: ten TextViews,
   * five LinearLayouts and four ImageViews. Swapping two same-typed arguments still compiles but
   * wires the wrong views.
   */
  protected FrgVideoPayerPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, LinearLayout dateTimeWrapper,
      TextView djsDays, TextView djsHours, TextView djsMinutes, TextView djsSeconds,
      FrameLayout flContainer, View flScrollbarThumb, FrameLayout flScrollbarView,
      ImageView ivBackIcon, ImageView ivCover, ImageView ivLine, ImageView ivShare,
      LinearLayout llContainer, LinearLayout llFunction, LinearLayout llHandleBtn,
      RelativeLayout llRoot, LinearLayout llTab, TextView reservationBtn,
      HorizontalScrollViewEx scrollView, SlidingTabLayout tabVideo,
      CollapsingToolbarLayout toolbarLayout, TextView tvDateTimeTitle, TextView tvDesc,
      TextView tvJoin, TextView tvLiveEnd, TextView tvTitle, View viewLine,
      PendantView viewPendant, ViewPager viewpager) {
    // _localFieldCount is passed straight to ViewDataBinding; this class declares no observable
    // variable of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.dateTimeWrapper = dateTimeWrapper;
    this.djsDays = djsDays;
    this.djsHours = djsHours;
    this.djsMinutes = djsMinutes;
    this.djsSeconds = djsSeconds;
    this.flContainer = flContainer;
    this.flScrollbarThumb = flScrollbarThumb;
    this.flScrollbarView = flScrollbarView;
    this.ivBackIcon = ivBackIcon;
    this.ivCover = ivCover;
    this.ivLine = ivLine;
    this.ivShare = ivShare;
    this.llContainer = llContainer;
    this.llFunction = llFunction;
    this.llHandleBtn = llHandleBtn;
    this.llRoot = llRoot;
    this.llTab = llTab;
    this.reservationBtn = reservationBtn;
    this.scrollView = scrollView;
    this.tabVideo = tabVideo;
    this.toolbarLayout = toolbarLayout;
    this.tvDateTimeTitle = tvDateTimeTitle;
    this.tvDesc = tvDesc;
    this.tvJoin = tvJoin;
    this.tvLiveEnd = tvLiveEnd;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FrgVideoPayerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set, and the component overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgVideoPayerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<FrgVideoPayerPreviewBinding>inflateInternal(inflater, R.layout.frg_video_payer_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FrgVideoPayerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgVideoPayerPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached tree with default layout parameters.
    return ViewDataBinding.<FrgVideoPayerPreviewBinding>inflateInternal(inflater, R.layout.frg_video_payer_preview, null, false, component);
  }

  public static FrgVideoPayerPreviewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgVideoPayerPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from frg_video_payer_preview.
    return (FrgVideoPayerPreviewBinding)bind(component, view, R.layout.frg_video_payer_preview);
  }
}
