/*
 * Declares typed references to the views of R.layout.frg_home_userinfo and one bindable variable,
 * the HomeFrgVM held in mHome. The protected constructor stores fifteen views that a subclass such
 * as FrgHomeUserinfoBindingImpl has looked up. The subclass must also supply setHome, and getHome
 * reads the field back. The inflate overloads all call inflateInternal with this layout id, the
 * bind overloads wrap an existing view, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.syremex.home.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.ViewpagerDotViewEx;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.R;
import com.syremex.home.fragmentviewmodel.HomeFrgVM;

public abstract class FrgHomeUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivServer;

  @NonNull
  public final ViewpagerDotViewEx llViewpagerDotview;

  @NonNull
  public final LinearLayout llViewpagerParent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final ImageView tablayoutIndicator;

  @NonNull
  public final LinearLayout tablayoutParent;

  @NonNull
  public final TextView tvUsername;

  /**
   * Note that useravatar and tvUsername are plain view references; nothing here copies values from
   * mHome into them.
   */
  @NonNull
  public final UserAvatar useravatar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final ViewPagerEx viewpagerBanner;

  /**
   * Set only through the subclass's setHome; getHome returns null until that happens.
   */
  @Bindable
  protected HomeFrgVM mHome;

  /**
   * Parameters follow field-name order (appBar first, viewpagerBanner last), not slot order, so
   * the two ViewPager types and the three ImageViews must be passed in exactly these positions.
   */
  protected FrgHomeUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout constraintLayout, CoordinatorLayout coordinator,
      ImageView ivSearch, ImageView ivServer, ViewpagerDotViewEx llViewpagerDotview,
      LinearLayout llViewpagerParent, RelativeLayout rlTitle, SlidingTabLayoutEx tablayout,
      ImageView tablayoutIndicator, LinearLayout tablayoutParent, TextView tvUsername,
      UserAvatar useravatar, ViewPager viewpager, ViewPagerEx viewpagerBanner) {
    // FrgHomeUserinfoBindingImpl passes 1 here, which reserves the one observable slot for home.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.constraintLayout = constraintLayout;
    this.coordinator = coordinator;
    this.ivSearch = ivSearch;
    this.ivServer = ivServer;
    this.llViewpagerDotview = llViewpagerDotview;
    this.llViewpagerParent = llViewpagerParent;
    this.rlTitle = rlTitle;
    this.tablayout = tablayout;
    this.tablayoutIndicator = tablayoutIndicator;
    this.tablayoutParent = tablayoutParent;
    this.tvUsername = tvUsername;
    this.useravatar = useravatar;
    this.viewpager = viewpager;
    this.viewpagerBanner = viewpagerBanner;
  }

  /**
   * FrgHomeUserinfoBindingImpl implements this by assigning mHome and nothing else.
   */
  public abstract void setHome(@Nullable HomeFrgVM home);

  @Nullable
  public HomeFrgVM getHome() {
    return mHome;
  }

  @NonNull
  public static FrgHomeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params, and true also adds
    // the inflated tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object but is passed to inflateInternal unchanged.
    return ViewDataBinding.<FrgHomeUserinfoBinding>inflateInternal(inflater, R.layout.frg_home_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false: the tree is not attached and takes no layout params from a
    // parent.
    return ViewDataBinding.<FrgHomeUserinfoBinding>inflateInternal(inflater, R.layout.frg_home_userinfo, null, false, component);
  }

  @NonNull
  public static FrgHomeUserinfoBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this view and R.layout.frg_home_userinfo is
    // of this class.
    return (FrgHomeUserinfoBinding)bind(component, view, R.layout.frg_home_userinfo);
  }
}
