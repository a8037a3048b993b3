/*
 * Typed view holder for the activity_weekly_detail layout, with final fields for its views and one
 * bindable ActViewModel variable. One field, titleBar, is the binding of an included title bar
 * rather than a view. The protected constructor is the only place these fields are assigned, and
 * setWeeklyDetail is left to a subclass. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, using the default component when none is given.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.R;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class ActivityWeeklyDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final FlowLayout flTag;

  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTopParent;

  @NonNull
  public final RefreshRecyclerView rvDetail;

  /**
   * A nested binding, not a View: its views are reached through its own fields, and its root
   * through getRoot.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewGray;

  /**
   * Null until a subclass's setWeeklyDetail stores a model; getWeeklyDetail reads it back.
   */
  @Bindable
  protected ActViewModel mWeeklyDetail;

  /**
   * The local field count comes from the subclass; the arguments are stored in declaration order
   * without null checks.
   */
  protected ActivityWeeklyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, CollapsingToolbarLayout collapsingtoolbarlayout,
      FlowLayout flTag, UserAvatar ivUser, LinearLayout llContent, LinearLayout llEdit,
      LinearLayout llReply, LinearLayout rlBottom, LinearLayout rlContainer,
      RelativeLayout rlTopParent, RefreshRecyclerView rvDetail, TitleBarNormalBinding titleBar,
      TextView tvDiscuss, TextView tvLike, TextView tvName, TextView tvShare, TextView tvTime,
      View viewGray) {
    // Runs before the assignments so the base class holds the root and its observer slots first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.flTag = flTag;
    this.ivUser = ivUser;
    this.llContent = llContent;
    this.llEdit = llEdit;
    this.llReply = llReply;
    this.rlBottom = rlBottom;
    this.rlContainer = rlContainer;
    this.rlTopParent = rlTopParent;
    this.rvDetail = rvDetail;
    this.titleBar = titleBar;
    this.tvDiscuss = tvDiscuss;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.viewGray = viewGray;
  }

  /**
   * Left abstract, so the implementing subclass decides whether storing the model marks the
   * binding dirty.
   */
  public abstract void setWeeklyDetail(@Nullable ActViewModel WeeklyDetail);

  @Nullable
  public ActViewModel getWeeklyDetail() {
    return mWeeklyDetail;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(); root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_weekly_detail and returns the binding typed by
    // the explicit type argument.
    return ViewDataBinding.<ActivityWeeklyDetailBinding>inflateInternal(inflater, R.layout.activity_weekly_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached until the
   * caller adds it to a container.
   */
  @NonNull
  public static ActivityWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeeklyDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityWeeklyDetailBinding>inflateInternal(inflater, R.layout.activity_weekly_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityWeeklyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeeklyDetailBinding bind(@NonNull View view, Object component) {
    // With the component first, this call resolves to ViewDataBinding's protected bind(Object,
    // View, int); its result is cast to this type.
    return (ActivityWeeklyDetailBinding)bind(component, view, R.layout.activity_weekly_detail);
  }
}
