package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemCreateHwTypeChoiceEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeart;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final FrameLayout fl01;

  @NonNull
  public final FrameLayout fl02;

  @NonNull
  public final FrameLayout fl03;

  @NonNull
  public final View homeworklistAddParent;

  @NonNull
  public final View homeworklistIvShareStar01;

  @NonNull
  public final View homeworklistTvShareBtn;

  @NonNull
  public final TextView homeworklistTvShareGuide;

  @NonNull
  public final TextView homeworklistTvShareIntegral;

  @NonNull
  public final TextView homeworklistTvShareTip;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvChoiceA;

  @NonNull
  public final TextView tvChoiceB;

  @NonNull
  public final TextView tvChoiceC;

  @NonNull
  public final TextView tvChoiceD;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  protected ItemCreateHwTypeChoiceEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHeart, EditText etNum, FrameLayout fl01, FrameLayout fl02, FrameLayout fl03, View homeworklistAddParent, View homeworklistIvShareStar01, View homeworklistTvShareBtn, TextView homeworklistTvShareGuide, TextView homeworklistTvShareIntegral, TextView homeworklistTvShareTip, ImageView ivHeart, TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, TextView tvCommit, TextView tvDesc, TextView tvIntegral, TextView tvOptions, TextView tvRightAnswer, TextView tvSubject, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeart = etHeart;
    this.etNum = etNum;
    this.fl01 = fl01;
    this.fl02 = fl02;
    this.fl03 = fl03;
    this.homeworklistAddParent = homeworklistAddParent;
    this.homeworklistIvShareStar01 = homeworklistIvShareStar01;
    this.homeworklistTvShareBtn = homeworklistTvShareBtn;
    this.homeworklistTvShareGuide = homeworklistTvShareGuide;
    this.homeworklistTvShareIntegral = homeworklistTvShareIntegral;
    this.homeworklistTvShareTip = homeworklistTvShareTip;
    this.ivHeart = ivHeart;
    this.tvChoiceA = tvChoiceA;
    this.tvChoiceB = tvChoiceB;
    this.tvChoiceC = tvChoiceC;
    this.tvChoiceD = tvChoiceD;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvOptions = tvOptions;
    this.tvRightAnswer = tvRightAnswer;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwTypeChoiceEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwTypeChoiceEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateHwTypeChoiceEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_hw_type_choice_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeChoiceEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwTypeChoiceEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateHwTypeChoiceEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_hw_type_choice_enterprise, null, false, component);
  }

  public static ItemCreateHwTypeChoiceEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwTypeChoiceEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateHwTypeChoiceEnterpriseBinding)bind(component, view, R.layout.item_create_hw_type_choice_enterprise);
  }
}
