/*
 * Gives typed access to the cover image and the container of the item_gold_consult layout. It
 * makes the binding by inflating that layout or by wrapping a view inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin, which passes the layout id to ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemGoldConsultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout rlContainer;

  /**
   * The two views come already cast from a subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemGoldConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, LinearLayout rlContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlContainer = rlContainer;
  }

  @NonNull
  public static ItemGoldConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; if false, root only supplies
    // its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGoldConsultBinding>inflateInternal(inflater, R.layout.item_gold_consult, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller adds the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoldConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoldConsultBinding>inflateInternal(inflater, R.layout.item_gold_consult, null, false, component);
  }

  /**
   * Wraps an existing view from item_gold_consult and casts the result to this type.
   */
  public static ItemGoldConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldConsultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGoldConsultBinding)bind(component, view, R.layout.item_gold_consult);
  }
}
