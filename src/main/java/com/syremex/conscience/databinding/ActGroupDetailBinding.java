/*
 * Holds a final, non-null reference to each view with an ID in the act_group_detail layout, so
 * callers reach them as typed fields instead of looking each one up. The static inflate methods
 * create the views from that layout, and the bind methods wrap views that were already inflated.
 * Both routes end in the ViewDataBinding base class, which builds the concrete subclass for the
 * layout, so callers only ever hold this abstract type. Every field is set once in the constructor
 * and cannot be reassigned afterwards.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.conscience.R;

/**
 * Abstract so that a subclass can do the view lookup and pass the results up; the public final
 * fields keep each view reference fixed for the life of the binding.
 */
public abstract class ActGroupDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View baseFrameLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final TextView groupAccount;

  @NonNull
  public final LinearLayout groupAccountLayout;

  @NonNull
  public final ImageView groupLogo;

  @NonNull
  public final ImageView imgPublishIcon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivExpandToggle;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final LinearLayout llReadTask;

  /**
   * Typed as RecyclerView, so it needs an adapter and a layout manager set on it like any other
   * list.
   */
  @NonNull
  public final RecyclerView llReader;

  @NonNull
  public final LinearLayout llTaskWrapper;

  @NonNull
  public final LinearLayout llWrapper;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlTitleBarParent;

  @NonNull
  public final RelativeLayout rlWrapper;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final LinearLayout tabLayoutParent;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txGroupArea;

  @NonNull
  public final TextView txGroupIndustry;

  @NonNull
  public final TextView txGroupIntroduce;

  @NonNull
  public final TextView txGroupUser;

  @NonNull
  public final LinearLayout userAvatar;

  /**
   * Plain View as well, with no widget-specific methods.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the views in the same order as the fields, which is alphabetical by field name, and
   * stores each one unchanged. _localFieldCount goes to the base class, which uses it to size its
   * table of observed fields. A subclass must pass the views in exactly this parameter order.
   * Several neighbours share a type, such as the seven ImageView parameters from groupLogo to
   * ivShare, so a swap would still compile but would wire the wrong view to a field.
   */
  protected ActGroupDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, View baseFrameLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      TextView groupAccount, LinearLayout groupAccountLayout, ImageView groupLogo,
      ImageView imgPublishIcon, ImageView ivBack, ImageView ivBg, ImageView ivEmpty,
      ImageView ivExpandToggle, ImageView ivShare, LinearLayout llCourse, LinearLayout llExpand,
      LinearLayout llReadTask, RecyclerView llReader, LinearLayout llTaskWrapper,
      LinearLayout llWrapper, RelativeLayout rlEmpty, RelativeLayout rlTitleBarParent,
      RelativeLayout rlWrapper, SmartRefreshLayout smartRefreshLayout,
      SlidingTabLayoutEx tabLayout, LinearLayout tabLayoutParent, TextView tvCourseName,
      TextView tvGroupName, TextView tvJoin, TextView tvSave, TextView tvTitle,
      TextView txGroupArea, TextView txGroupIndustry, TextView txGroupIntroduce,
      TextView txGroupUser, LinearLayout userAvatar, View viewLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.baseFrameLayout = baseFrameLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.groupAccount = groupAccount;
    this.groupAccountLayout = groupAccountLayout;
    this.groupLogo = groupLogo;
    this.imgPublishIcon = imgPublishIcon;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivEmpty = ivEmpty;
    this.ivExpandToggle = ivExpandToggle;
    this.ivShare = ivShare;
    this.llCourse = llCourse;
    this.llExpand = llExpand;
    this.llReadTask = llReadTask;
    this.llReader = llReader;
    this.llTaskWrapper = llTaskWrapper;
    this.llWrapper = llWrapper;
    this.rlEmpty = rlEmpty;
    this.rlTitleBarParent = rlTitleBarParent;
    this.rlWrapper = rlWrapper;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabLayoutParent = tabLayoutParent;
    this.tvCourseName = tvCourseName;
    this.tvGroupName = tvGroupName;
    this.tvJoin = tvJoin;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.txGroupArea = txGroupArea;
    this.txGroupIndustry = txGroupIndustry;
    this.txGroupIntroduce = txGroupIntroduce;
    this.txGroupUser = txGroupUser;
    this.userAvatar = userAvatar;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * Uses the app-wide default component and then defers to the four-argument overload. When
   * attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ActGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_group_detail and returns the binding tied to the new
    // views; the type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActGroupDetailBinding>inflateInternal(inflater, R.layout.act_group_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static ActGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new views stay detached from any parent.
    return ViewDataBinding.<ActGroupDetailBinding>inflateInternal(inflater, R.layout.act_group_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_group_detail, using the default component.
   */
  public static ActGroupDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActGroupDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding class to build for the given view.
    return (ActGroupDetailBinding)bind(component, view, R.layout.act_group_detail);
  }
}
