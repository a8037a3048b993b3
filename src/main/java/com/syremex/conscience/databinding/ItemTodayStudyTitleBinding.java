package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

/**
 * Holds the single view with an id in item_today_study_title, tvLearning. It is non-null and fixed
 * once constructed.
 */
public abstract class ItemTodayStudyTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLearning;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemTodayStudyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLearning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLearning = tvLearning;
  }

  @NonNull
  public static ItemTodayStudyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_study_title, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemTodayStudyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and is not given the view.
    return ViewDataBinding.<ItemTodayStudyTitleBinding>inflateInternal(inflater, R.layout.item_today_study_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTodayStudyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_today_study_title, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemTodayStudyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params declared on the XML root have no container to resolve
    // against.
    return ViewDataBinding.<ItemTodayStudyTitleBinding>inflateInternal(inflater, R.layout.item_today_study_title, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_today_study_title.
   */
  public static ItemTodayStudyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTodayStudyTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ItemTodayStudyTitleBinding)bind(component, view, R.layout.item_today_study_title);
  }
}
