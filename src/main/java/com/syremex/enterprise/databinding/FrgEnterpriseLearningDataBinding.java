/*
 * Defines the binding type for the frg_enterprise_learning_data layout, exposing a
 * NestedScrollWebView as a final field and holding a ClassRoomFrgVM that a subclass stores. The
 * inflate and bind overloads that take no component fill in DataBindingUtil's default component.
 * They forward to the deprecated versions, which pass this layout id to ViewDataBinding.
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

import com.syremex.base.webview.NestedScrollWebView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassRoomFrgVM;

public abstract class FrgEnterpriseLearningDataBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollWebView webview;

  /**
   * Read through getFrgLearningData; set only through the abstract setter the subclass implements.
   */
  @Bindable
  protected ClassRoomFrgVM mFrgLearningData;

  /**
   * The web view is taken from the subclass's mapped bindings array rather than looked up again
   * here.
   */
  protected FrgEnterpriseLearningDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  public abstract void setFrgLearningData(@Nullable ClassRoomFrgVM frgLearningData);

  @Nullable
  public ClassRoomFrgVM getFrgLearningData() {
    return mFrgLearningData;
  }

  @NonNull
  public static FrgEnterpriseLearningDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearningDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only lends layout
    // parameters.
    return ViewDataBinding.<FrgEnterpriseLearningDataBinding>inflateInternal(inflater, R.layout.frg_enterprise_learning_data, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEnterpriseLearningDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearningDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is a detached view tree.
    return ViewDataBinding.<FrgEnterpriseLearningDataBinding>inflateInternal(inflater, R.layout.frg_enterprise_learning_data, null, false, component);
  }

  @NonNull
  public static FrgEnterpriseLearningDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearningDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding tied to this layout id for the given view and casts it to this type.
    return (FrgEnterpriseLearningDataBinding)bind(component, view, R.layout.frg_enterprise_learning_data);
  }
}
