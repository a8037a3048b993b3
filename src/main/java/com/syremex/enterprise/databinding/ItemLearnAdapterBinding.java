/*
 * Typed handle on the item_learn_adapter layout, with one image, one RelativeLayout container and
 * three text views, plus the static factories that inflate the layout or attach to a view already
 * inflated from it. Each factory without a component argument substitutes
 * DataBindingUtil.getDefaultComponent() and delegates to its sibling overload. That sibling calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_learn_adapter.
 */
package com.syremex.enterprise.databinding;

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
import com.syremex.enterprise.R;

public abstract class ItemLearnAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each view exactly once; because the fields are final, a binding never points at a
   * different view later.
   */
  protected ItemLearnAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCover, RelativeLayout rlContainer, TextView tvCenter, TextView tvCompany, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlContainer = rlContainer;
    this.tvCenter = tvCenter;
    this.tvCompany = tvCompany;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLearnAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; passing true for attachToRoot adds the inflated root
    // under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnAdapterBinding>inflateInternal(inflater, R.layout.item_learn_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLearnAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLearnAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached binding; the caller must add its root to a parent.
    return ViewDataBinding.<ItemLearnAdapterBinding>inflateInternal(inflater, R.layout.item_learn_adapter, null, false, component);
  }

  public static ItemLearnAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLearnAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view already inflated from item_learn_adapter.
    return (ItemLearnAdapterBinding)bind(component, view, R.layout.item_learn_adapter);
  }
}
