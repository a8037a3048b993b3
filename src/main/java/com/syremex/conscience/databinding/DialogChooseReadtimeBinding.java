/*
 * Holds typed references to the three views of the read-time choice dialog layout: a RecyclerView,
 * a cancel TextView and a title TextView. It also offers static helpers that inflate or bind
 * R.layout.dialog_choose_readtime through the base class. Each helper without a component argument
 * delegates to its deprecated twin with the default component.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.conscience.R;

public abstract class DialogChooseReadtimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are stored as given and never reassigned, so a subclass must pass them in this order:
   * list, cancel text, title.
   */
  protected DialogChooseReadtimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, TextView tvCancel, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChooseReadtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseReadtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated tree is added to root. The
    // returned binding still covers the layout's own views, not root.
    return ViewDataBinding.<DialogChooseReadtimeBinding>inflateInternal(inflater, R.layout.dialog_choose_readtime, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseReadtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseReadtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add its root view to a dialog or parent before it
    // appears.
    return ViewDataBinding.<DialogChooseReadtimeBinding>inflateInternal(inflater, R.layout.dialog_choose_readtime, null, false, component);
  }

  public static DialogChooseReadtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseReadtimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class rejects a component that is neither null nor a DataBindingComponent.
    return (DialogChooseReadtimeBinding)bind(component, view, R.layout.dialog_choose_readtime);
  }
}
