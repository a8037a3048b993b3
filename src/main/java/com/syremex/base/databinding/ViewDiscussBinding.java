package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

/**
 * Typed handle on the view_discuss layout. Each public field refers to one view in that layout and
 * is fixed once the binding is built.
 */
public abstract class ViewDiscussBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored in parameter order. Nothing here checks that they match the layout, so a
   * subclass must pass them in the right order.
   */
  protected ViewDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvLeft, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewDiscussBinding>inflateInternal(inflater, R.layout.view_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params until it is added to a container.
    return ViewDataBinding.<ViewDiscussBinding>inflateInternal(inflater, R.layout.view_discuss, null, false, component);
  }

  public static ViewDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  public static ViewDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_discuss layout, because the lookup is keyed by that layout
    // id.
    return (ViewDiscussBinding)bind(component, view, R.layout.view_discuss);
  }
}
