/*
 * Defines the binding type for the frg_enterprise_learningexperience layout, exposing a
 * RefreshRecyclerView as a final field and holding a ClassRoomFrgVM behind an abstract setter.
 * Inflate overloads without a component use DataBindingUtil's default one and forward to the
 * deprecated variants, which give ViewDataBinding this layout id. bind does the same for an
 * already inflated view.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassRoomFrgVM;

public abstract class FrgEnterpriseLearningexperienceBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView recyclerview;

  /**
   * Returned by the getter; only the subclass's setter assigns it.
   */
  @Bindable
  protected ClassRoomFrgVM mFrgLearningExperience;

  /**
   * _localFieldCount is the number of observable fields the base class will track for this layout;
   * the recycler view comes from the subclass's bindings array.
   */
  protected FrgEnterpriseLearningexperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setFrgLearningExperience(@Nullable ClassRoomFrgVM frgLearningExperience);

  @Nullable
  public ClassRoomFrgVM getFrgLearningExperience() {
    return mFrgLearningExperience;
  }

  @NonNull
  public static FrgEnterpriseLearningexperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearningexperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id into root; when attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.<FrgEnterpriseLearningexperienceBinding>inflateInternal(inflater, R.layout.frg_enterprise_learningexperience, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEnterpriseLearningexperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearningexperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree comes back unattached.
    return ViewDataBinding.<FrgEnterpriseLearningexperienceBinding>inflateInternal(inflater, R.layout.frg_enterprise_learningexperience, null, false, component);
  }

  @NonNull
  public static FrgEnterpriseLearningexperienceBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearningexperienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (FrgEnterpriseLearningexperienceBinding)bind(component, view, R.layout.frg_enterprise_learningexperience);
  }
}
