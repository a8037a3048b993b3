/*
 * Gives typed access to the two views of the item_adapter_voice layout: a delete ImageView and a
 * VoicePlayerView. Static inflate and bind factories are the way to obtain an instance. They
 * resolve through ViewDataBinding helpers keyed by R.layout.item_adapter_voice, so the library
 * supplies the concrete subclass. The component-less overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.conscience.R;

public abstract class ItemAdapterVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final VoicePlayerView voiceView;

  /**
   * Stores the two child views in the order given, ivDelete first and then voiceView, which a
   * subclass must follow.
   */
  protected ItemAdapterVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, VoicePlayerView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.voiceView = voiceView;
  }

  @NonNull
  public static ItemAdapterVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot true adds the new view to root, while
    // false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterVoiceBinding>inflateInternal(inflater, R.layout.item_adapter_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemAdapterVoiceBinding>inflateInternal(inflater, R.layout.item_adapter_voice, null, false, component);
  }

  public static ItemAdapterVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the existing binding for view via the mapper with this layout id, then casts it to
    // this type.
    return (ItemAdapterVoiceBinding)bind(component, view, R.layout.item_adapter_voice);
  }
}
