/*
 * Holds typed references to the 29 identified views of the activity_user_info layout, plus one
 * bindable ActViewModel slot. The views cover an app bar, a collapsing toolbar, a user header,
 * stats rows, a title bar, tabs and a ViewPager. The protected constructor only copies the views
 * it receives into final fields, so the subclass alone decides which view each field gets. The
 * static inflate and bind factories resolve the concrete binding from R.layout.activity_user_info.
 * setUserInfo is abstract, and getUserInfo reads the stored model back.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.conscience.R;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View baseFrameLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBgCard;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final RelativeLayout llUserInfo;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlFans;

  @NonNull
  public final RelativeLayout rlJoinTime;

  @NonNull
  public final RelativeLayout rlLearnTime;

  @NonNull
  public final RelativeLayout rlTitleBarParent;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final LinearLayout tabLayoutParent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvLearnTime;

  @NonNull
  public final TextView tvLearnTimeIntro;

  @NonNull
  public final TextView tvMyFans;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserIntro;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected ActViewModel mUserInfo;

  /**
   * Parameters follow the alphabetical field order, not the layout's slot order. Adding or
   * removing a view means changing this signature and the subclass's slot-to-argument mapping
   * together.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, View baseFrameLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      ImageView ivAsk, ImageView ivBack, ImageView ivBadge, ImageView ivBg, ImageView ivBgCard,
      ImageView ivShare, UserAvatar ivUser, RelativeLayout llUserInfo, RelativeLayout rlContainer,
      RelativeLayout rlFans, RelativeLayout rlJoinTime, RelativeLayout rlLearnTime,
      RelativeLayout rlTitleBarParent, SlidingTabLayoutEx tabLayout, LinearLayout tabLayoutParent,
      Toolbar toolbar, TextView tvFans, TextView tvFollow, TextView tvJoinTime,
      TextView tvLearnTime, TextView tvLearnTimeIntro, TextView tvMyFans, TextView tvName,
      TextView tvTitle, TextView tvUserIntro, ViewPager viewpager) {
    // _localFieldCount sizes the table of observed fields; the subclass passes 1, for the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.baseFrameLayout = baseFrameLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivAsk = ivAsk;
    this.ivBack = ivBack;
    this.ivBadge = ivBadge;
    this.ivBg = ivBg;
    this.ivBgCard = ivBgCard;
    this.ivShare = ivShare;
    this.ivUser = ivUser;
    this.llUserInfo = llUserInfo;
    this.rlContainer = rlContainer;
    this.rlFans = rlFans;
    this.rlJoinTime = rlJoinTime;
    this.rlLearnTime = rlLearnTime;
    this.rlTitleBarParent = rlTitleBarParent;
    this.tabLayout = tabLayout;
    this.tabLayoutParent = tabLayoutParent;
    this.toolbar = toolbar;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvJoinTime = tvJoinTime;
    this.tvLearnTime = tvLearnTime;
    this.tvLearnTimeIntro = tvLearnTimeIntro;
    this.tvMyFans = tvMyFans;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvUserIntro = tvUserIntro;
    this.viewpager = viewpager;
  }

  public abstract void setUserInfo(@Nullable ActViewModel userInfo);

  @Nullable
  public ActViewModel getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component. root supplies the layout params, and attachToRoot decides whether the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not applied until the caller
    // attaches it.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_user_info, since the lookup uses
    // that layout id.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
