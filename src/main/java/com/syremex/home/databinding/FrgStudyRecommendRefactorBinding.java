/*
 * Declares the typed handle for the study recommend layout: two LinearLayouts and a
 * SmartRefreshLayout, held in final fields that the constructor sets once. Callers get an instance
 * through the static inflate and bind methods. Each of these resolves the default
 * DataBindingComponent and hands off to a Deprecated overload that takes the component explicitly,
 * and that overload inflates or binds R.layout.frg_study_recommend_refactor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.home.R;

public abstract class FrgStudyRecommendRefactorBinding extends ViewDataBinding {
  // views
  public final LinearLayout llFloor;
  public final LinearLayout llGreet;
  public final SmartRefreshLayout refreshlayout;

  protected FrgStudyRecommendRefactorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFloor,
      LinearLayout llGreet, SmartRefreshLayout refreshlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFloor = llFloor;
    this.llGreet = llGreet;
    this.refreshlayout = refreshlayout;
  }

  @NonNull
  public static FrgStudyRecommendRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgStudyRecommendRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FrgStudyRecommendRefactorBinding>inflateInternal(inflater, R.layout.frg_study_recommend_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static FrgStudyRecommendRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgStudyRecommendRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<FrgStudyRecommendRefactorBinding>inflateInternal(inflater, R.layout.frg_study_recommend_refactor, null, false, component);
  }

  public static FrgStudyRecommendRefactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgStudyRecommendRefactorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from frg_study_recommend_refactor.
    return (FrgStudyRecommendRefactorBinding)bind(component, view, R.layout.frg_study_recommend_refactor);
  }
}
