package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.headline.HeadlineFrgVM;

import com.syremex.home.R;

public abstract class FragmentHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvHeadline;

  @Bindable
  protected HeadlineFrgVM mAll;

  protected FragmentHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHeadline = rvHeadline;
  }

  public abstract void setAll(@Nullable HeadlineFrgVM _all);

  @Nullable
  public HeadlineFrgVM getAll() {
    return mAll;
  }

  @NonNull
  public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_headline, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadlineBinding>inflateInternal(inflater, R.layout.fragment_headline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_headline, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeadlineBinding>inflateInternal(inflater, R.layout.fragment_headline, null, false, component);
  }

  public static FragmentHeadlineBinding bind(@NonNull View view) {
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
  public static FragmentHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeadlineBinding)bind(component, view, R.layout.fragment_headline);
  }
}
