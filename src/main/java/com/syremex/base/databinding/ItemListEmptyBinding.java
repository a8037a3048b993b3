/*
 * Abstract binding for the item_list_empty layout that exposes three of its views as final fields:
 * an ImageView, a RelativeLayout and a TextView. Its static inflate and bind factories go through
 * ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id. The overloads
 * without a component fill in DataBindingUtil's default component. ItemLiveDiscussBinding holds an
 * instance of this type for a copy of the layout included inside its own.
 */
package com.syremex.base.databinding;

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

import com.syremex.base.R;

public abstract class ItemListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The views arrive already resolved by the subclass. The order ivEmpty, rlEmpty, tvEmpty must
   * match what the subclass passes.
   */
  protected ItemListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, RelativeLayout rlEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.rlEmpty = rlEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListEmptyBinding>inflateInternal(inflater, R.layout.item_list_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: there is no parent and no attachment.
    return ViewDataBinding.<ItemListEmptyBinding>inflateInternal(inflater, R.layout.item_list_empty, null, false, component);
  }

  public static ItemListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binder to build. The cast relies on that
    // binder being this type.
    return (ItemListEmptyBinding)bind(component, view, R.layout.item_list_empty);
  }
}
