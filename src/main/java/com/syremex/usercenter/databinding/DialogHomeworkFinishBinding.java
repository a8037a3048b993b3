/*
 * Declares the base binding type for the dialog_homework_finish layout, exposing ten views: three
 * FrameLayouts, two ImageViews, a LinearLayout and four TextViews. Static inflate and bind helpers
 * look the layout up by resource id and build an instance through ViewDataBinding, supplying the
 * default component when the caller gives none. Every field is final and is set once in the
 * constructor.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.usercenter.R;

public abstract class DialogHomeworkFinishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFinishImage;

  @NonNull
  public final FrameLayout flScoreClip;

  @NonNull
  public final FrameLayout flScoreGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinishAnim;

  /**
   * A LinearLayout, unlike the other named containers here, which are FrameLayouts.
   */
  @NonNull
  public final LinearLayout llScoreDigits;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvScoreCurrent;

  @NonNull
  public final TextView tvScoreLabel;

  /**
   * The subclass must pass the views in exactly this parameter order; swapping two of the same
   * type would compile but bind the wrong view to a field.
   */
  protected DialogHomeworkFinishBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFinishImage, FrameLayout flScoreClip, FrameLayout flScoreGroup, ImageView ivClose, ImageView ivFinishAnim, LinearLayout llScoreDigits, TextView tvCountdown, TextView tvJump, TextView tvScoreCurrent, TextView tvScoreLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFinishImage = flFinishImage;
    this.flScoreClip = flScoreClip;
    this.flScoreGroup = flScoreGroup;
    this.ivClose = ivClose;
    this.ivFinishAnim = ivFinishAnim;
    this.llScoreDigits = llScoreDigits;
    this.tvCountdown = tvCountdown;
    this.tvJump = tvJump;
    this.tvScoreCurrent = tvScoreCurrent;
    this.tvScoreLabel = tvScoreLabel;
  }

  @NonNull
  public static DialogHomeworkFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeworkFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The Object component is passed through untyped; the default-component overloads are the ones
    // not marked deprecated.
    return ViewDataBinding.<DialogHomeworkFinishBinding>inflateInternal(inflater, R.layout.dialog_homework_finish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeworkFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeworkFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tree is left unattached and root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<DialogHomeworkFinishBinding>inflateInternal(inflater, R.layout.dialog_homework_finish, null, false, component);
  }

  public static DialogHomeworkFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeworkFinishBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_homework_finish.
    return (DialogHomeworkFinishBinding)bind(component, view, R.layout.dialog_homework_finish);
  }
}
