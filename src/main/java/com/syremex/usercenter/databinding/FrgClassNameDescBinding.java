/*
 * Holds the two views of the class name and description layout, an EditText and a TextView, plus a
 * nullable ClassNameAndDescViewModel variable whose setter a subclass implements. The static
 * inflate and bind methods create or attach a binding for R.layout.frg_class_name_desc, and the
 * overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.frgviewmodel.ClassNameAndDescViewModel;
import com.syremex.usercenter.R;

public abstract class FrgClassNameDescBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtNameOrDesc;

  @NonNull
  public final TextView tvCommit;

  @Bindable
  protected ClassNameAndDescViewModel mNameAndDesc;

  protected FrgClassNameDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtNameOrDesc, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNameOrDesc = edtNameOrDesc;
    this.tvCommit = tvCommit;
  }

  public abstract void setNameAndDesc(@Nullable ClassNameAndDescViewModel nameAndDesc);

  @Nullable
  public ClassNameAndDescViewModel getNameAndDesc() {
    return mNameAndDesc;
  }

  @NonNull
  public static FrgClassNameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgClassNameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgClassNameDescBinding>inflateInternal(inflater, R.layout.frg_class_name_desc, root, attachToRoot, component);
  }

  @NonNull
  public static FrgClassNameDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgClassNameDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached to any container.
    return ViewDataBinding.<FrgClassNameDescBinding>inflateInternal(inflater, R.layout.frg_class_name_desc, null, false, component);
  }

  public static FrgClassNameDescBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgClassNameDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from frg_class_name_desc.
    return (FrgClassNameDescBinding)bind(component, view, R.layout.frg_class_name_desc);
  }
}
