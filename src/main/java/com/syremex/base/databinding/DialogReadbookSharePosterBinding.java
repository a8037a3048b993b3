/*
 * Holds typed references to the 23 views of the dialog_readbook_share_poster layout and offers
 * static factories that inflate that layout or wrap an existing view of it. The two inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call inflateInternal with the layout id. bind does the same through
 * ViewDataBinding.bind and casts the result to this type. A concrete subclass must pass the views
 * in the constructor's parameter order, which is alphabetical by field name.
 */
package com.syremex.base.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.RelativeLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class DialogReadbookSharePosterBinding extends ViewDataBinding {
  /**
   * A FrameLayout, one of two fields of that type together with rlCardRoot.
   */
  public final FrameLayout flPosterRoot;

  public final ImageView ivBlurCard;

  /**
   * An ImageViewEx2 from the shared widget package, unlike the plain ImageView fields around it.
   */
  public final ImageViewEx2 ivBookCover;

  public final ImageView ivClose;

  public final ImageView ivPosterBg;

  public final ImageView ivQrCode;

  /**
   * llCircleShare, llSavepic and llWechatShare are LinearLayouts, so callers handle them as
   * containers, not as buttons.
   */
  public final LinearLayout llCircleShare;

  public final LinearLayout llSavepic;

  public final LinearLayout llWechatShare;

  public final RelativeLayoutEx rlBg;

  /**
   * Typed as FrameLayout despite its rl prefix, so callers must use FrameLayout methods on it.
   */
  public final FrameLayout rlCardRoot;

  /**
   * Typed as LinearLayout, so it is not interchangeable with the RelativeLayout fields.
   */
  public final LinearLayout rlShareContainer;

  public final RelativeLayout rlTitle;

  public final TextViewEx tvBookName;

  public final TextViewEx tvDate;

  /**
   * The three metric fields are TextViewEx, so callers can use that widget's methods without
   * casting.
   */
  public final TextViewEx tvMetricTodayDuration;

  public final TextViewEx tvMetricTotalDays;

  public final TextViewEx tvMetricTotalDuration;

  public final TextViewEx tvUserName;

  /**
   * The only plain TextView among the text fields; the others are TextViewEx.
   */
  public final TextView tvWeek;

  /**
   * A UserAvatar view from the app's own widget package.
   */
  public final UserAvatar useravatar;

  public final LinearLayout webShareBtnParent;

  public final RelativeLayout webShareParent;

  /**
   * Takes 23 view arguments, and each one is stored into the final field of the same name.
   * _localFieldCount sizes the base class's table of observed-field listeners. Swapping two
   * arguments of the same type, such as the TextViewEx ones, would compile but bind the wrong
   * views.
   */
  protected DialogReadbookSharePosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPosterRoot, ImageView ivBlurCard,
      ImageViewEx2 ivBookCover, ImageView ivClose, ImageView ivPosterBg, ImageView ivQrCode,
      LinearLayout llCircleShare, LinearLayout llSavepic, LinearLayout llWechatShare,
      RelativeLayoutEx rlBg, FrameLayout rlCardRoot, LinearLayout rlShareContainer,
      RelativeLayout rlTitle, TextViewEx tvBookName, TextViewEx tvDate,
      TextViewEx tvMetricTodayDuration, TextViewEx tvMetricTotalDays,
      TextViewEx tvMetricTotalDuration, TextViewEx tvUserName, TextView tvWeek, UserAvatar useravatar,
      LinearLayout webShareBtnParent, RelativeLayout webShareParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPosterRoot = flPosterRoot;
    this.ivBlurCard = ivBlurCard;
    this.ivBookCover = ivBookCover;
    this.ivClose = ivClose;
    this.ivPosterBg = ivPosterBg;
    this.ivQrCode = ivQrCode;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlBg = rlBg;
    this.rlCardRoot = rlCardRoot;
    this.rlShareContainer = rlShareContainer;
    this.rlTitle = rlTitle;
    this.tvBookName = tvBookName;
    this.tvDate = tvDate;
    this.tvMetricTodayDuration = tvMetricTodayDuration;
    this.tvMetricTotalDays = tvMetricTotalDays;
    this.tvMetricTotalDuration = tvMetricTotalDuration;
    this.tvUserName = tvUserName;
    this.tvWeek = tvWeek;
    this.useravatar = useravatar;
    this.webShareBtnParent = webShareBtnParent;
    this.webShareParent = webShareParent;
  }

  /**
   * Uses the default component. root supplies layout params, and attachToRoot true also adds the
   * inflated view to root.
   */
  @NonNull
  public static DialogReadbookSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component, which may be null, straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DialogReadbookSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReadbookSharePosterBinding>inflateInternal(inflater, R.layout.dialog_readbook_share_poster, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout's root keeps no parent layout
   * params.
   */
  @NonNull
  public static DialogReadbookSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component, and with root null and attachToRoot
   * false fixed.
   */
  @NonNull
  @Deprecated
  public static DialogReadbookSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReadbookSharePosterBinding>inflateInternal(inflater, R.layout.dialog_readbook_share_poster, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static DialogReadbookSharePosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadbookSharePosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding returned for dialog_readbook_share_poster being of this type.
    return (DialogReadbookSharePosterBinding)bind(component, view, R.layout.dialog_readbook_share_poster);
  }
}
