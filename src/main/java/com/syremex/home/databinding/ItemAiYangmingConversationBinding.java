/*
 * Holds final references to the nineteen views of the item_ai_yangming_conversation layout. These
 * include left and right message areas with their text views, copy, reload and share controls with
 * icons and labels, a check icon, an overlay view and an empty-state view. The holder comes from
 * inflating the layout or from binding an existing view. Public overloads add the default binding
 * component and call deprecated overloads, which pass R.layout.item_ai_yangming_conversation to
 * ViewDataBinding. The returned concrete subclass fills every field through the protected
 * constructor.
 */
package com.syremex.home.databinding;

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

import com.syremex.home.R;

public abstract class ItemAiYangmingConversationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flWrapper;

  /**
   * A LinearLayout, while frameRight is a FrameLayout, so layout parameters differ between the two
   * sides.
   */
  @NonNull
  public final LinearLayout frameLeft;

  @NonNull
  public final FrameLayout frameRight;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llMenuParent;

  @NonNull
  public final LinearLayout llReload;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llWrapper;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView tvCopy;

  /**
   * Typed as a plain View despite its name, so text calls on it need a cast.
   */
  @NonNull
  public final View tvEmpty;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvShare;

  /**
   * Nineteen views must come in exactly this order. Many share a type, so swapping for example
   * llCopy and llShare, or tvLeft and tvRight, would compile but would wire the wrong controls.
   */
  protected ItemAiYangmingConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flWrapper, LinearLayout frameLeft, FrameLayout frameRight,
      ImageView ivCheck, ImageView ivCopy, ImageView ivReload, ImageView ivShare,
      LinearLayout llCopy, LinearLayout llMenuParent, LinearLayout llReload, LinearLayout llShare,
      LinearLayout llWrapper, View overlayView, TextView tvCopy, View tvEmpty, TextView tvLeft,
      TextView tvReload, TextView tvRight, TextView tvShare) {
    // Must precede the field assignments, because the super constructor call has to come first in
    // Java.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWrapper = flWrapper;
    this.frameLeft = frameLeft;
    this.frameRight = frameRight;
    this.ivCheck = ivCheck;
    this.ivCopy = ivCopy;
    this.ivReload = ivReload;
    this.ivShare = ivShare;
    this.llCopy = llCopy;
    this.llMenuParent = llMenuParent;
    this.llReload = llReload;
    this.llShare = llShare;
    this.llWrapper = llWrapper;
    this.overlayView = overlayView;
    this.tvCopy = tvCopy;
    this.tvEmpty = tvEmpty;
    this.tvLeft = tvLeft;
    this.tvReload = tvReload;
    this.tvRight = tvRight;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ItemAiYangmingConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only contributes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiYangmingConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiYangmingConversationBinding>inflateInternal(inflater, R.layout.item_ai_yangming_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiYangmingConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiYangmingConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view that the caller adds to a list or container itself.
    return ViewDataBinding.<ItemAiYangmingConversationBinding>inflateInternal(inflater, R.layout.item_ai_yangming_conversation, null, false, component);
  }

  public static ItemAiYangmingConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiYangmingConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a view inflated from item_ai_yangming_conversation, since the library
    // resolves the binding class by that layout id.
    return (ItemAiYangmingConversationBinding)bind(component, view, R.layout.item_ai_yangming_conversation);
  }
}
