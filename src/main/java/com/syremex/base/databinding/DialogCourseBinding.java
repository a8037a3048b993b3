/*
 * Binds the dialog_course layout, which nests another binding and a NumberPickerEx widget. The
 * dialogHead field holds a LayoutDialogTitleBinding for an included layout rather than a view, so
 * its own fields are reached through it. The static inflate and bind overloads fill in
 * DataBindingUtil's default component where it is missing. They then pass R.layout.dialog_course
 * to ViewDataBinding, which returns the concrete instance.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.NumberPickerEx;

public abstract class DialogCourseBinding extends ViewDataBinding {
  /**
   * A nested binding whose views live inside this layout's tree; use dialogHead.getRoot() for its
   * top view.
   */
  @NonNull
  public final LayoutDialogTitleBinding dialogHead;

  @NonNull
  public final NumberPickerEx numberPicker;

  /**
   * Both references are final, so the included binding and the picker stay fixed for the life of
   * this object.
   */
  protected DialogCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDialogTitleBinding dialogHead, NumberPickerEx numberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHead = dialogHead;
    this.numberPicker = numberPicker;
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCourseBinding>inflateInternal(inflater, R.layout.dialog_course, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the tree has no parent and its root layout params are left unresolved.
    return ViewDataBinding.<DialogCourseBinding>inflateInternal(inflater, R.layout.dialog_course, null, false, component);
  }

  public static DialogCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_course so the cast and the view lookup succeed.
    return (DialogCourseBinding)bind(component, view, R.layout.dialog_course);
  }
}
