/*
 * Holds typed references to the views of the frg_home_position_one layout, plus the static
 * factories that create or attach that binding. Unlike the frg_home binding, it declares no
 * bindable variable, so it serves only as a typed view lookup: a caller inflates or binds, then
 * reads the public final fields. The constructor takes every view as a positional argument and
 * passes the component, root and local field count to ViewDataBinding unchanged. Every inflate and
 * bind path ends in R.layout.frg_home_position_one.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.widget.HomeGuideCourseView;
import com.syremex.base.widget.HomeGuideView;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.home.R;

/**
 * Abstract because a subclass supplies ViewDataBinding's binding steps; each field here is final
 * and set once in the constructor.
 */
public abstract class FrgHomePositionOneBinding extends ViewDataBinding {
  /**
   * Fields that share a name prefix can differ in type: flBannerParent is a RelativeLayout while
   * flCard is a FlowLayout, so casts and layout params must follow the declared type.
   */
  @NonNull
  public final RelativeLayout flBannerParent;

  @NonNull
  public final FlowLayout flCard;

  @NonNull
  public final ImageViewEx ivBottomPendant;

  /**
   * ivBottomPendantClose is a plain ImageView although ivBottomPendant is an ImageViewEx; only the
   * declared type's methods are available without a cast, and the same split holds for the left
   * pair.
   */
  @NonNull
  public final ImageView ivBottomPendantClose;

  @NonNull
  public final ImageViewEx ivGuideBottom;

  @NonNull
  public final ImageViewEx ivHomeLeft;

  @NonNull
  public final ImageViewEx ivHomeRightBottom;

  @NonNull
  public final ImageViewEx ivHomeRightTop;

  @NonNull
  public final ImageViewEx ivLeftPendant;

  @NonNull
  public final ImageView ivLeftPendantClose;

  /**
   * The run from ivSearch to ivTodaystudyMore is all ImageView, while the earlier images are
   * mostly ImageViewEx.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivServiceCenter;

  @NonNull
  public final ImageView ivStudycenterFrameGotit;

  @NonNull
  public final ImageView ivStudycenterFrameText;

  @NonNull
  public final ImageView ivTodaystudyMore;

  @NonNull
  public final LinearLayout llCardManager;

  @NonNull
  public final LinearLayout llHomeContentParent;

  @NonNull
  public final LinearLayout llHomeRightParent;

  @NonNull
  public final LinearLayout llLiveParent;

  /**
   * llSearch is typed RelativeLayout, unlike most ll-named fields here, which are LinearLayout;
   * its children therefore take RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llServiceCenter;

  @NonNull
  public final LinearLayout llStudycenterContentParent;

  @NonNull
  public final LinearLayout llStudycenterFrameParent;

  /**
   * llTodaycourse is likewise typed RelativeLayout, not LinearLayout.
   */
  @NonNull
  public final RelativeLayout llTodaycourse;

  @NonNull
  public final LinearLayout llTodaystudyParent;

  @NonNull
  public final NestedScrollView parentScroll;

  @NonNull
  public final SwipeRefreshLayout refreshlayout;

  @NonNull
  public final RelativeLayout rlBottomPendantParent;

  @NonNull
  public final RelativeLayout rlCardParent;

  @NonNull
  public final RelativeLayout rlHomeParent;

  @NonNull
  public final RelativeLayout rlLeftPendantParent;

  @NonNull
  public final RelativeLayout rlStudycenterParent;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final RelativeLayout rlTodaycourseContent;

  /**
   * Both horizontal scrollers are HorizontalScrollView, which accepts only one direct child, so
   * added items must go into that child rather than into the scroller itself.
   */
  @NonNull
  public final HorizontalScrollView scrollLive;

  @NonNull
  public final HorizontalScrollView scrollStudycenter;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvHomeRightBottomDesc;

  @NonNull
  public final TextView tvHomeRightBottomTitle;

  @NonNull
  public final TextView tvHomeRightTopDesc;

  @NonNull
  public final TextView tvHomeRightTopTitle;

  @NonNull
  public final TextView tvHomeTitle;

  @NonNull
  public final TextView tvSearchTip;

  @NonNull
  public final TextView tvServiceCenter;

  @NonNull
  public final TextView tvStudycenterTitle;

  @NonNull
  public final TextView tvTodaystudyMore;

  @NonNull
  public final TextView tvTodaystudyTitle;

  /**
   * viewGuide and viewGuideCourse have distinct custom types, HomeGuideView and
   * HomeGuideCourseView, so neither field can stand in for the other.
   */
  @NonNull
  public final HomeGuideView viewGuide;

  @NonNull
  public final HomeGuideCourseView viewGuideCourse;

  /**
   * viewpagerBanner is a ViewPagerEx, while viewpagerBottomFrame, despite the shared prefix, is
   * only an ImageView.
   */
  @NonNull
  public final ViewPagerEx viewpagerBanner;

  @NonNull
  public final ImageView viewpagerBottomFrame;

