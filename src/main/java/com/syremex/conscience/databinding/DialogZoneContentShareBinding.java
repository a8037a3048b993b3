/*
 * Gives typed access to the 24 id'd views of the zone content share dialog layout. These include
 * avatar, name, time and text views, a voice player, three ImageViewEx images, a code area with
 * its title, background images and share buttons. A subclass finds every view and passes it to the
 * constructor. The static inflate and bind helpers all go through the base class with
 * R.layout.dialog_zone_content_share. Overloads without a component argument add DataBindingUtil's
 * default component and forward to the deprecated forms. After construction the fields are final
 * and never change.
 */
package com.syremex.conscience.databinding;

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

import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class DialogZoneContentShareBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageViewEx ivImage01;

  @NonNull
  public final ImageViewEx ivImage02;

  @NonNull
  public final ImageViewEx ivImage03;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final ScrollView svCard;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final VoicePlayerView voiceView;

  @NonNull
  public final LinearLayout webShareBtnparent;

  /**
   * Parameters follow the alphabetical field order, not the layout order. A subclass that reorders
   * views of the same type, such as the three ImageViewEx images or the six TextViews, would still
   * compile but bind the wrong widgets.
   */
  protected DialogZoneContentShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar avatar, TextView btnCancelShare, ImageView ivBgBottom,
      ImageView ivBgTop, ImageView ivCode, ImageViewEx ivImage01, ImageViewEx ivImage02,
      ImageViewEx ivImage03, ImageView ivSharepic, LinearLayout llCircleShare,
      LinearLayout llSavepic, LinearLayout llWechatShare, RelativeLayout rlCard,
      RelativeLayout rlCode, LinearLayout rlContent, RelativeLayout rlContentParent,
      ScrollView svCard, TextView tvCodeTitle, TextView tvContent, TextView tvName,
      TextView tvSharepic, TextView tvTime, VoicePlayerView voiceView,
      LinearLayout webShareBtnparent) {
    // The base class keeps _localFieldCount observable slots. The shown subclass passes zero
    // because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCancelShare = btnCancelShare;
    this.ivBgBottom = ivBgBottom;
    this.ivBgTop = ivBgTop;
    this.ivCode = ivCode;
    this.ivImage01 = ivImage01;
    this.ivImage02 = ivImage02;
    this.ivImage03 = ivImage03;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlCard = rlCard;
    this.rlCode = rlCode;
    this.rlContent = rlContent;
    this.rlContentParent = rlContentParent;
    this.svCard = svCard;
    this.tvCodeTitle = tvCodeTitle;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSharepic = tvSharepic;
    this.tvTime = tvTime;
    this.voiceView = voiceView;
    this.webShareBtnparent = webShareBtnparent;
  }

  @NonNull
  public static DialogZoneContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoneContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root and the
    // binding covers the newly added views. Otherwise root only supplies layout params, or nothing
    // when it is null.
    return ViewDataBinding.<DialogZoneContentShareBinding>inflateInternal(inflater, R.layout.dialog_zone_content_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneContentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoneContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, which suits building content that is later given to a dialog or
    // rendered on its own.
    return ViewDataBinding.<DialogZoneContentShareBinding>inflateInternal(inflater, R.layout.dialog_zone_content_share, null, false, component);
  }

  public static DialogZoneContentShareBinding bind(@NonNull View view) {
    // The view must already be the inflated root of this layout, because the base class builds the
    // binding by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneContentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class rejects a component that is neither null nor a DataBindingComponent.
    return (DialogZoneContentShareBinding)bind(component, view, R.layout.dialog_zone_content_share);
  }
}
