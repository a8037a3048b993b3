/*
 * Holds the single image view of the item_adapter_gold layout and creates that holder by inflating
 * the layout or by binding an existing view. Each public overload passes the default binding
 * component to a deprecated overload, which gives R.layout.item_adapter_gold to the
 * ViewDataBinding helpers. The class is abstract, so the returned object is a concrete subclass
 * that supplies ivGold through the protected constructor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class ItemAdapterGoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGold;

  protected ItemAdapterGoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGold) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGold = ivGold;
  }

  @NonNull
  public static ItemAdapterGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterGoldBinding>inflateInternal(inflater, R.layout.item_adapter_gold, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemAdapterGoldBinding>inflateInternal(inflater, R.layout.item_adapter_gold, null, false, component);
  }

  public static ItemAdapterGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterGoldBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for views built from item_adapter_gold, since the binding class is chosen by
    // layout id.
    return (ItemAdapterGoldBinding)bind(component, view, R.layout.item_adapter_gold);
  }
}
