/*
 * Exposes the four views of R.layout.dialog_video_im_input, a DisEdittext, an ImageView and two
 * TextViews, as typed final fields, with static factories that inflate the layout or bind to a
 * view already built from it. The overloads without a component add the default one and delegate;
 * the others call the ViewDataBinding base with this fixed layout id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.DisEdittext;

public abstract class DialogVideoImInputBinding extends ViewDataBinding {
  @NonNull
  public final DisEdittext edDiscuss;

  @NonNull
  public final ImageView ivCloseEdit;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWriteBack;

  /**
   * A subclass resolves the views and passes them here; the root view itself is not kept in this
   * class.
   */
  protected DialogVideoImInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisEdittext edDiscuss, ImageView ivCloseEdit, TextView tvSend, TextView tvWriteBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDiscuss = edDiscuss;
    this.ivCloseEdit = ivCloseEdit;
    this.tvSend = tvSend;
    this.tvWriteBack = tvWriteBack;
  }

  @NonNull
  public static DialogVideoImInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoImInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoImInputBinding>inflateInternal(inflater, R.layout.dialog_video_im_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoImInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attachToRoot false: the returned root view is detached until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoImInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoImInputBinding>inflateInternal(inflater, R.layout.dialog_video_im_input, null, false, component);
  }

  public static DialogVideoImInputBinding bind(@NonNull View view) {
    // Wraps an already inflated view from this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoImInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general type for this layout id, hence the cast.
    return (DialogVideoImInputBinding)bind(component, view, R.layout.dialog_video_im_input);
  }
}
