/*
 * Gives typed access to the frg_content_recommend layout, which holds one RefreshRecyclerView and
 * one bindable FrgViewModel variable. Each static inflate or bind method resolves to
 * ViewDataBinding with that layout id and returns the concrete binding. That binding implements
 * setRecommend, and getRecommend reads back whatever the setter last stored.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class FrgContentRecommendBinding extends ViewDataBinding {

  @NonNull
  public final RefreshRecyclerView rvContent;

  /**
   * Null until a model is set; only the subclass's setter writes it.
   */
  @Bindable
  protected FrgViewModel mRecommend;

  /**
   * The subclass supplies _localFieldCount and passes 1 for this layout.
   */
  protected FrgContentRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mRecommend.
   */
  public abstract void setRecommend(FrgViewModel recommend);

  public FrgViewModel getRecommend() {
    return mRecommend;
  }

  @NonNull
  public static FrgContentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgContentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgContentRecommendBinding>inflateInternal(inflater, R.layout.frg_content_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FrgContentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgContentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgContentRecommendBinding>inflateInternal(inflater, R.layout.frg_content_recommend, null, false, component);
  }

  public static FrgContentRecommendBinding bind(@NonNull View view) {
    // Wraps an existing root inflated from frg_content_recommend.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgContentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgContentRecommendBinding)bind(component, view, R.layout.frg_content_recommend);
  }
}
