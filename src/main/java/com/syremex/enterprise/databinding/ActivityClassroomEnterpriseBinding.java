/*
 * Holds typed references to the views of the enterprise classroom layout: an app bar with a
 * collapsing toolbar, a user avatar, image, text and linear layout views, a scroll view, a sliding
 * tab layout and a view pager. Unlike the other bindings here, it declares no bindable variable,
 * getter or setter, so screens fill these views directly through the public fields. The static
 * inflate and bind methods create an instance for activity_classroom_enterprise, or attach one to
 * an existing view, through ViewDataBinding.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.widget.UserAvatar;
import com.syremex.enterprise.R;

/**
 * Abstract with a protected constructor, so instances come only from a subclass, reached here
 * through inflate and bind.
 */
public abstract class ActivityClassroomEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * A custom widget type rather than a plain ImageView, so its own methods are available through
   * this field.
   */
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final LinearLayout llEnterpriseData;

  @NonNull
  public final LinearLayout llIconsParent;

  @NonNull
  public final LinearLayout llNumberParent;

  @NonNull
  public final ImageView redHint;

  @NonNull
  public final RelativeLayout rlTitlebarParent;

  @NonNull
  public final RelativeLayout rlTopbgParent;

  @NonNull
  public final ScrollView scrollIcons;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final LinearLayout tablayoutParent;

  @NonNull
  public final TextView tvClassid;

  @NonNull
  public final TextView tvClassidTip;

  @NonNull
  public final TextView tvClassmanager;

  @NonNull
  public final TextView tvEnterpriseData;

  @NonNull
  public final TextView tvJoinclass;

  @NonNull
  public final TextView tvMembercount;

  @NonNull
  public final TextView tvMembercountTip;

  @NonNull
  public final TextView tvMembers;

  @NonNull
  public final TextView tvMyhomework;

  @NonNull
  public final TextView tvMyscore;

  @NonNull
  public final TextView tvMyscoreTip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoClassTip;

  @NonNull
  public final TextView tvStudyinfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToplayer;

  /**
   * Typed as LinearLayout despite the tv prefix, so it cannot be used as a TextView.
   */
  @NonNull
  public final LinearLayout tvWork;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Takes the view arguments in alphabetical field order and stores each once. A subclass must
   * pass them in exactly this order, since many share a type and a swapped pair would still
   * compile.
   */
  protected ActivityClassroomEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, UserAvatar avatar,
      CollapsingToolbarLayout collapsingtoolbarlayout, ImageView ivBack, ImageView ivTopbg,
      LinearLayout llEnterpriseData, LinearLayout llIconsParent, LinearLayout llNumberParent,
      ImageView redHint, RelativeLayout rlTitlebarParent, RelativeLayout rlTopbgParent,
      ScrollView scrollIcons, SlidingTabLayout tablayout, LinearLayout tablayoutParent,
      TextView tvClassid, TextView tvClassidTip, TextView tvClassmanager,
      TextView tvEnterpriseData, TextView tvJoinclass, TextView tvMembercount,
      TextView tvMembercountTip, TextView tvMembers, TextView tvMyhomework, TextView tvMyscore,
      TextView tvMyscoreTip, TextView tvName, TextView tvNoClassTip, TextView tvStudyinfo,
      TextView tvTitle, TextView tvToplayer, LinearLayout tvWork, ViewPager viewpager) {
    // _localFieldCount is the number of observable slots the base class reserves.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.avatar = avatar;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.ivBack = ivBack;
    this.ivTopbg = ivTopbg;
    this.llEnterpriseData = llEnterpriseData;
    this.llIconsParent = llIconsParent;
    this.llNumberParent = llNumberParent;
    this.redHint = redHint;
    this.rlTitlebarParent = rlTitlebarParent;
    this.rlTopbgParent = rlTopbgParent;
    this.scrollIcons = scrollIcons;
    this.tablayout = tablayout;
    this.tablayoutParent = tablayoutParent;
    this.tvClassid = tvClassid;
    this.tvClassidTip = tvClassidTip;
    this.tvClassmanager = tvClassmanager;
    this.tvEnterpriseData = tvEnterpriseData;
    this.tvJoinclass = tvJoinclass;
    this.tvMembercount = tvMembercount;
    this.tvMembercountTip = tvMembercountTip;
    this.tvMembers = tvMembers;
    this.tvMyhomework = tvMyhomework;
    this.tvMyscore = tvMyscore;
    this.tvMyscoreTip = tvMyscoreTip;
    this.tvName = tvName;
    this.tvNoClassTip = tvNoClassTip;
    this.tvStudyinfo = tvStudyinfo;
    this.tvTitle = tvTitle;
    this.tvToplayer = tvToplayer;
    this.tvWork = tvWork;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityClassroomEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the given parent; with attachToRoot false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_classroom_enterprise and returns its binding cast to this type.
    return ViewDataBinding.<ActivityClassroomEnterpriseBinding>inflateInternal(inflater, R.layout.activity_classroom_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, delegating to the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityClassroomEnterpriseBinding>inflateInternal(inflater, R.layout.activity_classroom_enterprise, null, false, component);
  }

  public static ActivityClassroomEnterpriseBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassroomEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base lookup builds the binding for it; the cast assumes the
    // view came from that layout.
    return (ActivityClassroomEnterpriseBinding)bind(component, view, R.layout.activity_classroom_enterprise);
  }
}
