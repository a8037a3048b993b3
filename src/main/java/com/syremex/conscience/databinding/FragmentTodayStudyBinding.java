package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.PendantView;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

import com.syremex.conscience.R;

public abstract class FragmentTodayStudyBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvLearning;

  @NonNull
  public final PendantView viewPendant;

  @Bindable
  protected StudyViewModel mAll;

  protected FragmentTodayStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvLearning,
      PendantView viewPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLearning = rvLearning;
    this.viewPendant = viewPendant;
  }

  public abstract void setAll(@Nullable StudyViewModel _all);

  @Nullable
  public StudyViewModel getAll() {
    return mAll;
  }

  @NonNull
  public static FragmentTodayStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_today_study, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTodayStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayStudyBinding>inflateInternal(inflater, R.layout.fragment_today_study, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_today_study, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTodayStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayStudyBinding>inflateInternal(inflater, R.layout.fragment_today_study, null, false, component);
  }

  public static FragmentTodayStudyBinding bind(@NonNull View view) {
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
  public static FragmentTodayStudyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTodayStudyBinding)bind(component, view, R.layout.fragment_today_study);
  }
}
