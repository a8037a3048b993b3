/*
 * Holds typed references to the item_create_hw_type8 views: a heart ImageView and six TextViews
 * for a title, an integral value and choices A to D. The static inflate overloads build the view
 * tree from that layout and return the concrete binding. The bind overloads wrap a view already
 * inflated from it. The non-deprecated forms only add the default component and forward the call.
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

public abstract class ItemCreateHwType8Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvChoiceA;

  @NonNull
  public final TextView tvChoiceB;

  @NonNull
  public final TextView tvChoiceC;

  @NonNull
  public final TextView tvChoiceD;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the slot order the subclass casts, with ivHeart first and tvTitle last,
   * so both lists must change together.
   */
  protected ItemCreateHwType8Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeart, TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, TextView tvIntegral, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.tvChoiceA = tvChoiceA;
    this.tvChoiceB = tvChoiceB;
    this.tvChoiceC = tvChoiceC;
    this.tvChoiceD = tvChoiceD;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwType8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_create_hw_type8 and returns the binding the library builds for it;
    // attachToRoot decides whether the root is added to the parent.
    return ViewDataBinding.<ItemCreateHwType8Binding>inflateInternal(inflater, R.layout.item_create_hw_type8, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwType8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType8Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return ViewDataBinding.<ItemCreateHwType8Binding>inflateInternal(inflater, R.layout.item_create_hw_type8, null, false, component);
  }

  public static ItemCreateHwType8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwType8Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_create_hw_type8, whose id picks
    // this binding type.
    return (ItemCreateHwType8Binding)bind(component, view, R.layout.item_create_hw_type8);
  }
}
