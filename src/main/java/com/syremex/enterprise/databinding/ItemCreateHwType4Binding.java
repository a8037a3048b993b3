/*
 * Exposes six views of layout item_create_hw_type4 as public final fields: an EditText, an
 * ImageView, a RelativeLayout and three TextViews, each set once by a subclass constructor. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, which builds the
 * registered concrete binding. bind instead wraps a view already inflated from the layout.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemCreateHwType4Binding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  /**
   * Order matters: the implementation passes bindings[1] to bindings[6] in this exact sequence,
   * and the three TextViews would be misassigned if it changed.
   */
  protected ItemCreateHwType4Binding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNum, ImageView ivHeart, RelativeLayout rlParent, TextView tvDesc, TextView tvIntegral, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivHeart = ivHeart;
    this.rlParent = rlParent;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwType4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateHwType4Binding>inflateInternal(inflater, R.layout.item_create_hw_type4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemCreateHwType4Binding>inflateInternal(inflater, R.layout.item_create_hw_type4, null, false, component);
  }

  public static ItemCreateHwType4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwType4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or makes the binding for a view whose layout is item_create_hw_type4.
    return (ItemCreateHwType4Binding)bind(component, view, R.layout.item_create_hw_type4);
  }
}
