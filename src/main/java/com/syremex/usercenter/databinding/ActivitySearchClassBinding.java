/*
 * Gives typed access to six views of activity_search_class: a RelativeLayout, an EditText, two
 * ImageViews, a TextView and a RefreshRecyclerView. It also carries one bindable ActViewModel
 * slot. Instances come from the static inflate and bind factories, which pass the layout id to
 * ViewDataBinding so that it builds the concrete subclass, and that subclass supplies every view
 * to the protected constructor. titleBar here is a plain RelativeLayout field, not an included
 * binding, so it has no bindings of its own to run.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.usercenter.R;

public abstract class ActivitySearchClassBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchClearEdittext;

  @NonNull
  public final RefreshRecyclerView rvSearch;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Typed as the base ActViewModel, so any subclass instance can be bound; null until a setter
   * provides one.
   */
  @Bindable
  protected ActViewModel mSearch;

  /**
   * View arguments are stored positionally; the two ImageViews share a type, so swapping them in a
   * caller would compile but wire the wrong view to each field.
   */
  protected ActivitySearchClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivSearchClearEdittext,
      RefreshRecyclerView rvSearch, RelativeLayout titleBar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchClearEdittext = ivSearchClearEdittext;
    this.rvSearch = rvSearch;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  /**
   * The getter below only returns whatever an implementation of this setter stored in mSearch.
   */
  public abstract void setSearch(@Nullable ActViewModel search);

  @Nullable
  public ActViewModel getSearch() {
    return mSearch;
  }

  @NonNull
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding ViewDataBinding creates for the cast-free
    // generic result.
    return ViewDataBinding.<ActivitySearchClassBinding>inflateInternal(inflater, R.layout.activity_search_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup, then inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the root to a container itself.
    return ViewDataBinding.<ActivitySearchClassBinding>inflateInternal(inflater, R.layout.activity_search_class, null, false, component);
  }

  public static ActivitySearchClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search_class hierarchy for the cast to this type to
    // hold.
    return (ActivitySearchClassBinding)bind(component, view, R.layout.activity_search_class);
  }
}
