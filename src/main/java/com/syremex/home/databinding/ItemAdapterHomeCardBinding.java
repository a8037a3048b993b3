/*
 * Exposes the card views of item_adapter_home_card as three final fields: a background image of
 * the shared ImageViewEx type, a RelativeLayout and a title text view. Callers get the holder by
 * inflating the layout or by binding an existing view. The public overloads add the default
 * component and defer to deprecated overloads, which hand R.layout.item_adapter_home_card to
 * ViewDataBinding. The concrete subclass passes the views to the protected constructor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.home.R;

public abstract class ItemAdapterHomeCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivBackGround;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments must arrive as image, card layout, then title, matching the field assignments below.
   */
  protected ItemAdapterHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivBackGround, RelativeLayout rlCard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackGround = ivBackGround;
    this.rlCard = rlCard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAdapterHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterHomeCardBinding>inflateInternal(inflater, R.layout.item_adapter_home_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card has no parent layout parameters until it is added.
    return ViewDataBinding.<ItemAdapterHomeCardBinding>inflateInternal(inflater, R.layout.item_adapter_home_card, null, false, component);
  }

  public static ItemAdapterHomeCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterHomeCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_adapter_home_card.
    return (ItemAdapterHomeCardBinding)bind(component, view, R.layout.item_adapter_home_card);
  }
}
