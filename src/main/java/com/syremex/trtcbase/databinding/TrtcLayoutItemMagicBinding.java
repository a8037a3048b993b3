/*
 * Exposes the views of trtc_layout_item_magic: two relative layouts, two image views and a title
 * text view. Every inflate overload funnels into inflateInternal with that layout id, and bind
 * wraps a view already inflated from it, so callers never look these views up by id themselves.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.R;

/**
 * Binding for R.layout.trtc_layout_item_magic. It holds five view references and declares no variables.
 */
public abstract class TrtcLayoutItemMagicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are set once here from the subclass's view array and stay final; _localFieldCount
   * is the number of watched observable fields, 0 when called from TrtcLayoutItemMagicBindingImpl.
   */
  protected TrtcLayoutItemMagicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectStatus, ImageView ivView, RelativeLayout rlContainer,
      RelativeLayout rlView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectStatus = ivSelectStatus;
    this.ivView = ivView;
    this.rlContainer = rlContainer;
    this.rlView = rlView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrtcLayoutItemMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcLayoutItemMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only supplies its layout
    // params.
    return ViewDataBinding.<TrtcLayoutItemMagicBinding>inflateInternal(inflater, R.layout.trtc_layout_item_magic, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcLayoutItemMagicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcLayoutItemMagicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params until the caller adds it.
    return ViewDataBinding.<TrtcLayoutItemMagicBinding>inflateInternal(inflater, R.layout.trtc_layout_item_magic, null, false, component);
  }

  public static TrtcLayoutItemMagicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcLayoutItemMagicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (TrtcLayoutItemMagicBinding)bind(component, view, R.layout.trtc_layout_item_magic);
  }
}
