/*
 * Holds typed, non-null references to the views of the audiomoudle_layout_audio_discuss_input
 * layout: an EditText, the expand, collapse and send icons, and their RelativeLayout and
 * FrameLayout containers. The static inflate and bind methods are its only entry points. Each
 * resolves to a ViewDataBinding helper keyed by R.layout.audiomoudle_layout_audio_discuss_input,
 * which creates the concrete binding. The overloads without a component argument substitute
 * DataBindingUtil's default component before delegating. References are assigned once in the
 * constructor and never change afterwards.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.R;

public abstract class AudiomoudleLayoutAudioDiscussInputBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivUnexpend;

  @NonNull
  public final RelativeLayout rlExpand;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final FrameLayout rlRoot;

  protected AudiomoudleLayoutAudioDiscussInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInput, ImageView ivExpand, ImageView ivSend,
      ImageView ivUnexpend, RelativeLayout rlExpand, RelativeLayout rlParent, FrameLayout rlRoot) {
    // The Impl subclass passes 0 here, so ViewDataBinding watches no observable fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.ivExpand = ivExpand;
    this.ivSend = ivSend;
    this.ivUnexpend = ivUnexpend;
    this.rlExpand = rlExpand;
    this.rlParent = rlParent;
    // rlRoot is the layout's root view; the Impl fills it from bindings[0].
    this.rlRoot = rlRoot;
  }

  @NonNull
  public static AudiomoudleLayoutAudioDiscussInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root. Otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleLayoutAudioDiscussInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleLayoutAudioDiscussInputBinding>inflateInternal(inflater, R.layout.audiomoudle_layout_audio_discuss_input, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleLayoutAudioDiscussInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleLayoutAudioDiscussInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned root is detached and its layout params are not resolved
    // against any container.
    return ViewDataBinding.<AudiomoudleLayoutAudioDiscussInputBinding>inflateInternal(inflater, R.layout.audiomoudle_layout_audio_discuss_input, null, false, component);
  }

  public static AudiomoudleLayoutAudioDiscussInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudiomoudleLayoutAudioDiscussInputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolution goes through the layout id, so the cast holds only when view is the root of a
    // tree inflated from audiomoudle_layout_audio_discuss_input.
    return (AudiomoudleLayoutAudioDiscussInputBinding)bind(component, view, R.layout.audiomoudle_layout_audio_discuss_input);
  }
}
