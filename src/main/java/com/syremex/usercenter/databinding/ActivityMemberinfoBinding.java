/*
 * Declares the typed view handles and the single bound model for the activity_memberinfo layout,
 * plus the static factories that create them. The inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal with R.layout.activity_memberinfo, and bind works the same way
 * for an existing view. A concrete subclass supplies the view references through the protected
 * constructor and implements setMemberinfo, which fills mMemberinfo; getMemberinfo only reads it
 * back. Each view field is final and set once in the constructor, so the handles stay fixed for
 * the life of the binding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.databinding.ViewReplayBinding;
import com.syremex.base.widget.UserAvatar;
import com.syremex.course.actviewmodel.MemberInfoVM;
import com.syremex.usercenter.R;

@SuppressWarnings("unchecked")
public abstract class ActivityMemberinfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTopbg;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RelativeLayout rlTitlebarParent;

  @NonNull
  public final RelativeLayout rlTopbgParent;

  @NonNull
  public final SlidingTabLayout tabVideo;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRateOfCourse;

  @NonNull
  public final TextView tvRateOfHomeWork;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Binding object for the included view_replay layout rather than a View; its own views and
   * variables are reached through it.
   */
  @NonNull
  public final ViewReplayBinding viewReplay;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected MemberInfoVM mMemberinfo;

  /**
   * Receives each view already found in the inflated hierarchy and stores it; _localFieldCount
   * tells the base class how many observable slots to reserve for change listeners.
   */
  protected ActivityMemberinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, UserAvatar avatar, CollapsingToolbarLayout collapsingtoolbarlayout,
      FrameLayout flContainer, ImageView ivBack, ImageView ivTopbg, LinearLayout llDate,
      LinearLayout llTab, RelativeLayout rlTitlebarParent, RelativeLayout rlTopbgParent,
      SlidingTabLayout tabVideo, TextView tvCall, TextView tvDiscuss, TextView tvGroup,
      TextView tvName, TextView tvRateOfCourse, TextView tvRateOfHomeWork, TextView tvScore,
      TextView tvTitle, View viewLine, ViewReplayBinding viewReplay, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.avatar = avatar;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivTopbg = ivTopbg;
    this.llDate = llDate;
    this.llTab = llTab;
    this.rlTitlebarParent = rlTitlebarParent;
    this.rlTopbgParent = rlTopbgParent;
    this.tabVideo = tabVideo;
    this.tvCall = tvCall;
    this.tvDiscuss = tvDiscuss;
    this.tvGroup = tvGroup;
    this.tvName = tvName;
    this.tvRateOfCourse = tvRateOfCourse;
    this.tvRateOfHomeWork = tvRateOfHomeWork;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewReplay = viewReplay;
    this.viewpager = viewpager;
  }

  /**
   * The concrete binding stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setMemberinfo(@Nullable MemberInfoVM memberinfo);

  @Nullable
  public MemberInfoVM getMemberinfo() {
    return mMemberinfo;
  }

  @NonNull
  public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_memberinfo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_memberinfo and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityMemberinfoBinding>inflateInternal(inflater, R.layout.activity_memberinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_memberinfo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMemberinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attachToRoot, so the returned root view has no parent and the
    // caller must add it.
    return ViewDataBinding.<ActivityMemberinfoBinding>inflateInternal(inflater, R.layout.activity_memberinfo, null, false, component);
  }

  public static ActivityMemberinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMemberinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_memberinfo layout, since bind looks
    // up the binding by that layout id.
    return (ActivityMemberinfoBinding)bind(component, view, R.layout.activity_memberinfo);
  }
}
