/*
 * Exposes the views of item_myhw_child as typed final fields, one ImageView and five TextViews, so
 * code can fill them without findViewById. A subclass takes the views from mapped slots and passes
 * them to the constructor, which stores them. The inflate overloads default the component and
 * forward to ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view already
 * inflated from it.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemMyhwChildBinding extends ViewDataBinding {
  /**
   * The single ImageView, from id iv_heart.
   */
  @NonNull
  public final ImageView ivHeart;

  /**
   * This and the other four TextViews hold whatever text callers set; no expressions write to
   * them.
   */
  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInput;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Five of the six views share the TextView type, so a subclass that passes them out of
   * alphabetical order still compiles but fills the wrong fields.
   */
  protected ItemMyhwChildBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeart, TextView tvDesc, TextView tvInput, TextView tvIntegral, TextView tvSubject, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.tvDesc = tvDesc;
    this.tvInput = tvInput;
    this.tvIntegral = tvIntegral;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyhwChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyhwChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyhwChildBinding>inflateInternal(inflater, R.layout.item_myhw_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyhwChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyhwChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree without a parent or attach; the caller adds the root.
    return ViewDataBinding.<ItemMyhwChildBinding>inflateInternal(inflater, R.layout.item_myhw_child, null, false, component);
  }

  public static ItemMyhwChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyhwChildBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_myhw_child, since the layout id picks the implementation
    // cast here.
    return (ItemMyhwChildBinding)bind(component, view, R.layout.item_myhw_child);
  }
}
