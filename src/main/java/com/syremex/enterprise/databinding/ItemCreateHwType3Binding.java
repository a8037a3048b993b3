/*
 * Holds five views of layout item_create_hw_type3, an EditText, an ImageView and three TextViews,
 * as public final fields assigned once by a subclass constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id, which creates whichever binding is
 * registered for it. bind attaches to a view already inflated from the layout. Overloads without a
 * component use DataBindingUtil's default one.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemCreateHwType3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etHeart;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are taken in constructor argument order, which the implementation fills from
   * bindings[1] to bindings[5].
   */
  protected ItemCreateHwType3Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHeart, ImageView ivHeart, TextView tvDesc, TextView tvIntegral, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeart = etHeart;
    this.ivHeart = ivHeart;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; the deprecated four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateHwType3Binding>inflateInternal(inflater, R.layout.item_create_hw_type3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root view comes back unattached.
    return ViewDataBinding.<ItemCreateHwType3Binding>inflateInternal(inflater, R.layout.item_create_hw_type3, null, false, component);
  }

  public static ItemCreateHwType3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwType3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from item_create_hw_type3.
    return (ItemCreateHwType3Binding)bind(component, view, R.layout.item_create_hw_type3);
  }
}
