/*
 * Declares typed references to the twelve views of the music player layout and the static ways to
 * obtain them. The inflate overloads inflate R.layout.music_player through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already inflated.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * deprecated form that takes one. A subclass sets every field once through the protected
 * constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class MusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClearMusic;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayerStatus;

  @NonNull
  public final RelativeLayout rlCover;

  @NonNull
  public final RelativeLayout rlMusic;

  @NonNull
  public final RelativeLayout rlMusicPlayer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAddMusic;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvMusicTime;

  @NonNull
  public final TextView tvMusicTimeCurrent;

  @NonNull
  public final TextView tvSwitchMusic;

  /**
   * _localFieldCount goes to ViewDataBinding to size its tracking of observed fields. A subclass
   * must pass the views in exactly this parameter order, because several parameters share a type
   * and a wrong order would still compile.
   */
  protected MusicPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClearMusic, ImageView ivCover, ImageView ivPlayerStatus, RelativeLayout rlCover,
      RelativeLayout rlMusic, RelativeLayout rlMusicPlayer, SeekBar seekBar, TextView tvAddMusic,
      TextView tvMusicName, TextView tvMusicTime, TextView tvMusicTimeCurrent,
      TextView tvSwitchMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearMusic = ivClearMusic;
    this.ivCover = ivCover;
    this.ivPlayerStatus = ivPlayerStatus;
    this.rlCover = rlCover;
    this.rlMusic = rlMusic;
    this.rlMusicPlayer = rlMusicPlayer;
    this.seekBar = seekBar;
    this.tvAddMusic = tvAddMusic;
    this.tvMusicName = tvMusicName;
    this.tvMusicTime = tvMusicTime;
    this.tvMusicTimeCurrent = tvMusicTimeCurrent;
    this.tvSwitchMusic = tvSwitchMusic;
  }

  @NonNull
  public static MusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding that belongs to it.
    return ViewDataBinding.<MusicPlayerBinding>inflateInternal(inflater, R.layout.music_player, root, attachToRoot, component);
  }

  @NonNull
  public static MusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the result is not attached, and LayoutInflater has no parent
    // from which to take the root's layout params.
    return ViewDataBinding.<MusicPlayerBinding>inflateInternal(inflater, R.layout.music_player, null, false, component);
  }

  public static MusicPlayerBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from music_player, cast to this type.
    return (MusicPlayerBinding)bind(component, view, R.layout.music_player);
  }
}
