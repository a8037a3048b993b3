/*
 * Declares the typed handle for the activty_edit_produce_layout layout. It exposes an EditText, a
 * nested title-bar binding, the txtSaveIntroduce TextView and a bindable
 * PersonalIntroduceViewModel slot. Instances come from the static inflate or bind methods. These
 * pass R.layout.activty_edit_produce_layout to the data binding library and cast the result to
 * this type. The model is set afterwards through setPersonalIntroduceViewModel.
 */
package com.syremex.conscience.databinding;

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

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.PersonalIntroduceViewModel;

public abstract class ActivtyEditProduceLayoutBinding extends ViewDataBinding {
  /**
   * Text input that callers read and write directly; no binding expression feeds it from here.
   */
  @NonNull
  public final EditText edtIntroduce;

  /**
   * An included title bar's binding rather than a view. Its views are reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView txtSaveIntroduce;

  /**
   * Holds the model last passed to setPersonalIntroduceViewModel; it is null until one is set.
   */
  @Bindable
  protected PersonalIntroduceViewModel mPersonalIntroduceViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The three parts
   * arrive already located and are stored as given.
   */
  protected ActivtyEditProduceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtIntroduce, TitleBarNormalBinding titleBar,
      TextView txtSaveIntroduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtIntroduce = edtIntroduce;
    this.titleBar = titleBar;
    this.txtSaveIntroduce = txtSaveIntroduce;
  }

  public abstract void setPersonalIntroduceViewModel(
      @Nullable PersonalIntroduceViewModel personalIntroduceViewModel);

  @Nullable
  public PersonalIntroduceViewModel getPersonalIntroduceViewModel() {
    return mPersonalIntroduceViewModel;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view.
   */
  @NonNull
  public static ActivtyEditProduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant, marked deprecated. It passes the layout id to inflateInternal and
   * casts the result.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivtyEditProduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivtyEditProduceLayoutBinding)ViewDataBinding.<ActivtyEditProduceLayoutBinding>inflateInternal(inflater, R.layout.activty_edit_produce_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivtyEditProduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivtyEditProduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivtyEditProduceLayoutBinding)ViewDataBinding.<ActivtyEditProduceLayoutBinding>inflateInternal(inflater, R.layout.activty_edit_produce_layout, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivtyEditProduceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static ActivtyEditProduceLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivtyEditProduceLayoutBinding)bind(component, view, R.layout.activty_edit_produce_layout);
  }
}
