/*
 * Typed holder for the gold-consult item layout: it exposes the cover image and the outer
 * container as final fields. It also offers factory methods that inflate or bind that layout.
 * Every inflate overload ends in inflateInternal with the layout id, and the overloads that are
 * not deprecated supply DataBindingUtil's default component. bind looks up the binding for an
 * existing view and casts it to this type.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemGoldConsultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout rlContainer;

  /**
   * The views are set once here, and _localFieldCount is handed straight to ViewDataBinding.
   */
  protected AudiomoudleItemGoldConsultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCover, LinearLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static AudiomoudleItemGoldConsultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemGoldConsultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemGoldConsultBinding>inflateInternal(inflater, R.layout.audiomoudle_item_gold_consult, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemGoldConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemGoldConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is attached to nothing and must
    // be added by the caller.
    return ViewDataBinding.<AudiomoudleItemGoldConsultBinding>inflateInternal(inflater, R.layout.audiomoudle_item_gold_consult, null, false, component);
  }

  public static AudiomoudleItemGoldConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemGoldConsultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from audiomoudle_item_gold_consult.
    return (AudiomoudleItemGoldConsultBinding)bind(component, view, R.layout.audiomoudle_item_gold_consult);
  }
}
