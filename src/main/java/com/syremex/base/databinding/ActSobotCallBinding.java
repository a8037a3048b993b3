/*
 * Holds final, typed references to the 16 views of the act_sobot_call layout and offers static
 * factories that inflate that layout or attach to one already inflated. Overloads without a
 * component read DataBindingUtil's default component and delegate to the overloads that accept an
 * Object component. Those call inflateInternal or bind with R.layout.act_sobot_call. A subclass
 * supplies every view once through the protected constructor, and the fields never change after
 * that.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ActSobotCallBinding extends ViewDataBinding {
  /**
   * Typed as ImageViewEx2, so the layout must declare that widget class at this id or the
   * subclass's cast fails.
   */
  @NonNull
  public final ImageViewEx2 ivBg;

  @NonNull
  public final ImageView ivPip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPipParent;

  /**
   * The layout's root view, which the subclass fills from slot 0.
   */
  @NonNull
  public final RelativeLayout rlRootview;

  @NonNull
  public final TextView tvAgentState;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvExt;

  @NonNull
  public final TextView tvLoginState;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsPip;

  @NonNull
  public final TextView tvUsername;

  /**
   * A UserAvatar widget; how it shows an avatar is defined by that class, not by this binding.
   */
  @NonNull
  public final UserAvatar useravatar;

  /**
   * Parameters arrive in alphabetical field order, so each argument must match its named field.
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected ActSobotCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx2 ivBg, ImageView ivPip, LinearLayout llContent, LinearLayout llPipParent,
      RelativeLayout rlRootview, TextView tvAgentState, TextView tvArea, TextView tvCall,
      TextView tvCompany, TextView tvExt, TextView tvLoginState, TextView tvPhone, TextView tvTips,
      TextView tvTipsPip, TextView tvUsername, UserAvatar useravatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivPip = ivPip;
    this.llContent = llContent;
    this.llPipParent = llPipParent;
    this.rlRootview = rlRootview;
    this.tvAgentState = tvAgentState;
    this.tvArea = tvArea;
    this.tvCall = tvCall;
    this.tvCompany = tvCompany;
    this.tvExt = tvExt;
    this.tvLoginState = tvLoginState;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.tvTipsPip = tvTipsPip;
    this.tvUsername = tvUsername;
    this.useravatar = useravatar;
  }

  @NonNull
  public static ActSobotCallBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActSobotCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_sobot_call and returns the binding the library creates
    // for that layout.
    return ViewDataBinding.<ActSobotCallBinding>inflateInternal(inflater, R.layout.act_sobot_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActSobotCallBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActSobotCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActSobotCallBinding>inflateInternal(inflater, R.layout.act_sobot_call, null, false, component);
  }

  public static ActSobotCallBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated act_sobot_call layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static ActSobotCallBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding registered for R.layout.act_sobot_call, and the cast assumes that
    // lookup yields this type.
    return (ActSobotCallBinding)bind(component, view, R.layout.act_sobot_call);
  }
}
