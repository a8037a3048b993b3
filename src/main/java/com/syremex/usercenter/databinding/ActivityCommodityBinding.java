/*
 * Declares the binding for the commodity layout. It holds one final, non-null field per identified
 * view, from the app bar and banner pager through the teacher flow layouts and the price and
 * coupon texts to the tab strip and view pagers. It also holds a bindable course detail view
 * model. A concrete subclass finds the views and passes them in the constructor's parameter order,
 * and they are stored once. The static inflate and bind methods tie this type to the
 * activity_commodity layout and differ only in whether a parent container and a binding component
 * are supplied.
 */
package com.syremex.usercenter.databinding;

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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.widget.PendantView;
import com.syremex.course.actviewmodel.CourseDetailActViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityCommodityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * bannerPager and viewpager are two separate ViewPager fields, so code that sets an adapter must
   * pick the intended one.
   */
  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final LinearLayout guestWrapper;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBuyCoupon;

  @NonNull
  public final ImageView ivShare;

  /**
   * ivTips is typed as a LinearLayout despite its prefix, so it is handled as a container, not as
   * an ImageView.
   */
  @NonNull
  public final LinearLayout ivTips;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final LinearLayout llBtnBuy;

  @NonNull
  public final LinearLayout llBuyRight;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCourseArrange;

  @NonNull
  public final LinearLayout llGift;

  /**
   * The three teacher containers (main, guest and youth) are FlowLayouts, so children added at
   * runtime wrap onto new rows rather than staying on one line.
   */
  @NonNull
  public final FlowLayout llGuestTeacher;

  @NonNull
  public final LinearLayout llHandleZx;

  @NonNull
  public final FlowLayout llMainTeacher;

  @NonNull
  public final LinearLayout llPink;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTeacherWrapper;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final FlowLayout llYouthTeacher;

  @NonNull
  public final LinearLayout mainTeacherWrapper;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTabWrapper;

  @NonNull
  public final SlidingTabLayout tabVideo;

  @NonNull
  public final ImageView tabVideoTip;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBuyCoupon;

  @NonNull
  public final TextView tvBuyCouponGiveFriend;

  @NonNull
  public final TextView tvCombinedText;

  @NonNull
  public final TextView tvCourseArrange;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseSize;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCurrentPage;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvTip;

  /**
   * viewLine is typed as a plain View, so only base View properties are reachable without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final PendantView viewPendant;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final LinearLayout youthTeacherWrapper;

  @Bindable
  protected CourseDetailActViewModel mCommodityDetail;

  /**
   * _localFieldCount goes straight to the base class to size its table of observed fields. The
   * remaining parameters are matched by position, so a subclass must pass them in exactly this
   * order. Swapping two ViewPager or two TextView arguments would compile but wire the wrong
   * views.
   */
  protected ActivityCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ViewPager bannerPager, CoordinatorLayout coordinator,
      FrameLayout flFragment, LinearLayout guestWrapper, ImageView imgBack, ImageView ivBuyCoupon,
      ImageView ivShare, LinearLayout ivTips, ImageView ivVipCard, LinearLayout llBtnBuy,
      LinearLayout llBuyRight, LinearLayout llContent, LinearLayout llCourseArrange,
      LinearLayout llGift, FlowLayout llGuestTeacher, LinearLayout llHandleZx,
      FlowLayout llMainTeacher, LinearLayout llPink, LinearLayout llShare,
      LinearLayout llTeacherWrapper, LinearLayout llTips, FlowLayout llYouthTeacher,
      LinearLayout mainTeacherWrapper, RelativeLayout rlBack, RelativeLayout rlContainer,
      RelativeLayout rlTabWrapper, SlidingTabLayout tabVideo, ImageView tabVideoTip,
      RelativeLayout titleBar, TextView titleContent, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvBuyCoupon, TextView tvBuyCouponGiveFriend,
      TextView tvCombinedText, TextView tvCourseArrange, TextView tvCourseDesc,
      TextView tvCourseSize, TextView tvCourseTime, TextView tvCurrentPage, TextView tvGift,
      TextView tvPrice, TextView tvPriceTips, TextView tvTip, View viewLine, PendantView viewPendant,
      ViewPager viewpager, LinearLayout youthTeacherWrapper) {
    // The base constructor runs first, so every view field is still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bannerPager = bannerPager;
    this.coordinator = coordinator;
    this.flFragment = flFragment;
    this.guestWrapper = guestWrapper;
    this.imgBack = imgBack;
    this.ivBuyCoupon = ivBuyCoupon;
    this.ivShare = ivShare;
    this.ivTips = ivTips;
    this.ivVipCard = ivVipCard;
    this.llBtnBuy = llBtnBuy;
    this.llBuyRight = llBuyRight;
    this.llContent = llContent;
    this.llCourseArrange = llCourseArrange;
    this.llGift = llGift;
    this.llGuestTeacher = llGuestTeacher;
    this.llHandleZx = llHandleZx;
    this.llMainTeacher = llMainTeacher;
    this.llPink = llPink;
    this.llShare = llShare;
    this.llTeacherWrapper = llTeacherWrapper;
    this.llTips = llTips;
    this.llYouthTeacher = llYouthTeacher;
    this.mainTeacherWrapper = mainTeacherWrapper;
    this.rlBack = rlBack;
    this.rlContainer = rlContainer;
    this.rlTabWrapper = rlTabWrapper;
    this.tabVideo = tabVideo;
    this.tabVideoTip = tabVideoTip;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBuyCoupon = tvBuyCoupon;
    this.tvBuyCouponGiveFriend = tvBuyCouponGiveFriend;
    this.tvCombinedText = tvCombinedText;
    this.tvCourseArrange = tvCourseArrange;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseSize = tvCourseSize;
    this.tvCourseTime = tvCourseTime;
    this.tvCurrentPage = tvCurrentPage;
    this.tvGift = tvGift;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
    this.viewPendant = viewPendant;
    this.viewpager = viewpager;
    this.youthTeacherWrapper = youthTeacherWrapper;
  }

  /**
   * Implemented by the concrete subclass, which is responsible for writing mCommodityDetail.
   */
  public abstract void setCommodityDetail(@Nullable CourseDetailActViewModel commodityDetail);

  /**
   * Returns whatever model was last stored, or null if none has been set.
   */
  @Nullable
  public CourseDetailActViewModel getCommodityDetail() {
    return mCommodityDetail;
  }

  /**
   * Convenience overload that supplies the default component from DataBindingUtil.
   */
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. inflateInternal inflates R.layout.activity_commodity and
   * returns its binding, adding it to root only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommodityBinding>inflateInternal(inflater, R.layout.activity_commodity, root, attachToRoot, component);
  }

  /**
   * Overload for callers that have no parent container, using the default component.
   */
  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the result is inflated detached and without parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommodityBinding>inflateInternal(inflater, R.layout.activity_commodity, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_commodity, using the default component.
   */
  public static ActivityCommodityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with the layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityCommodityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommodityBinding)bind(component, view, R.layout.activity_commodity);
  }
}
