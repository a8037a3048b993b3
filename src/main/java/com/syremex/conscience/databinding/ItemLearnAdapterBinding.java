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

public abstract class ItemLearnAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvOwner;

  protected ItemLearnAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvCenter,
      TextView tvCompany,
      ImageView ivCover,
      RelativeLayout rlContainer,
      TextView tvOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvCenter = tvCenter;
    this.tvCompany = tvCompany;
    this.ivCover = ivCover;
    this.rlContainer = rlContainer;
    this.tvOwner = tvOwner;
  }

  @NonNull
  public static ItemLearnAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_learn_adapter, root, attachToRoot, component)
   */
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

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_learn_adapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemLearnAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLearnAdapterBinding>inflateInternal(inflater, R.layout.item_learn_adapter, null, false, component);
  }

  public static ItemLearnAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemLearnAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLearnAdapterBinding)bind(component, view, R.layout.item_learn_adapter);
  }
}
