/*
 * Maps the views of the audiomoudle_layout_float_audio_player layout to typed, non-null fields.
 * These are the close, previous, play/pause and next icons with their RelativeLayout wrappers, the
 * title and subtitle texts, and the control, title, video and root containers. The static inflate
 * and bind methods are the ways to obtain an instance. Each ends in a ViewDataBinding helper keyed
 * by R.layout.audiomoudle_layout_float_audio_player, and the overloads without a component fill in
 * DataBindingUtil's default one. The constructor assigns every field exactly once.
 */
package com.syremex.audiomodule.databinding;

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

import com.syremex.audiomodule.R;

public abstract class AudiomoudleLayoutFloatAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlClose;

  /**
   * Although the name begins with rl, this field is typed LinearLayout, matching the cast the Impl
   * applies to slot 7.
   */
  @NonNull
  public final LinearLayout rlControl;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlPlayPause;

  @NonNull
  public final RelativeLayout rlPrevious;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  protected AudiomoudleLayoutFloatAudioPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivNext, ImageView ivPlayPause,
      ImageView ivPrevious, LinearLayout llTitle, RelativeLayout rlClose, LinearLayout rlControl,
      RelativeLayout rlNext, RelativeLayout rlPlayPause, RelativeLayout rlPrevious,
      RelativeLayout rlRoot, RelativeLayout rlVideo, TextView tvSubTitle, TextView tvTitle) {
    // The count of observable local fields is forwarded unchanged; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPrevious = ivPrevious;
    this.llTitle = llTitle;
    this.rlClose = rlClose;
    this.rlControl = rlControl;
    this.rlNext = rlNext;
    this.rlPlayPause = rlPlayPause;
    this.rlPrevious = rlPrevious;
    // rlRoot receives the layout's root view, which the Impl takes from bindings[0].
    this.rlRoot = rlRoot;
    this.rlVideo = rlVideo;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AudiomoudleLayoutFloatAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only sized by root's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleLayoutFloatAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and handed through unchanged, so a null component is passed on
    // as null.
    return ViewDataBinding.<AudiomoudleLayoutFloatAudioPlayerBinding>inflateInternal(inflater, R.layout.audiomoudle_layout_float_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleLayoutFloatAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleLayoutFloatAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // params.
    return ViewDataBinding.<AudiomoudleLayoutFloatAudioPlayerBinding>inflateInternal(inflater, R.layout.audiomoudle_layout_float_audio_player, null, false, component);
  }

  public static AudiomoudleLayoutFloatAudioPlayerBinding bind(@NonNull View view) {
    // Uses the default component, which DataBindingUtil may hold as null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudiomoudleLayoutFloatAudioPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen by the layout id given here, so the cast assumes view was
    // inflated from audiomoudle_layout_float_audio_player.
    return (AudiomoudleLayoutFloatAudioPlayerBinding)bind(component, view, R.layout.audiomoudle_layout_float_audio_player);
  }
}
