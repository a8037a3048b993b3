package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import com.syremex.conscience.R;

public abstract class FragmentStudyDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final RefreshRecyclerView rvCourse;

  @NonNull
  public final RefreshRecyclerView rvRead;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final LinearLayout llListen;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvListen;

  protected FragmentStudyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPrev,
      RefreshRecyclerView rvCourse,
      RefreshRecyclerView rvRead,
      ImageView ivNext,
      TextView tvCurrentDate,
      LinearLayout llRead,
      LinearLayout llListen,
      TextView tvTotalNumber,
      ImageView ivListen,
      ImageView ivRead,
      TextView tvRead,
      TextView tvListen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrev = ivPrev;
    this.rvCourse = rvCourse;
    this.rvRead = rvRead;
    this.ivNext = ivNext;
    this.tvCurrentDate = tvCurrentDate;
    this.llRead = llRead;
    this.llListen = llListen;
    this.tvTotalNumber = tvTotalNumber;
    this.ivListen = ivListen;
    this.ivRead = ivRead;
    this.tvRead = tvRead;
    this.tvListen = tvListen;
  }

  @NonNull
  public static FragmentStudyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_study_data, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStudyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyDataBinding>inflateInternal(inflater, R.layout.fragment_study_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStudyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_study_data, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentStudyDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyDataBinding>inflateInternal(inflater, R.layout.fragment_study_data, null, false, component);
  }

  public static FragmentStudyDataBinding bind(@NonNull View view) {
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
  public static FragmentStudyDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyDataBinding)bind(component, view, R.layout.fragment_study_data);
  }
}
