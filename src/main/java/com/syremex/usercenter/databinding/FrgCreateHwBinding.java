/*
 * Holds typed references to every view with an id in the frg_create_hw layout, plus one bindable
 * CreatehwVM slot, and offers static factories that inflate or bind that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the fixed layout id, and every bind
 * overload casts the result of ViewDataBinding.bind. The concrete subclass FrgCreateHwBindingImpl
 * then maps the views from the tree and passes them to the constructor here. Callers read the view
 * fields directly and hand over the view model through setCreateHwFrg. getCreateHwFrg returns
 * whatever was last stored, or null before any set.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.frgviewmodel.CreatehwVM;
import com.syremex.usercenter.R;

public abstract class FrgCreateHwBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPractice;

  /**
   * The three FrameLayouts numbered 01 to 03 are separate fields, not a collection, so code that
   * treats them as a group has to name each one.
   */
  @NonNull
  public final FrameLayout flListenget01;

  @NonNull
  public final FrameLayout flListenget02;

  @NonNull
  public final FrameLayout flListenget03;

  @NonNull
  public final RelativeLayout homeworklistAddParent;

  @NonNull
  public final ImageView homeworklistIvAddStar01;

  @NonNull
  public final TextView homeworklistTvAddBtn;

  @NonNull
  public final TextView homeworklistTvAddContent;

  @NonNull
  public final TextView homeworklistTvAddGuide;

  @NonNull
  public final TextView homeworklistTvAddIntegral;

  @NonNull
  public final TextView homeworklistTvAddTip;

  @NonNull
  public final ImageView ivChoiceHeart;

  @NonNull
  public final ImageView ivListenHeart;

  @NonNull
  public final ImageView ivPracticeHeart;

  @NonNull
  public final TextView tvChoiceA;

  @NonNull
  public final TextView tvChoiceB;

  @NonNull
  public final TextView tvChoiceC;

  @NonNull
  public final TextView tvChoiceContent;

  @NonNull
  public final TextView tvChoiceD;

  @NonNull
  public final TextView tvChoiceIntegral;

  @NonNull
  public final TextView tvChoiceTag;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvListenCommit;

  @NonNull
  public final TextView tvListenIntegral;

  @NonNull
  public final TextView tvListenTag;

  @NonNull
  public final TextView tvListenTitle;

  @NonNull
  public final TextView tvListengetTag;

  @NonNull
  public final TextView tvListengetTip;

  @NonNull
  public final TextView tvPracticeIntegral;

  @NonNull
  public final TextView tvPracticeTag;

  @NonNull
  public final TextView tvToptip;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Backing field for the bindable view model. It is protected so the subclass setter can write
   * it, and it stays null until setCreateHwFrg or setVariable stores a value.
   */
  @Bindable
  protected CreatehwVM mCreateHwFrg;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, the slot used for the view model. The views arrive in this parameter order, so the subclass
   * must keep its array casts lined up with it.
   */
  protected FrgCreateHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPractice, FrameLayout flListenget01, FrameLayout flListenget02,
      FrameLayout flListenget03, RelativeLayout homeworklistAddParent,
      ImageView homeworklistIvAddStar01, TextView homeworklistTvAddBtn,
      TextView homeworklistTvAddContent, TextView homeworklistTvAddGuide,
      TextView homeworklistTvAddIntegral, TextView homeworklistTvAddTip, ImageView ivChoiceHeart,
      ImageView ivListenHeart, ImageView ivPracticeHeart, TextView tvChoiceA, TextView tvChoiceB,
      TextView tvChoiceC, TextView tvChoiceContent, TextView tvChoiceD, TextView tvChoiceIntegral,
      TextView tvChoiceTag, TextView tvCommit, TextView tvListenCommit, TextView tvListenIntegral,
      TextView tvListenTag, TextView tvListenTitle, TextView tvListengetTag, TextView tvListengetTip,
      TextView tvPracticeIntegral, TextView tvPracticeTag, TextView tvToptip, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPractice = etPractice;
    this.flListenget01 = flListenget01;
    this.flListenget02 = flListenget02;
    this.flListenget03 = flListenget03;
    this.homeworklistAddParent = homeworklistAddParent;
    this.homeworklistIvAddStar01 = homeworklistIvAddStar01;
    this.homeworklistTvAddBtn = homeworklistTvAddBtn;
    this.homeworklistTvAddContent = homeworklistTvAddContent;
    this.homeworklistTvAddGuide = homeworklistTvAddGuide;
    this.homeworklistTvAddIntegral = homeworklistTvAddIntegral;
    this.homeworklistTvAddTip = homeworklistTvAddTip;
    this.ivChoiceHeart = ivChoiceHeart;
    this.ivListenHeart = ivListenHeart;
    this.ivPracticeHeart = ivPracticeHeart;
    this.tvChoiceA = tvChoiceA;
    this.tvChoiceB = tvChoiceB;
    this.tvChoiceC = tvChoiceC;
    this.tvChoiceContent = tvChoiceContent;
    this.tvChoiceD = tvChoiceD;
    this.tvChoiceIntegral = tvChoiceIntegral;
    this.tvChoiceTag = tvChoiceTag;
    this.tvCommit = tvCommit;
    this.tvListenCommit = tvListenCommit;
    this.tvListenIntegral = tvListenIntegral;
    this.tvListenTag = tvListenTag;
    this.tvListenTitle = tvListenTitle;
    this.tvListengetTag = tvListengetTag;
    this.tvListengetTip = tvListengetTip;
    this.tvPracticeIntegral = tvPracticeIntegral;
    this.tvPracticeTag = tvPracticeTag;
    this.tvToptip = tvToptip;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Abstract so the subclass decides what a set does; the subclass shown stores the reference
   * only.
   */
  public abstract void setCreateHwFrg(@Nullable CreatehwVM createHwFrg);

  @Nullable
  public CreatehwVM getCreateHwFrg() {
    return mCreateHwFrg;
  }

  /**
   * Inflates with the process-wide default component from DataBindingUtil. attachToRoot has its
   * usual LayoutInflater meaning, and root may be null when attachToRoot is false.
   */
  @NonNull
  public static FrgCreateHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes a component; it and the overload further down are the only places the
   * layout id frg_create_hw is passed for inflation.
   */
  @Deprecated
  @NonNull
  public static FrgCreateHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCreateHwBinding>inflateInternal(inflater, R.layout.frg_create_hw, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the view comes back unattached and the
   * parent's layout params are not applied.
   */
  @NonNull
  public static FrgCreateHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgCreateHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgCreateHwBinding>inflateInternal(inflater, R.layout.frg_create_hw, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  @NonNull
  public static FrgCreateHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of frg_create_hw.
   */
  @Deprecated
  @NonNull
  public static FrgCreateHwBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCreateHwBinding)bind(component, view, R.layout.frg_create_hw);
  }
}
