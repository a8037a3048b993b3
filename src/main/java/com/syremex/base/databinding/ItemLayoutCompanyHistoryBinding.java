/*
 * Abstract binding for item_layout_company_history that exposes an ImageViewEx cover and a title
 * TextView as public final fields. The static inflate and bind overloads all pass this layout id
 * to the base class's inflateInternal or bind. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.syremex.base.widget.ImageViewEx;

public abstract class ItemLayoutCompanyHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected, so only a subclass supplies the mapped views and the count of observed local
   * fields.
   */
  protected ItemLayoutCompanyHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewEx ivCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemLayoutCompanyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCompanyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent; attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ItemLayoutCompanyHistoryBinding>inflateInternal(inflater, R.layout.item_layout_company_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutCompanyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutCompanyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view, for callers that attach it later.
    return ViewDataBinding.<ItemLayoutCompanyHistoryBinding>inflateInternal(inflater, R.layout.item_layout_company_history, null, false, component);
  }

  public static ItemLayoutCompanyHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutCompanyHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from item_layout_company_history.
    return (ItemLayoutCompanyHistoryBinding)bind(component, view, R.layout.item_layout_company_history);
  }
}
