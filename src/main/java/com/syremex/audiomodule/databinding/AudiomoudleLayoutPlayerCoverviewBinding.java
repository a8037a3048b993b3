/*
 * Gives typed, non-null access to the views of the audiomoudle_layout_player_coverview layout.
 * These cover the cover image, a blurred background view, title, play count and free-label texts,
 * a buy area, an introduce block, and a mid pendant with its close icon. Instances come only from
 * the static inflate and bind methods. Each resolves through a ViewDataBinding helper keyed by
 * R.layout.audiomoudle_layout_player_coverview, with the component-free overloads supplying
 * DataBindingUtil's default component. The constructor assigns every field once.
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

public abstract class AudiomoudleLayoutPlayerCoverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgMidPendant;

  @NonNull
  public final ImageView imgMidPendantClose;

  @NonNull
  public final ImageView ivSkuCover;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAudioView;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlMidPendant;

  @NonNull
  public final TextView tvAudioIsFree;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView txtAudioTitle;

  @NonNull
  public final TextView txtMidPendant;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBlurBg;

  protected AudiomoudleLayoutPlayerCoverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgMidPendant, ImageView imgMidPendantClose,
      ImageView ivSkuCover, LinearLayout llIntroduce, LinearLayout llTitle,
      RelativeLayout rlAudioView, RelativeLayout rlBuy, RelativeLayout rlMidPendant,
      TextView tvAudioIsFree, TextView tvPlayNumber, TextView txtAudioTitle,
      TextView txtMidPendant, View viewBlurBg) {
    // The subclass decides how many observable local fields ViewDataBinding tracks and passes that
    // count through here.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMidPendant = imgMidPendant;
    this.imgMidPendantClose = imgMidPendantClose;
    this.ivSkuCover = ivSkuCover;
    this.llIntroduce = llIntroduce;
    this.llTitle = llTitle;
    this.rlAudioView = rlAudioView;
    this.rlBuy = rlBuy;
    this.rlMidPendant = rlMidPendant;
    this.tvAudioIsFree = tvAudioIsFree;
    this.tvPlayNumber = tvPlayNumber;
    this.txtAudioTitle = txtAudioTitle;
    this.txtMidPendant = txtMidPendant;
    this.viewBlurBg = viewBlurBg;
  }

  @NonNull
  public static AudiomoudleLayoutPlayerCoverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. When false, root only shapes the layout
    // params of the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleLayoutPlayerCoverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component stays typed as Object and is forwarded as given, including null.
    return ViewDataBinding.<AudiomoudleLayoutPlayerCoverviewBinding>inflateInternal(inflater, R.layout.audiomoudle_layout_player_coverview, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleLayoutPlayerCoverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleLayoutPlayerCoverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached, and the
    // caller must add it to a container.
    return ViewDataBinding.<AudiomoudleLayoutPlayerCoverviewBinding>inflateInternal(inflater, R.layout.audiomoudle_layout_player_coverview, null, false, component);
  }

  public static AudiomoudleLayoutPlayerCoverviewBinding bind(@NonNull View view) {
    // Attaches to a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudiomoudleLayoutPlayerCoverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, so the cast assumes view is the root of a tree
    // inflated from audiomoudle_layout_player_coverview.
    return (AudiomoudleLayoutPlayerCoverviewBinding)bind(component, view, R.layout.audiomoudle_layout_player_coverview);
  }
}
