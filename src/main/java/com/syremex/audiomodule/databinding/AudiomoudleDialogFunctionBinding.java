/*
 * Binding base for the audiomoudle_dialog_function layout: it holds twelve view references (three
 * containers, eight text views and one plain view), assigned once by the constructor from the
 * views a subclass supplies. The static inflate and bind methods either inflate this layout or
 * wrap a view already inflated from it. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.R;

public abstract class AudiomoudleDialogFunctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentContainer;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMultiple;

  @NonNull
  public final TextView tvMultiple05;

  @NonNull
  public final TextView tvMultiple075;

  @NonNull
  public final TextView tvMultiple10;

  @NonNull
  public final TextView tvMultiple125;

  @NonNull
  public final TextView tvMultiple15;

  @NonNull
  public final TextView tvMultiple20;

  @NonNull
  public final View viewLine;

  /**
   * Parameter order must match what the concrete subclass passes from its bindings array. A
   * swapped pair of TextView arguments still compiles but leaves a field pointing at the wrong
   * view.
   */
  protected AudiomoudleDialogFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, LinearLayout llContentContainer,
      RelativeLayout rlContainer, TextView tvCancel, TextView tvMultiple, TextView tvMultiple05,
      TextView tvMultiple075, TextView tvMultiple10, TextView tvMultiple125, TextView tvMultiple15,
      TextView tvMultiple20, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.llContentContainer = llContentContainer;
    this.rlContainer = rlContainer;
    this.tvCancel = tvCancel;
    this.tvMultiple = tvMultiple;
    this.tvMultiple05 = tvMultiple05;
    this.tvMultiple075 = tvMultiple075;
    this.tvMultiple10 = tvMultiple10;
    this.tvMultiple125 = tvMultiple125;
    this.tvMultiple15 = tvMultiple15;
    this.tvMultiple20 = tvMultiple20;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AudiomoudleDialogFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudiomoudleDialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the three-argument form, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root as part of inflation.
    return ViewDataBinding.<AudiomoudleDialogFunctionBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_function, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudiomoudleDialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means no layout parameters from a parent are applied at inflation.
    return ViewDataBinding.<AudiomoudleDialogFunctionBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_function, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from audiomoudle_dialog_function instead of inflating a
   * new copy.
   */
  public static AudiomoudleDialogFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleDialogFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout id and casts it, so the view must come from this layout.
    return (AudiomoudleDialogFunctionBinding)bind(component, view, R.layout.audiomoudle_dialog_function);
  }
}
