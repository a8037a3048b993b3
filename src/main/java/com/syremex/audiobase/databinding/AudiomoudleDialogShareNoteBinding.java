/*
 * Exposes the views of the audiomoudle_dialog_share_note layout as typed final fields, and offers
 * static factories that either inflate that layout or wrap a root that is already inflated. Every
 * inflate and bind variant ends in ViewDataBinding, which creates the concrete subclass and passes
 * it the located views through the protected constructor. The variants without a component
 * argument fill in DataBindingUtil's default component and forward to the deprecated overload that
 * takes one. The fields are assigned once, during construction, so callers can read them as soon
 * as inflate or bind returns.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.audiobase.R;
import com.syremex.audiobase.widget.UserAvatar;

public abstract class AudiomoudleDialogShareNoteBinding extends ViewDataBinding {
  /**
   * Each of these final fields holds the layout view with the matching id and is assigned only in
   * the constructor below.
   */
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final FrameLayout flImageParent;

  @NonNull
  public final FlowLayout flTagParent;

  @NonNull
  public final ImageView ivBegin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final ScrollView svCard;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LinearLayout webShareBtnParent;

  /**
   * A subclass must pass the views in exactly this parameter order. Swapping two arguments of the
   * same type, such as any two of the six TextView or four ImageView parameters, still compiles
   * but wires the wrong view to a field.
   */
  protected AudiomoudleDialogShareNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar avatar, TextView btnCancelShare, FrameLayout flImageParent,
      FlowLayout flTagParent, ImageView ivBegin, ImageView ivLogo, ImageView ivQrCode,
      ImageView ivSharepic, LinearLayout llCircleShare, LinearLayout llParent,
      LinearLayout llSavepic, LinearLayout llWechatShare, RelativeLayout rlCard, ScrollView svCard,
      TextView tvApp, TextView tvContent, TextView tvDate, TextView tvSharepic, TextView tvUsername,
      LinearLayout webShareBtnParent) {
    // The local field count tells the base class how many observable fields to track, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCancelShare = btnCancelShare;
    this.flImageParent = flImageParent;
    this.flTagParent = flTagParent;
    this.ivBegin = ivBegin;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llParent = llParent;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlCard = rlCard;
    this.svCard = svCard;
    this.tvApp = tvApp;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSharepic = tvSharepic;
    this.tvUsername = tvUsername;
    this.webShareBtnParent = webShareBtnParent;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root only supplies layout
   * parameters, following the usual LayoutInflater rules.
   */
  @NonNull
  public static AudiomoudleDialogShareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogShareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout resource and returns the binding built for it,
    // cast to this type.
    return ViewDataBinding.<AudiomoudleDialogShareNoteBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_share_note, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned root view is attached nowhere, so the caller must add it, for
   * example as a dialog's content.
   */
  @NonNull
  public static AudiomoudleDialogShareNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogShareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleDialogShareNoteBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_share_note, null, false, component);
  }

  /**
   * The view is expected to be the root inflated from this layout, because the layout id is what
   * selects the binding class.
   */
  public static AudiomoudleDialogShareNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleDialogShareNoteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast down to this type.
    return (AudiomoudleDialogShareNoteBinding)bind(component, view, R.layout.audiomoudle_dialog_share_note);
  }
}
