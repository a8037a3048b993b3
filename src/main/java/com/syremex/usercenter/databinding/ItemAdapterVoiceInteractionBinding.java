/*
 * Gives typed access to the delete icon and the VoicePlayerView inside the
 * item_adapter_voice_interaction layout. Inflating through any inflate overload, or wrapping an
 * existing root through bind, ends in ViewDataBinding, which creates the concrete binding and sets
 * both final fields in the protected constructor. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overload of the same shape.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.usercenter.R;

public abstract class ItemAdapterVoiceInteractionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final VoicePlayerView voiceView;

  protected ItemAdapterVoiceInteractionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelete, VoicePlayerView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.voiceView = voiceView;
  }

  @NonNull
  public static ItemAdapterVoiceInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterVoiceInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<ItemAdapterVoiceInteractionBinding>inflateInternal(inflater, R.layout.item_adapter_voice_interaction, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterVoiceInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterVoiceInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root have nothing to build layout
    // parameters from until the view is added somewhere.
    return ViewDataBinding.<ItemAdapterVoiceInteractionBinding>inflateInternal(inflater, R.layout.item_adapter_voice_interaction, null, false, component);
  }

  public static ItemAdapterVoiceInteractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterVoiceInteractionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemAdapterVoiceInteractionBinding)bind(component, view, R.layout.item_adapter_voice_interaction);
  }
}
