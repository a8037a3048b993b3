/*
 * Wraps the pop_square_cache layout, holding its two text views and a separator view in final
 * fields that the constructor assigns. Callers go through the static inflate or bind methods, and
 * each forwards to the library with R.layout.pop_square_cache. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class PopSquareCacheBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDraft;

  @NonNull
  public final View viewLine;

  protected PopSquareCacheBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClear, TextView tvDraft, View viewLine) {
    // The base class receives the component, root and local field count; the three views are
    // stored in parameter order tvClear, tvDraft, viewLine.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClear = tvClear;
    this.tvDraft = tvDraft;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PopSquareCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSquareCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added as a child of root; the binding is returned
    // either way.
    return ViewDataBinding.<PopSquareCacheBinding>inflateInternal(inflater, R.layout.pop_square_cache, root, attachToRoot, component);
  }

  @NonNull
  public static PopSquareCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSquareCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the new view detached, leaving the caller to add it.
    return ViewDataBinding.<PopSquareCacheBinding>inflateInternal(inflater, R.layout.pop_square_cache, null, false, component);
  }

  public static PopSquareCacheBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSquareCacheBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on view having been inflated from pop_square_cache.
    return (PopSquareCacheBinding)bind(component, view, R.layout.pop_square_cache);
  }
}
