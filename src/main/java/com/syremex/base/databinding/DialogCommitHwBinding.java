/*
 * Holds ten views from the dialog_commit_hw layout: a RelativeLayout, eight TextViews and one
 * plain View. The views are handed in by a subclass constructor and stored in public final fields.
 * Callers obtain an instance through the static inflate overloads, which create the layout, or
 * through the bind overloads, which wrap an existing view. The non-deprecated overloads resolve
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass
 * R.layout.dialog_commit_hw to ViewDataBinding, so these four entry points all tie this class to
 * that single layout.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogCommitHwBinding extends ViewDataBinding {
  /**
   * A container view; code that changes it, such as hiding it, affects every child placed inside
   * it in the layout.
   */
  @NonNull
  public final RelativeLayout rlChoice;

  @NonNull
  public final TextView tvChoiceScore;

  @NonNull
  public final TextView tvDialogCustomCancel;

  @NonNull
  public final TextView tvDialogCustomOk;

  @NonNull
  public final TextView tvListenScore;

  @NonNull
  public final TextView tvPracticeScore;

  @NonNull
  public final TextView tvPracticeTitle;

  @NonNull
  public final TextView tvScoreCount;

  @NonNull
  public final TextView tvScoreToday;

  /**
   * Typed as a plain View; only generic View operations apply without a cast.
   */
  @NonNull
  public final View vDialogCustomLine;

  /**
   * The ten view parameters are assigned one-to-one, in the same order as the field declarations.
   * A subclass that swaps two arguments of the same type compiles but wires the wrong widget.
   */
  protected DialogCommitHwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChoice, TextView tvChoiceScore, TextView tvDialogCustomCancel,
      TextView tvDialogCustomOk, TextView tvListenScore, TextView tvPracticeScore,
      TextView tvPracticeTitle, TextView tvScoreCount, TextView tvScoreToday,
      View vDialogCustomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChoice = rlChoice;
    this.tvChoiceScore = tvChoiceScore;
    this.tvDialogCustomCancel = tvDialogCustomCancel;
    this.tvDialogCustomOk = tvDialogCustomOk;
    this.tvListenScore = tvListenScore;
    this.tvPracticeScore = tvPracticeScore;
    this.tvPracticeTitle = tvPracticeTitle;
    this.tvScoreCount = tvScoreCount;
    this.tvScoreToday = tvScoreToday;
    this.vDialogCustomLine = vDialogCustomLine;
  }

  @NonNull
  public static DialogCommitHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommitHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh tree each time; calling it twice gives two independent bindings and two
    // separate view hierarchies.
    return ViewDataBinding.<DialogCommitHwBinding>inflateInternal(inflater, R.layout.dialog_commit_hw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommitHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommitHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false, so no root layout params
    // are applied.
    return ViewDataBinding.<DialogCommitHwBinding>inflateInternal(inflater, R.layout.dialog_commit_hw, null, false, component);
  }

  public static DialogCommitHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommitHwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_commit_hw; the view must come from that
    // layout.
    return (DialogCommitHwBinding)bind(component, view, R.layout.dialog_commit_hw);
  }
}
