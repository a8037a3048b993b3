/*
 * Holds typed references to the ten views of the audiomoudle_dialog_commit_hw layout. These are a
 * RelativeLayout, several score and title texts, cancel and OK texts, and a divider. Because the
 * constructor is protected, instances come from the static inflate and bind factories or from a
 * subclass. Each factory ends in ViewDataBinding: the inflate overloads call inflateInternal with
 * the fixed layout id, and bind calls the inherited bind with it. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). After construction the view fields
 * never change.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleDialogCommitHwBinding extends ViewDataBinding {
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

  @NonNull
  public final View vDialogCustomLine;

  /**
   * Ten views follow the count in alphabetical order of field name, and eight of them are
   * TextViews in a row. A subclass must keep each view in its exact position, because a swap
   * compiles and silently wires, say, the listen score into tvChoiceScore.
   */
  protected AudiomoudleDialogCommitHwBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlChoice, TextView tvChoiceScore,
      TextView tvDialogCustomCancel, TextView tvDialogCustomOk, TextView tvListenScore,
      TextView tvPracticeScore, TextView tvPracticeTitle, TextView tvScoreCount,
      TextView tvScoreToday, View vDialogCustomLine) {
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
  public static AudiomoudleDialogCommitHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that never set a component get DataBindingUtil's default component, which the
    // four-argument overload then passes on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_commit_hw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCommitHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added under root. With it false, root is used
    // only for layout parameters.
    return ViewDataBinding.<AudiomoudleDialogCommitHwBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_commit_hw, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleDialogCommitHwBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false give a detached tree that the caller places itself, for
    // example as a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_commit_hw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCommitHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The explicit type argument on inflateInternal fixes the return type, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<AudiomoudleDialogCommitHwBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_commit_hw, null, false, component);
  }

  public static AudiomoudleDialogCommitHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AudiomoudleDialogCommitHwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the inherited
    // return type to this class.
    return (AudiomoudleDialogCommitHwBinding)bind(component, view, R.layout.audiomoudle_dialog_commit_hw);
  }
}
