/*
 * Holds final, typed references to the 24 views of the act_goodsdetails layout and offers static
 * factories that inflate that layout or attach to one already inflated. Overloads without a
 * component read DataBindingUtil's default component and delegate to the overloads that accept an
 * Object component. Those call inflateInternal or bind with R.layout.act_goodsdetails. The
 * protected constructor is reached through a subclass, which supplies every view once, in a fixed
 * parameter order, and the fields never change after that.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;

public abstract class ActGoodsdetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * The layout's root view, which the subclass fills from slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as ImageViewEx2 rather than ImageView, so the layout must declare that widget class at
   * this id or the subclass's cast fails.
   */
  @NonNull
  public final ImageViewEx2 ivCover;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View lineTabBottom;

  @NonNull
  public final View lineTabTop;

  @NonNull
  public final RelativeLayout llInfoParent;

  @NonNull
  public final RelativeLayout rlBottomParent;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * A SlidingTabLayoutEx rather than a platform widget; its behaviour comes from that class, not
   * from this binding.
   */
  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final LinearLayout tablayoutParent;

  @NonNull
  public final TextView tvBeginTime;

  /**
   * Typed as TextViewEx, so the layout must use that widget at this id for the subclass's cast to
   * succeed.
   */
  @NonNull
  public final TextViewEx tvBuy;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvGiveFriend;

  @NonNull
  public final TextView tvPlayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateCount;

  @NonNull
  public final ImageView viewBgImage;

  /**
   * The ViewPager is exposed as-is; this binding sets no adapter and no listener on it.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters arrive in alphabetical field order, not layout order, so each argument must match
   * its named field. _localFieldCount tells the base class how many observed fields the subclass
   * tracks.
   */
  protected ActGoodsdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintLayout, CoordinatorLayout coordinator,
      ImageView ivBack, ImageViewEx2 ivCover, ImageView ivShare, View lineTabBottom,
      View lineTabTop, RelativeLayout llInfoParent, RelativeLayout rlBottomParent,
      RelativeLayout rlTitle, SlidingTabLayoutEx tablayout, LinearLayout tablayoutParent,
      TextView tvBeginTime, TextViewEx tvBuy, TextView tvCourseCount, TextView tvCourseDesc,
      TextView tvCourseName, TextView tvGiveFriend, TextView tvPlayCount, TextView tvTitle,
      TextView tvUpdateCount, ImageView viewBgImage, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.ivShare = ivShare;
    this.lineTabBottom = lineTabBottom;
    this.lineTabTop = lineTabTop;
    this.llInfoParent = llInfoParent;
    this.rlBottomParent = rlBottomParent;
    this.rlTitle = rlTitle;
    this.tablayout = tablayout;
    this.tablayoutParent = tablayoutParent;
    this.tvBeginTime = tvBeginTime;
    this.tvBuy = tvBuy;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvGiveFriend = tvGiveFriend;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
    this.tvUpdateCount = tvUpdateCount;
    this.viewBgImage = viewBgImage;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. root may be null, and then
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_goodsdetails and returns the binding the library
    // creates for that layout.
    return ViewDataBinding.<ActGoodsdetailsBinding>inflateInternal(inflater, R.layout.act_goodsdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActGoodsdetailsBinding>inflateInternal(inflater, R.layout.act_goodsdetails, null, false, component);
  }

  public static ActGoodsdetailsBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated act_goodsdetails layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static ActGoodsdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding registered for R.layout.act_goodsdetails, and the cast assumes
    // that lookup yields this type.
    return (ActGoodsdetailsBinding)bind(component, view, R.layout.act_goodsdetails);
  }
}
