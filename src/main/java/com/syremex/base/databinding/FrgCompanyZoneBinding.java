/*
 * Exposes views of the frg_company_zone layout as public final fields, plus one bindable
 * FrgViewModel slot named companyZone. Some fields are plain views, such as the app bar,
 * collapsing toolbar, coordinator, refresh layout, tab layout, view pagers and notice texts.
 * Others are bindings of included layouts, each carrying its own views. A caller gets an instance
 * only from the static inflate or bind factories, which hand R.layout.frg_company_zone to the data
 * binding runtime and cast its result. The concrete binding it returns calls the protected
 * constructor, which assigns every field once, and implements setCompanyZone.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.R;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.widget.HomeRecommandTitleView;
import com.syremex.base.widget.NoScrollGridView;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;

public abstract class FrgCompanyZoneBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flWebview;

  @NonNull
  public final NoScrollGridView gridview;

  /**
   * Included layouts are exposed as their own binding objects rather than views, so a child view
   * is reached through the fields of that binding.
   */
  @NonNull
  public final ItemCompanyHistoryBinding itemCompanyHistory;

  @NonNull
  public final ItemCompanyPageBadgeBinding itemCompanyPageBadge;

  @NonNull
  public final ItemCompanyPageInfoBinding itemCompanyPageInfo;

  @NonNull
  public final ItemCompanyPageMissionBinding itemCompanyPageMission;

  @NonNull
  public final ItemCompanyVideoBinding itemCompanyVideo;

  /**
   * itemCourseEnd and itemCourseLearning share the ItemCourseCompanyBinding type, so they are two
   * instances of the same included layout, told apart only by field.
   */
  @NonNull
  public final ItemCourseCompanyBinding itemCourseEnd;

  @NonNull
  public final ItemCourseCompanyBinding itemCourseLearning;

  @NonNull
  public final ItemCompanyPageLearnDataBinding itemLearnData;

  @NonNull
  public final ItemLiveBinding itemLive;

  @NonNull
  public final ItemWorkerStatusBinding itemWorkerStatus;

  @NonNull
  public final LinearLayout llCompanyPageHave;

  @NonNull
  public final LinearLayout llCompanyZoneHave;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  /**
   * Despite the rl prefix, this holds the binding of an included layout, not a layout view.
   */
  @NonNull
  public final ItemSwitchCompanyZoneBinding rlSwitchCompany;

  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final LinearLayout tablayoutParent;

  @NonNull
  public final HomeRecommandTitleView tvLearnStatus;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeHeader;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPagerEx vpBanner;

  /**
   * Bindable slot read by getCompanyZone and written by the subclass's setCompanyZone.
   */
  @Bindable
  protected FrgViewModel mCompanyZone;

  /**
   * Parameters follow the fields in alphabetical order, and callers must pass them in exactly that
   * order. Several share a type (five LinearLayouts, two TextViews, two ItemCourseCompanyBinding),
   * so swapping two of them still compiles but wires the wrong view.
   */
  protected FrgCompanyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinator, FrameLayout flWebview, NoScrollGridView gridview,
      ItemCompanyHistoryBinding itemCompanyHistory,
      ItemCompanyPageBadgeBinding itemCompanyPageBadge,
      ItemCompanyPageInfoBinding itemCompanyPageInfo,
      ItemCompanyPageMissionBinding itemCompanyPageMission,
      ItemCompanyVideoBinding itemCompanyVideo, ItemCourseCompanyBinding itemCourseEnd,
      ItemCourseCompanyBinding itemCourseLearning, ItemCompanyPageLearnDataBinding itemLearnData,
      ItemLiveBinding itemLive, ItemWorkerStatusBinding itemWorkerStatus,
      LinearLayout llCompanyPageHave, LinearLayout llCompanyZoneHave, LinearLayout llNotice,
      LinearLayout llTop, SmartRefreshLayout refreshlayout,
      ItemSwitchCompanyZoneBinding rlSwitchCompany, SlidingTabLayoutEx tablayout,
      LinearLayout tablayoutParent, HomeRecommandTitleView tvLearnStatus, TextView tvNotice,
      TextView tvNoticeHeader, ViewPager viewpager, ViewPagerEx vpBanner) {
    // _localFieldCount is passed straight through and sizes the base class's record of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinator = coordinator;
    this.flWebview = flWebview;
    this.gridview = gridview;
    this.itemCompanyHistory = itemCompanyHistory;
    this.itemCompanyPageBadge = itemCompanyPageBadge;
    this.itemCompanyPageInfo = itemCompanyPageInfo;
    this.itemCompanyPageMission = itemCompanyPageMission;
    this.itemCompanyVideo = itemCompanyVideo;
    this.itemCourseEnd = itemCourseEnd;
    this.itemCourseLearning = itemCourseLearning;
    this.itemLearnData = itemLearnData;
    this.itemLive = itemLive;
    this.itemWorkerStatus = itemWorkerStatus;
    this.llCompanyPageHave = llCompanyPageHave;
    this.llCompanyZoneHave = llCompanyZoneHave;
    this.llNotice = llNotice;
    this.llTop = llTop;
    this.refreshlayout = refreshlayout;
    this.rlSwitchCompany = rlSwitchCompany;
    this.tablayout = tablayout;
    this.tablayoutParent = tablayoutParent;
    this.tvLearnStatus = tvLearnStatus;
    this.tvNotice = tvNotice;
    this.tvNoticeHeader = tvNoticeHeader;
    this.viewpager = viewpager;
    this.vpBanner = vpBanner;
  }

  /**
   * Abstract, so whether setting the model triggers a rebind depends on the subclass.
   */
  public abstract void setCompanyZone(@Nullable FrgViewModel companyZone);

  @Nullable
  public FrgViewModel getCompanyZone() {
    return mCompanyZone;
  }

  /**
   * Uses the default component; with attachToRoot false the parent only provides layout parameters
   * for the root.
   */
  @NonNull
  public static FrgCompanyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the two-argument form below, and both pass
   * R.layout.frg_company_zone to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FrgCompanyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCompanyZoneBinding>inflateInternal(inflater, R.layout.frg_company_zone, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root comes back detached and without parent layout parameters.
   */
  @NonNull
  public static FrgCompanyZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal gets a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FrgCompanyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCompanyZoneBinding>inflateInternal(inflater, R.layout.frg_company_zone, null, false, component);
  }

  /**
   * For a view already inflated from frg_company_zone; the cast assumes the runtime returns this
   * layout's binding.
   */
  public static FrgCompanyZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgCompanyZoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCompanyZoneBinding)bind(component, view, R.layout.frg_company_zone);
  }
}
