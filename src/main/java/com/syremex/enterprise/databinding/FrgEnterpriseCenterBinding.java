/*
 * Gives typed access to the thirteen views of the frg_enterprise_center layout: user avatar, name
 * and department, learning counters, setting and order texts, a grid, a banner pager and a
 * SmartRefreshLayout. It also declares one layout variable, a FrgCenterVM, kept in mFrgCenter. The
 * subclass sets that variable through setFrgCenter, and callers read it back through getFrgCenter.
 * The static inflate and bind methods route through ViewDataBinding helpers, which create the
 * layout's subclass and hand the resolved views to the protected constructor.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.enterprise.R;
import com.syremex.enterprise.home.viewmodel.FrgCenterVM;

public abstract class FrgEnterpriseCenterBinding extends ViewDataBinding {
  @NonNull
  public final GridView gridView;

  @NonNull
  public final UserAvatar ivAvatar;

  /**
   * Holds the view with id refresh_layout, typed as SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMyService;

  @NonNull
  public final TextView tvLearnCourseNumbers;

  @NonNull
  public final TextView tvLearnDays;

  @NonNull
  public final TextView tvLearnScore;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSwitchUserSelf;

  @NonNull
  public final TextView tvUserDepartment;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the view with id viewpager_banner, typed as ViewPagerEx.
   */
  @NonNull
  public final ViewPagerEx viewpagerBanner;

  @Bindable
  protected FrgCenterVM mFrgCenter;

  /**
   * The parameter order must match the subclass's casts, gridView from bindings[1] through
   * viewpagerBanner from bindings[13].
   */
  protected FrgEnterpriseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gridView, UserAvatar ivAvatar, SmartRefreshLayout refreshLayout, RelativeLayout rlMyService, TextView tvLearnCourseNumbers, TextView tvLearnDays, TextView tvLearnScore, TextView tvOrder, TextView tvSetting, TextView tvSwitchUserSelf, TextView tvUserDepartment, TextView tvUserName, ViewPagerEx viewpagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.ivAvatar = ivAvatar;
    this.refreshLayout = refreshLayout;
    this.rlMyService = rlMyService;
    this.tvLearnCourseNumbers = tvLearnCourseNumbers;
    this.tvLearnDays = tvLearnDays;
    this.tvLearnScore = tvLearnScore;
    this.tvOrder = tvOrder;
    this.tvSetting = tvSetting;
    this.tvSwitchUserSelf = tvSwitchUserSelf;
    this.tvUserDepartment = tvUserDepartment;
    this.tvUserName = tvUserName;
    this.viewpagerBanner = viewpagerBanner;
  }

  /**
   * Implemented by the subclass, which stores the model in mFrgCenter.
   */
  public abstract void setFrgCenter(@Nullable FrgCenterVM frgCenter);

  @Nullable
  public FrgCenterVM getFrgCenter() {
    return mFrgCenter;
  }

  @NonNull
  public static FrgEnterpriseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False only uses root for layout parameters.
    return ViewDataBinding.<FrgEnterpriseCenterBinding>inflateInternal(inflater, R.layout.frg_enterprise_center, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEnterpriseCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller decides where the view goes.
    return ViewDataBinding.<FrgEnterpriseCenterBinding>inflateInternal(inflater, R.layout.frg_enterprise_center, null, false, component);
  }

  public static FrgEnterpriseCenterBinding bind(@NonNull View view) {
    // Returns the binding already stored on the view, or creates a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEnterpriseCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (FrgEnterpriseCenterBinding)bind(component, view, R.layout.frg_enterprise_center);
  }
}
