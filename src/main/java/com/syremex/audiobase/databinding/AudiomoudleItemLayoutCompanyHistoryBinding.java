/*
 * Holds the two views of this item layout, an ImageViewEx2 cover and a TextView title, and
 * provides factories that inflate the layout or wrap an existing view of it. Both fields are final
 * and set once from the subclass constructor, and no binding variables are declared. Overloads
 * without a component fall back to the default DataBindingComponent before delegating.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.audiobase.R;

public abstract class AudiomoudleItemLayoutCompanyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx2 ivCover;

  @NonNull
  public final TextView tvTitle;

  protected AudiomoudleItemLayoutCompanyHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewEx2 ivCover, TextView tvTitle) {
    // The local field count comes from the subclass and sizes the base class's table of observed
    // objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AudiomoudleItemLayoutCompanyHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemLayoutCompanyHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout with root as parent, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<AudiomoudleItemLayoutCompanyHistoryBinding>inflateInternal(inflater, R.layout.audiomoudle_item_layout_company_history, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemLayoutCompanyHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemLayoutCompanyHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the result is detached.
    return ViewDataBinding.<AudiomoudleItemLayoutCompanyHistoryBinding>inflateInternal(inflater, R.layout.audiomoudle_item_layout_company_history, null, false, component);
  }

  public static AudiomoudleItemLayoutCompanyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemLayoutCompanyHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (AudiomoudleItemLayoutCompanyHistoryBinding)bind(component, view, R.layout.audiomoudle_item_layout_company_history);
  }
}
