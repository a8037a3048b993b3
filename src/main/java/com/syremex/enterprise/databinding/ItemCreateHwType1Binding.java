/*
 * Exposes six views of layout item_create_hw_type1, one ImageView and five TextViews, as public
 * final fields set once by the subclass constructor in argument order. The static inflate
 * overloads create a new tree via ViewDataBinding.inflateInternal with this layout id, which picks
 * the concrete binding registered for it. bind wraps a view already inflated from the layout.
 * Overloads without a component use DataBindingUtil's default.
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

public abstract class ItemCreateHwType1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the order in which the implementation passes bindings[1] to
   * bindings[6]; swapping two TextViews would still compile but would wire the wrong views.
   */
  protected ItemCreateHwType1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeart, TextView tvCommit, TextView tvDesc, TextView tvIntegral, TextView tvSubject, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.tvCommit = tvCommit;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root, and the returned binding is still
    // for the inflated layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateHwType1Binding>inflateInternal(inflater, R.layout.item_create_hw_type1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ItemCreateHwType1Binding>inflateInternal(inflater, R.layout.item_create_hw_type1, null, false, component);
  }

  public static ItemCreateHwType1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwType1Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreateHwType1Binding)bind(component, view, R.layout.item_create_hw_type1);
  }
}
