package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import com.syremex.home.R;

public abstract class ActivityRunzeHeadlinesBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final RefreshRecyclerView rvContent;

  @Bindable
  protected ActViewModel mHeadlines;

  protected ActivityRunzeHeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding titleBar,
      RefreshRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rvContent = rvContent;
  }

  public abstract void setHeadlines(@Nullable ActViewModel headlines);

  @Nullable
  public ActViewModel getHeadlines() {
    return mHeadlines;
  }

  @NonNull
  public static ActivityRunzeHeadlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_runze_headlines, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRunzeHeadlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunzeHeadlinesBinding>inflateInternal(inflater, R.layout.activity_runze_headlines, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRunzeHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_runze_headlines, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRunzeHeadlinesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRunzeHeadlinesBinding>inflateInternal(inflater, R.layout.activity_runze_headlines, null, false, component);
  }

  public static ActivityRunzeHeadlinesBinding bind(@NonNull View view) {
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
  public static ActivityRunzeHeadlinesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRunzeHeadlinesBinding)bind(component, view, R.layout.activity_runze_headlines);
  }
}
