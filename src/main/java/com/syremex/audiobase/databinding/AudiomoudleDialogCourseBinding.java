/*
 * Binds the audiomoudle_dialog_course layout, whose dialogHead field is a nested binding for the
 * audiomoudle_layout_dialog_title layout rather than a view, alongside a NumberPickerEx. Callers
 * reach the title views through dialogHead's own fields. The subclass ties that child's rebinding,
 * pending state and lifecycle owner to this binding. The inflate and bind factories pass the fixed
 * layout id to ViewDataBinding and supply the default component where none is given.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.base.widget.NumberPickerEx;

public abstract class AudiomoudleDialogCourseBinding extends ViewDataBinding {
  /**
   * A binding, not a View: reading dialogHead's fields gives the included layout's views, and it
   * is never null once constructed.
   */
  @NonNull
  public final AudiomoudleLayoutDialogTitleBinding dialogHead;

  @NonNull
  public final NumberPickerEx numberPicker;

  /**
   * The included binding arrives ready-built from the subclass, which also counts it as an
   * observed local field through _localFieldCount.
   */
  protected AudiomoudleDialogCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudiomoudleLayoutDialogTitleBinding dialogHead,
      NumberPickerEx numberPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogHead = dialogHead;
    this.numberPicker = numberPicker;
  }

  @NonNull
  public static AudiomoudleDialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this class directly, so this path
    // needs no cast.
    return ViewDataBinding.<AudiomoudleDialogCourseBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_course, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleDialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree.
    return ViewDataBinding.<AudiomoudleDialogCourseBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_course, null, false, component);
  }

  public static AudiomoudleDialogCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AudiomoudleDialogCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class for the view, and the cast narrows the inherited
    // return type.
    return (AudiomoudleDialogCourseBinding)bind(component, view, R.layout.audiomoudle_dialog_course);
  }
}
