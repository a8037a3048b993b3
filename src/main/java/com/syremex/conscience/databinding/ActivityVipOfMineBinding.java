/*
 * Declares the typed handle for the activity_vip_of_mine layout: fourteen public view fields, one
 * nested title-bar binding and a bindable VipModel slot. Callers get an instance through one of
 * the static inflate or bind methods. Each one passes R.layout.activity_vip_of_mine to the data
 * binding library and casts the result to this type. The fields are final once the constructor has
 * run, so a caller may keep them for the life of the binding. The model is supplied afterwards
 * through setVip and read back with getVip.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.usercenter.viewmodel.VipModel;

public abstract class ActivityVipOfMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiveCardToFriend;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivMyRunZeCard;

  @NonNull
  public final ImageView ivToLearn;

  @NonNull
  public final ImageView ivVipDrill;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RefreshRecyclerView rvVip;

  /**
   * Not a view but the binding of an included title bar layout. Its views are reached through it,
   * and its rebinds are driven from this binding.
   */
  @NonNull
  public final TitleBarNormalBinding titleVip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatar userAvatar;

  /**
   * Holds the model last passed to setVip. It is null until one is set, and getVip simply returns
   * it.
   */
  @Bindable
  protected VipModel mVip;

  /**
   * Receives views that are already located, in parameter order, and stores them unchanged.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivityVipOfMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiveCardToFriend, ImageView ivLine, ImageView ivMyRunZeCard, ImageView ivToLearn,
      ImageView ivVipDrill, RelativeLayout rlBottom, RelativeLayout rlCard,
      RefreshRecyclerView rvVip, TitleBarNormalBinding titleVip, TextView tvDesc, TextView tvGive,
      TextView tvName, TextView tvReceive, TextView tvTime, UserAvatar userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiveCardToFriend = ivGiveCardToFriend;
    this.ivLine = ivLine;
    this.ivMyRunZeCard = ivMyRunZeCard;
    this.ivToLearn = ivToLearn;
    this.ivVipDrill = ivVipDrill;
    this.rlBottom = rlBottom;
    this.rlCard = rlCard;
    this.rvVip = rvVip;
    this.titleVip = titleVip;
    this.tvDesc = tvDesc;
    this.tvGive = tvGive;
    this.tvName = tvName;
    this.tvReceive = tvReceive;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
  }

  /**
   * Implemented by the concrete binding. Passing null clears the model.
   */
  public abstract void setVip(@Nullable VipModel vip);

  @Nullable
  public VipModel getVip() {
    return mVip;
  }

  /**
   * Inflates with the default binding component. Because attachToRoot can be false, root may only
   * supply layout parameters, leaving the caller to add the returned view.
   */
  @NonNull
  public static ActivityVipOfMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant, marked deprecated. It hands the layout id to inflateInternal and
   * casts the result to this type.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityVipOfMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVipOfMineBinding)ViewDataBinding.<ActivityVipOfMineBinding>inflateInternal(inflater, R.layout.activity_vip_of_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root has no parent layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityVipOfMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityVipOfMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVipOfMineBinding)ViewDataBinding.<ActivityVipOfMineBinding>inflateInternal(inflater, R.layout.activity_vip_of_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_vip_of_mine instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static ActivityVipOfMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivityVipOfMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVipOfMineBinding)bind(component, view, R.layout.activity_vip_of_mine);
  }
}
