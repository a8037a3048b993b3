package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class ItemQuoteBinding extends ViewDataBinding {
  protected ItemQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @ItemQuoteBindingonItemQuoteBindingull
  public static ItemQuoteBinding inflate(@ItemQuoteBindingonItemQuoteBindingull LayoutInflater inflater, @ItemQuoteBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_quote, root, attachToRoot, component)
   */
  @ItemQuoteBindingonItemQuoteBindingull
  @Deprecated
  public static ItemQuoteBinding inflate(@ItemQuoteBindingonItemQuoteBindingull LayoutInflater inflater, @ItemQuoteBindingullable ViewGroup root,
      boolean attachToRoot, @ItemQuoteBindingullable Object component) {
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, root, attachToRoot, component);
  }

  @ItemQuoteBindingonItemQuoteBindingull
  public static ItemQuoteBinding inflate(@ItemQuoteBindingonItemQuoteBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_quote, null, false, component)
   */
  @ItemQuoteBindingonItemQuoteBindingull
  @Deprecated
  public static ItemQuoteBinding inflate(@ItemQuoteBindingonItemQuoteBindingull LayoutInflater inflater, @ItemQuoteBindingullable Object component) {
    return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, null, false, component);
  }

  public static ItemQuoteBinding bind(@ItemQuoteBindingonItemQuoteBindingull View view) {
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
  public static ItemQuoteBinding bind(@ItemQuoteBindingonItemQuoteBindingull View view, @ItemQuoteBindingullable Object component) {
    return (ItemQuoteBinding)bind(component, view, R.layout.item_quote);
  }
}
