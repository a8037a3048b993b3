/*
 * Gives typed access to the views of layout_usercenter and holds a UserCenterViewModel as its one
 * bindable variable. Views come in through the constructor and are stored unchanged. The model is
 * read through getUsercenter and written only through the abstract setUsercenter, so the subclass
 * decides how a new model reaches the views. Every inflate and bind overload targets
 * layout_usercenter, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.conscience.R;
import com.syremex.conscience.usercenter.UserCenterViewModel;

/**
 * Abstract: a concrete subclass must implement setUsercenter and supply the views.
 */
public abstract class LayoutUsercenterBinding extends ViewDataBinding {
  /**
   * FlowLayout from the com.nex3z library, which wraps its children onto new rows.
   */
  @NonNull
  public final FlowLayout flMyLearn;

  @NonNull
  public final FlowLayout flService;

  /**
   * A UserAvatar widget rather than a plain ImageView, as is ivServerAvatar.
   */
  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContinuityListen;

  @NonNull
  public final ImageView ivLearnReport;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final UserAvatar ivServerAvatar;

  @NonNull
  public final ImageView ivTriangle;

  @NonNull
  public final ImageView ivUserSettings;

  @NonNull
  public final LinearLayout llLearn;

  @NonNull
  public final LinearLayout llMessage;

  /**
   * Typed as RelativeLayout; code that uses it must treat it as one.
   */
  @NonNull
  public final RelativeLayout llUserName;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlServer;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvBtnServer;

  @NonNull
  public final TextView tvCallSages;

  @NonNull
  public final TextView tvContinuityListen;

  @NonNull
  public final TextView tvCountListen;

  @NonNull
  public final TextView tvFeekback;

  @NonNull
  public final TextView tvMyCourse;

  @NonNull
  public final TextView tvMyDownload;

  @NonNull
  public final TextView tvMyRead;

  @NonNull
  public final TextView tvMySpace;

  @NonNull
  public final TextView tvMycertificate;

  @NonNull
  public final TextView tvMyorder;

  @NonNull
  public final TextView tvMypuk;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPlayLog;

  @NonNull
  public final TextView tvReadBook;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServerDesc;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvServiceOnline;

  @NonNull
  public final TextView tvSystemNum;

  @NonNull
  public final TextView tvTodayListen;

  @NonNull
  public final TextView tvUsepuk;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvYouzan;

  /**
   * ViewPagerEx from the shared base widget package.
   */
  @NonNull
  public final ViewPagerEx viewpagerBanner;

  @Bindable
  protected UserCenterViewModel mUsercenter;

  /**
   * Forty-three views arrive positionally, and long runs share a type (26 TextViews in a row), so
   * a swapped argument still compiles but wires the wrong view.
   */
  protected LayoutUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flMyLearn, FlowLayout flService, UserAvatar ivAvatar, ImageView ivBg,
      ImageView ivContinuityListen, ImageView ivLearnReport, ImageView ivMessage,
      ImageView ivQrcode, UserAvatar ivServerAvatar, ImageView ivTriangle,
      ImageView ivUserSettings, LinearLayout llLearn, LinearLayout llMessage,
      RelativeLayout llUserName, RelativeLayout rlAvatar, RelativeLayout rlServer,
      TextView tvAboutUs, TextView tvBtnServer, TextView tvCallSages,
      TextView tvContinuityListen, TextView tvCountListen, TextView tvFeekback,
      TextView tvMyCourse, TextView tvMyDownload, TextView tvMyRead, TextView tvMySpace,
      TextView tvMycertificate, TextView tvMyorder, TextView tvMypuk, TextView tvNote,
      TextView tvPlayLog, TextView tvReadBook, TextView tvServer, TextView tvServerDesc,
      TextView tvServerName, TextView tvServiceOnline, TextView tvSystemNum, TextView tvTodayListen,
      TextView tvUsepuk, TextView tvUserInfo, TextView tvUsername, TextView tvYouzan,
      ViewPagerEx viewpagerBanner) {
    // mUsercenter is not set here, so getUsercenter returns null until a model is supplied.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMyLearn = flMyLearn;
    this.flService = flService;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivContinuityListen = ivContinuityListen;
    this.ivLearnReport = ivLearnReport;
    this.ivMessage = ivMessage;
    this.ivQrcode = ivQrcode;
    this.ivServerAvatar = ivServerAvatar;
    this.ivTriangle = ivTriangle;
    this.ivUserSettings = ivUserSettings;
    this.llLearn = llLearn;
    this.llMessage = llMessage;
    this.llUserName = llUserName;
    this.rlAvatar = rlAvatar;
    this.rlServer = rlServer;
    this.tvAboutUs = tvAboutUs;
    this.tvBtnServer = tvBtnServer;
    this.tvCallSages = tvCallSages;
    this.tvContinuityListen = tvContinuityListen;
    this.tvCountListen = tvCountListen;
    this.tvFeekback = tvFeekback;
    this.tvMyCourse = tvMyCourse;
    this.tvMyDownload = tvMyDownload;
    this.tvMyRead = tvMyRead;
    this.tvMySpace = tvMySpace;
    this.tvMycertificate = tvMycertificate;
    this.tvMyorder = tvMyorder;
    this.tvMypuk = tvMypuk;
    this.tvNote = tvNote;
    this.tvPlayLog = tvPlayLog;
    this.tvReadBook = tvReadBook;
    this.tvServer = tvServer;
    this.tvServerDesc = tvServerDesc;
    this.tvServerName = tvServerName;
    this.tvServiceOnline = tvServiceOnline;
    this.tvSystemNum = tvSystemNum;
    this.tvTodayListen = tvTodayListen;
    this.tvUsepuk = tvUsepuk;
    this.tvUserInfo = tvUserInfo;
    this.tvUsername = tvUsername;
    this.tvYouzan = tvYouzan;
    this.viewpagerBanner = viewpagerBanner;
  }

  /**
   * The subclass stores the model in mUsercenter; null is accepted.
   */
  public abstract void setUsercenter(@Nullable UserCenterViewModel usercenter);

  @Nullable
  public UserCenterViewModel getUsercenter() {
    // Returns the stored reference itself; null before any model is set.
    return mUsercenter;
  }

  @NonNull
  public static LayoutUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root attaches nothing.
    return ViewDataBinding.<LayoutUsercenterBinding>inflateInternal(inflater, R.layout.layout_usercenter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<LayoutUsercenterBinding>inflateInternal(inflater, R.layout.layout_usercenter, null, false, component);
  }

  public static LayoutUsercenterBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUsercenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_usercenter.
    return (LayoutUsercenterBinding)bind(component, view, R.layout.layout_usercenter);
  }
}
