/*
 * Typed view holder for the adapter_class_group layout, exposing six views, including the root
 * rlItem, as final fields. Static inflate and bind overloads without a component pass
 * DataBindingUtil's default one, and the deprecated overloads call ViewDataBinding.inflateInternal
 * or bind with this layout id. The concrete subclass supplies the views through the protected
 * constructor.
 */
package com.syremex.conscience.databinding;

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

import com.syremex.conscience.R;

public abstract class AdapterClassGroupBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and is non-null after inflate or bind.
   */
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnter;

  @NonNull
  public final TextView tvNumHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Hands component, root and _localFieldCount to ViewDataBinding, then stores each view argument
   * in the same-named field.
   */
  protected AdapterClassGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, RelativeLayout rlItem, TextView tvContent, TextView tvEnter,
      TextView tvNumHint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvEnter = tvEnter;
    this.tvNumHint = tvNumHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Convenience form that adds the default component; attachToRoot decides whether the result is
   * added to root.
   */
  public static AdapterClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static AdapterClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterClassGroupBinding>inflateInternal(inflater, R.layout.adapter_class_group, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterClassGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull

  @Deprecated
  public static AdapterClassGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the inflated root is detached and gets no parent layout params.
    return ViewDataBinding.<AdapterClassGroupBinding>inflateInternal(inflater, R.layout.adapter_class_group, null, false, component);
  }

  public static AdapterClassGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterClassGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for this layout id; view should be the layout's
    // root.
    return (AdapterClassGroupBinding)bind(component, view, R.layout.adapter_class_group);
  }
}
