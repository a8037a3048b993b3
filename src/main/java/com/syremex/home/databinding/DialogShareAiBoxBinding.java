package com.syremex.home.databinding;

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

import com.syremex.home.R;

public abstract class DialogShareAiBoxBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rrWrapper;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final TextView btnCancelShare;

  protected DialogShareAiBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rrWrapper,
      ImageView ivTitle,
      TextView tvQuestion,
      TextView tvAnswer,
      ImageView ivClose,
      LinearLayout llWechatShare,
      LinearLayout llCircleShare,
      LinearLayout llSavepic,
      TextView btnCancelShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rrWrapper = rrWrapper;
    this.ivTitle = ivTitle;
    this.tvQuestion = tvQuestion;
    this.tvAnswer = tvAnswer;
    this.ivClose = ivClose;
    this.llWechatShare = llWechatShare;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.btnCancelShare = btnCancelShare;
  }

  @NonNull
  public static DialogShareAiBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share_ai_box, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareAiBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareAiBoxBinding>inflateInternal(inflater, R.layout.dialog_share_ai_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareAiBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share_ai_box, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareAiBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogShareAiBoxBinding>inflateInternal(inflater, R.layout.dialog_share_ai_box, null, false, component);
  }

  public static DialogShareAiBoxBinding bind(@NonNull View view) {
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
  public static DialogShareAiBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareAiBoxBinding)bind(component, view, R.layout.dialog_share_ai_box);
  }
}
