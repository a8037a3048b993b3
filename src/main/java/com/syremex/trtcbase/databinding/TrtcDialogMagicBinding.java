/*
 * Declares the typed view fields of R.layout.trtc_dialog_magic, including an IndicatorSeekBar and
 * a MaxHeightView. It also declares the static factories that inflate that layout or wrap a view
 * already inflated from it. A concrete subclass, built through the data binding mapper, picks the
 * views out of the inflated tree and hands them to the protected constructor. From then on,
 * callers use the fields directly.
 */
package com.syremex.trtcbase.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;
import com.syremex.trtcbase.R;
import com.syremex.base.widget.MaxHeightView;

/**
 * Holds the views of R.layout.trtc_dialog_magic. Every field is set once in the constructor.
 */
public abstract class TrtcDialogMagicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMagicHint;

  @NonNull
  public final ImageView ivMirror;

  @NonNull
  public final LinearLayout llMirror;

  @NonNull
  public final LinearLayout llMirrorSet;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final IndicatorSeekBar magicSeekBar;

  @NonNull
  public final MaxHeightView maxLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMirror;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherLookMe;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSeeSelf;

  protected TrtcDialogMagicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMagicHint, ImageView ivMirror, LinearLayout llMirror, LinearLayout llMirrorSet,
      LinearLayout llSeekBar, IndicatorSeekBar magicSeekBar, MaxHeightView maxLayout,
      RelativeLayout rlContainer, RelativeLayout rlMenu, RecyclerView rvChoice, TextView tvDesc,
      TextView tvEmpty, TextView tvMirror, TextView tvName, TextView tvOtherLookMe,
      TextView tvProgress, TextView tvReset, TextView tvSeeSelf) {
    // The observed-field count goes to the base class first. Each view argument is then stored in
    // the field of the same name, in alphabetical order, so a subclass must pass the views in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMagicHint = ivMagicHint;
    this.ivMirror = ivMirror;
    this.llMirror = llMirror;
    this.llMirrorSet = llMirrorSet;
    this.llSeekBar = llSeekBar;
    this.magicSeekBar = magicSeekBar;
    this.maxLayout = maxLayout;
    this.rlContainer = rlContainer;
    this.rlMenu = rlMenu;
    this.rvChoice = rvChoice;
    this.tvDesc = tvDesc;
    this.tvEmpty = tvEmpty;
    this.tvMirror = tvMirror;
    this.tvName = tvName;
    this.tvOtherLookMe = tvOtherLookMe;
    this.tvProgress = tvProgress;
    this.tvReset = tvReset;
    this.tvSeeSelf = tvSeeSelf;
  }

  @NonNull
  public static TrtcDialogMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new tree is added
    // to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcDialogMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.trtc_dialog_magic and returns the binding the mapper
    // creates for it, with its views already mapped.
    return ViewDataBinding.<TrtcDialogMagicBinding>inflateInternal(inflater, R.layout.trtc_dialog_magic, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcDialogMagicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcDialogMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and lacks
    // parent layout parameters until it is added somewhere.
    return ViewDataBinding.<TrtcDialogMagicBinding>inflateInternal(inflater, R.layout.trtc_dialog_magic, null, false, component);
  }

  public static TrtcDialogMagicBinding bind(@NonNull View view) {
    // For a view tree that already exists, such as one inflated earlier from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcDialogMagicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the mapper builds for the given view; the result
    // is cast to this type.
    return (TrtcDialogMagicBinding)bind(component, view, R.layout.trtc_dialog_magic);
  }
}
