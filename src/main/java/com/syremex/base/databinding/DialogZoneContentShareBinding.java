/*
 * Holds twenty-six final view references for the zone content share dialog layout, each filled
 * once by a subclass constructor. It also provides static factories that inflate
 * R.layout.dialog_zone_content_share or bind a view that already exists. The plain inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind and cast the result to this type. Callers reach views
 * through the public fields, and the class holds no state beyond those references.
 */
package com.syremex.base.databinding;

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

import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.base.R;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.widget.UserAvatar;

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
  public final ImageViewEx2 ivImage01;

  @NonNull
  public final ImageViewEx2 ivImage02;

  @NonNull
  public final ImageViewEx2 ivImage03;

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

  /**
   * Declared as a LinearLayout, so the view the subclass casts for rl_content has to be a
   * LinearLayout instance, or that cast throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RelativeLayout rlContentParent;

  @NonNull
  public final ScrollView svCard;

  @NonNull
  public final TextView tvAddress;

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
  public final TextView tvTitle;

  /**
   * Typed as the project's VoicePlayerView, so the element with id voice_view must be of that
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final VoicePlayerView voiceView;

  @NonNull
  public final LinearLayout webShareBtnparent;

  /**
   * Stores each view the subclass passes, in argument order, and hands _localFieldCount straight
   * to the base class. The order must match the declaration. Neighbours of the same type, such as
   * the three ImageViewEx2 images or the run of TextViews, would be swapped silently if reordered,
   * because the call would still compile.
   */
  protected DialogZoneContentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, TextView btnCancelShare, ImageView ivBgBottom, ImageView ivBgTop,
      ImageView ivCode, ImageViewEx2 ivImage01, ImageViewEx2 ivImage02, ImageViewEx2 ivImage03,
      ImageView ivSharepic, LinearLayout llCircleShare, LinearLayout llSavepic,
      LinearLayout llWechatShare, RelativeLayout rlCard, RelativeLayout rlCode,
      LinearLayout rlContent, RelativeLayout rlContentParent, ScrollView svCard, TextView tvAddress,
      TextView tvCodeTitle, TextView tvContent, TextView tvName, TextView tvSharepic, TextView tvTime,
      TextView tvTitle, VoicePlayerView voiceView, LinearLayout webShareBtnparent) {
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
    this.tvAddress = tvAddress;
    this.tvCodeTitle = tvCodeTitle;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSharepic = tvSharepic;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.voiceView = voiceView;
    this.webShareBtnparent = webShareBtnparent;
  }

  @NonNull
  public static DialogZoneContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Even when attachToRoot is false, root still supplies layout
    // params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoneContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal return the binding already typed as this
    // class, for this fixed layout resource.
    return ViewDataBinding.<DialogZoneContentShareBinding>inflateInternal(inflater, R.layout.dialog_zone_content_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZoneContentShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is not attached and gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZoneContentShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogZoneContentShareBinding>inflateInternal(inflater, R.layout.dialog_zone_content_share, null, false, component);
  }

  public static DialogZoneContentShareBinding bind(@NonNull View view) {
    // The view passed in should be the root of a dialog_zone_content_share layout, and binding
    // uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZoneContentShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this class. The layout id links the view to this binding type.
    return (DialogZoneContentShareBinding)bind(component, view, R.layout.dialog_zone_content_share);
  }
}
