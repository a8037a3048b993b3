package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.base.utils.voice.AiyangmingVoiceView;

import com.syremex.home.R;

public abstract class ActivityAiYangmingBinding extends ViewDataBinding {
  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivOpenVoice;

  @NonNull
  public final LinearLayout llTitleView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final AiyangmingVoiceView tvVoiceButton;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottomDel;

  @NonNull
  public final RelativeLayout rlCheckStatusTitle;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSendText;

  @NonNull
  public final ImageView ivSendVoice;

  protected ActivityAiYangmingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pageTitle,
      ImageView ivAvatar,
      ImageView ivOpenVoice,
      LinearLayout llTitleView,
      EditText etInput,
      TextView tvDel,
      AiyangmingVoiceView tvVoiceButton,
      ImageView ivBack,
      ImageView ivBg,
      RecyclerView recyclerview,
      RelativeLayout rlBottomDel,
      RelativeLayout rlCheckStatusTitle,
      RelativeLayout rlBottom,
      TextView tvCancel,
      TextView tvTips,
      RelativeLayout rootView,
      ImageView ivSendText,
      ImageView ivSendVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageTitle = pageTitle;
    this.ivAvatar = ivAvatar;
    this.ivOpenVoice = ivOpenVoice;
    this.llTitleView = llTitleView;
    this.etInput = etInput;
    this.tvDel = tvDel;
    this.tvVoiceButton = tvVoiceButton;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.recyclerview = recyclerview;
    this.rlBottomDel = rlBottomDel;
    this.rlCheckStatusTitle = rlCheckStatusTitle;
    this.rlBottom = rlBottom;
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
    this.rootView = rootView;
    this.ivSendText = ivSendText;
    this.ivSendVoice = ivSendVoice;
  }

  @NonNull
  public static ActivityAiYangmingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ai_yangming, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAiYangmingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYangmingBinding>inflateInternal(inflater, R.layout.activity_ai_yangming, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiYangmingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_ai_yangming, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAiYangmingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAiYangmingBinding>inflateInternal(inflater, R.layout.activity_ai_yangming, null, false, component);
  }

  public static ActivityAiYangmingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAiYangmingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAiYangmingBinding)bind(component, view, R.layout.activity_ai_yangming);
  }
}
