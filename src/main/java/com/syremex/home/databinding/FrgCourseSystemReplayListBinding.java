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
import com.syremex.home.fragmentviewmodel.LiveReplayListFrgVM;

import com.syremex.home.R;

public abstract class FrgCourseSystemReplayListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvReplayList;

  @Bindable
  protected LiveReplayListFrgVM mViewModel;

  protected FrgCourseSystemReplayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvReplayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReplayList = rvReplayList;
  }

  public abstract void setViewModel(@Nullable LiveReplayListFrgVM viewModel);

  @Nullable
  public LiveReplayListFrgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgCourseSystemReplayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_course_system_replay_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgCourseSystemReplayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgCourseSystemReplayListBinding>inflateInternal(inflater, R.layout.frg_course_system_replay_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCourseSystemReplayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_course_system_replay_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgCourseSystemReplayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgCourseSystemReplayListBinding>inflateInternal(inflater, R.layout.frg_course_system_replay_list, null, false, component);
  }

  public static FrgCourseSystemReplayListBinding bind(@NonNull View view) {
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
  public static FrgCourseSystemReplayListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgCourseSystemReplayListBinding)bind(component, view, R.layout.frg_course_system_replay_list);
  }
}
