/*
 * Declares the five view fields of the item_previous_hw layout and the static ways to obtain a
 * binding for it. The inflate overloads create the tree through ViewDataBinding.inflateInternal
 * with R.layout.item_previous_hw, and the bind overloads attach to a view already inflated from
 * it. The overloads without a component delegate to the deprecated component overloads, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.usercenter.R;

public abstract class ItemPreviousHwBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvScore;

  /**
   * The subclass passes views from slots 1 to 5 in this order. Both LinearLayout fields are child
   * views, not the root.
   */
  protected ItemPreviousHwBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBottom, LinearLayout llItemParent, TextView tvDate, TextView tvDateTip, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llItemParent = llItemParent;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemPreviousHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation uses this layout id, so the result always has these five views.
    return ViewDataBinding.<ItemPreviousHwBinding>inflateInternal(inflater, R.layout.item_previous_hw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviousHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviousHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the new root has no parent layout params.
    return ViewDataBinding.<ItemPreviousHwBinding>inflateInternal(inflater, R.layout.item_previous_hw, null, false, component);
  }

  public static ItemPreviousHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviousHwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is this class's own layout.
    return (ItemPreviousHwBinding)bind(component, view, R.layout.item_previous_hw);
  }
}