  /**
   * Parameters follow the fields in alphabetical order of name. Long runs share one type
   * (ImageView, LinearLayout, RelativeLayout, TextView), so swapping two neighbours still compiles
   * and silently wires the wrong view; a subclass must keep the order exact.
   */
  protected FrgHomePositionOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flBannerParent, FlowLayout flCard,
      ImageViewEx ivBottomPendant, ImageView ivBottomPendantClose, ImageViewEx ivGuideBottom,
      ImageViewEx ivHomeLeft, ImageViewEx ivHomeRightBottom, ImageViewEx ivHomeRightTop,
      ImageViewEx ivLeftPendant, ImageView ivLeftPendantClose, ImageView ivSearch,
      ImageView ivServiceCenter, ImageView ivStudycenterFrameGotit, ImageView ivStudycenterFrameText,
      ImageView ivTodaystudyMore, LinearLayout llCardManager, LinearLayout llHomeContentParent,
      LinearLayout llHomeRightParent, LinearLayout llLiveParent, RelativeLayout llSearch,
      LinearLayout llServiceCenter, LinearLayout llStudycenterContentParent,
      LinearLayout llStudycenterFrameParent, RelativeLayout llTodaycourse,
      LinearLayout llTodaystudyParent, NestedScrollView parentScroll, SwipeRefreshLayout refreshlayout,
      RelativeLayout rlBottomPendantParent, RelativeLayout rlCardParent, RelativeLayout rlHomeParent,
      RelativeLayout rlLeftPendantParent, RelativeLayout rlStudycenterParent,
      RelativeLayout rlTitlebar, RelativeLayout rlTodaycourseContent, HorizontalScrollView scrollLive,
      HorizontalScrollView scrollStudycenter, TextView tvCardTitle, TextView tvHomeRightBottomDesc,
      TextView tvHomeRightBottomTitle, TextView tvHomeRightTopDesc, TextView tvHomeRightTopTitle,
      TextView tvHomeTitle, TextView tvSearchTip, TextView tvServiceCenter,
      TextView tvStudycenterTitle, TextView tvTodaystudyMore, TextView tvTodaystudyTitle,
      HomeGuideView viewGuide, HomeGuideCourseView viewGuideCourse, ViewPagerEx viewpagerBanner,
      ImageView viewpagerBottomFrame) {
    // The base class receives the component, root and local field count unchanged; the view fields
    // are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    // The fifty-one assignments mirror the parameter list one to one.
    this.flBannerParent = flBannerParent;
    this.flCard = flCard;
    this.ivBottomPendant = ivBottomPendant;
    this.ivBottomPendantClose = ivBottomPendantClose;
    this.ivGuideBottom = ivGuideBottom;
    this.ivHomeLeft = ivHomeLeft;
    this.ivHomeRightBottom = ivHomeRightBottom;
    this.ivHomeRightTop = ivHomeRightTop;
    this.ivLeftPendant = ivLeftPendant;
    this.ivLeftPendantClose = ivLeftPendantClose;
    this.ivSearch = ivSearch;
    this.ivServiceCenter = ivServiceCenter;
    this.ivStudycenterFrameGotit = ivStudycenterFrameGotit;
    this.ivStudycenterFrameText = ivStudycenterFrameText;
    this.ivTodaystudyMore = ivTodaystudyMore;
    this.llCardManager = llCardManager;
    this.llHomeContentParent = llHomeContentParent;
    this.llHomeRightParent = llHomeRightParent;
    this.llLiveParent = llLiveParent;
    this.llSearch = llSearch;
    this.llServiceCenter = llServiceCenter;
    this.llStudycenterContentParent = llStudycenterContentParent;
    this.llStudycenterFrameParent = llStudycenterFrameParent;
    this.llTodaycourse = llTodaycourse;
    this.llTodaystudyParent = llTodaystudyParent;
    this.parentScroll = parentScroll;
    this.refreshlayout = refreshlayout;
    this.rlBottomPendantParent = rlBottomPendantParent;
    this.rlCardParent = rlCardParent;
    this.rlHomeParent = rlHomeParent;
    this.rlLeftPendantParent = rlLeftPendantParent;
    this.rlStudycenterParent = rlStudycenterParent;
    this.rlTitlebar = rlTitlebar;
    this.rlTodaycourseContent = rlTodaycourseContent;
    this.scrollLive = scrollLive;
    this.scrollStudycenter = scrollStudycenter;
    this.tvCardTitle = tvCardTitle;
    this.tvHomeRightBottomDesc = tvHomeRightBottomDesc;
    this.tvHomeRightBottomTitle = tvHomeRightBottomTitle;
    this.tvHomeRightTopDesc = tvHomeRightTopDesc;
    this.tvHomeRightTopTitle = tvHomeRightTopTitle;
    this.tvHomeTitle = tvHomeTitle;
    this.tvSearchTip = tvSearchTip;
    this.tvServiceCenter = tvServiceCenter;
    this.tvStudycenterTitle = tvStudycenterTitle;
    this.tvTodaystudyMore = tvTodaystudyMore;
    this.tvTodaystudyTitle = tvTodaystudyTitle;
    this.viewGuide = viewGuide;
    this.viewGuideCourse = viewGuideCourse;
    this.viewpagerBanner = viewpagerBanner;
    this.viewpagerBottomFrame = viewpagerBottomFrame;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, a non-null root only
   * supplies layout params for the layout's root element.
   */
  @NonNull
  public static FrgHomePositionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgHomePositionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_home_position_one and returns the binding built for
    // it, typed as this class.
    return ViewDataBinding.<FrgHomePositionOneBinding>inflateInternal(inflater, R.layout.frg_home_position_one, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomePositionOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are ignored, so the
    // caller sizes the view when it adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgHomePositionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned view is detached.
    return ViewDataBinding.<FrgHomePositionOneBinding>inflateInternal(inflater, R.layout.frg_home_position_one, null, false, component);
  }

  /**
   * bind attaches a binding to a view tree already inflated from this layout rather than inflating
   * a new one.
   */
  public static FrgHomePositionOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FrgHomePositionOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from frg_home_position_one, because the library looks up
    // the binding class by that layout id.
    return (FrgHomePositionOneBinding)bind(component, view, R.layout.frg_home_position_one);
  }
}
