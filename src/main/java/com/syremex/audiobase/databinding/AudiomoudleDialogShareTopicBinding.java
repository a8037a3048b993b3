/*
 * Exposes the views of the audiomoudle_dialog_share_topic layout as typed final fields, with
 * static factories that inflate that layout or wrap a root that was inflated earlier. Each inflate
 * or bind call ends in ViewDataBinding, which builds the concrete subclass and supplies the found
 * views through the protected constructor. The overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated overloads that take one. The fields
 * never change after construction, so they are ready to use once a factory returns.
 */
package com.syremex.audiobase.databinding;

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

import com.syremex.audiobase.R;

public abstract class AudiomoudleDialogShareTopicBinding extends ViewDataBinding {
  /**
   * Each final field holds the layout view whose id matches its name and is set only by the
   * constructor.
   */
  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llClassMember;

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
  public final TextView tvNumDesc;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LinearLayout webShareBtnParent;

  /**
   * The parameter order is fixed, and a subclass must follow it exactly. Swapping two same-typed
   * arguments, for instance two of the six TextViews or the three ImageViews, compiles but
   * attaches the wrong view to a field.
   */
  protected AudiomoudleDialogShareTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancelShare, ImageView ivLogo, ImageView ivQrCode,
      ImageView ivSharepic, LinearLayout llCircleShare, LinearLayout llClassMember,
      LinearLayout llParent, LinearLayout llSavepic, LinearLayout llWechatShare,
      RelativeLayout rlCard, ScrollView svCard, TextView tvApp, TextView tvContent,
      TextView tvNumDesc, TextView tvSharepic, TextView tvUsername,
      LinearLayout webShareBtnParent) {
    // A local field count of 0 is what the subclass passes, meaning the base class tracks no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llClassMember = llClassMember;
    this.llParent = llParent;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlCard = rlCard;
    this.svCard = svCard;
    this.tvApp = tvApp;
    this.tvContent = tvContent;
    this.tvNumDesc = tvNumDesc;
    this.tvSharepic = tvSharepic;
    this.tvUsername = tvUsername;
    this.webShareBtnParent = webShareBtnParent;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the view is not added to
   * it.
   */
  @NonNull
  public static AudiomoudleDialogShareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogShareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the topic layout resource and returns its binding cast to this type.
    return ViewDataBinding.<AudiomoudleDialogShareTopicBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_share_topic, root, attachToRoot, component);
  }

  /**
   * The view comes back with no parent, so the caller is responsible for placing it, for example
   * in a dialog.
   */
  @NonNull
  public static AudiomoudleDialogShareTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogShareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleDialogShareTopicBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_share_topic, null, false, component);
  }

  /**
   * Expects the root view of this layout, because the layout id passed below decides which binding
   * class is built.
   */
  public static AudiomoudleDialogShareTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleDialogShareTopicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call returns ViewDataBinding, hence the downcast.
    return (AudiomoudleDialogShareTopicBinding)bind(component, view, R.layout.audiomoudle_dialog_share_topic);
  }
}
