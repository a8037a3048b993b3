/*
 * Exposes the views of the audiomoudle_item_underline layout as typed, non-null final fields and
 * offers static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind path ends in a ViewDataBinding helper keyed by
 * R.layout.audiomoudle_item_underline, which builds the concrete binding and returns it as this
 * type. The shorter overloads only fill in DataBindingUtil's default component before delegating.
 * The fields are assigned once in the constructor and hold the avatar, username, tag, like and
 * audio-text views.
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

import com.renrerix.ui.widget.RelativeLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.audiobase.widget.UserAvatar;
import com.syremex.audiomodule.R;

public abstract class AudiomoudleItemUnderlineBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayoutEx rlRoot;

  @NonNull
  public final RelativeLayout rlUserinfo;

  @NonNull
  public final TextView tvAudiotext;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextViewEx tvUsernameTag;

  @NonNull
  public final TextView tvZanNum;

  protected AudiomoudleItemUnderlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, ImageView ivZan, LinearLayout llZan, RelativeLayoutEx rlRoot,
      RelativeLayout rlUserinfo, TextView tvAudiotext, TextView tvUsername,
      TextViewEx tvUsernameTag, TextView tvZanNum) {
    // The local field count goes straight to ViewDataBinding; the Impl subclass passes 0 because
    // it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivZan = ivZan;
    this.llZan = llZan;
    this.rlRoot = rlRoot;
    this.rlUserinfo = rlUserinfo;
    this.tvAudiotext = tvAudiotext;
    this.tvUsername = tvUsername;
    this.tvUsernameTag = tvUsernameTag;
    this.tvZanNum = tvZanNum;
  }

  @NonNull
  public static AudiomoudleItemUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params and the caller must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemUnderlineBinding>inflateInternal(inflater, R.layout.audiomoudle_item_underline, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemUnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemUnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the root view comes back detached and without layout
    // params derived from any container. Use the ViewGroup overload when the parent's sizing must
    // apply.
    return ViewDataBinding.<AudiomoudleItemUnderlineBinding>inflateInternal(inflater, R.layout.audiomoudle_item_underline, null, false, component);
  }

  public static AudiomoudleItemUnderlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudiomoudleItemUnderlineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the layout id, not by the view's contents, so the cast assumes view
    // is the root of a tree inflated from audiomoudle_item_underline.
    return (AudiomoudleItemUnderlineBinding)bind(component, view, R.layout.audiomoudle_item_underline);
  }
}
