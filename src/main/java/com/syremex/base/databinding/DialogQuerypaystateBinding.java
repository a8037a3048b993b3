/*
 * Gives typed access to the dialog_querypaystate layout: a count TextView and an ArcProView
 * progress widget from the com.liys.view library. The static inflate methods create the layout,
 * and bind wraps a view that is already inflated. The public overloads pass DataBindingUtil's
 * default component to deprecated overloads that call ViewDataBinding with this layout's id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.liys.view.ArcProView;
import com.syremex.base.R;

public abstract class DialogQuerypaystateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final ArcProView viewProgressBar;

  /**
   * viewProgressBar has the library type ArcProView, so a subclass must cast its array entry to
   * that class.
   */
  protected DialogQuerypaystateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, ArcProView viewProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNum = tvNum;
    this.viewProgressBar = viewProgressBar;
  }

  @NonNull
  public static DialogQuerypaystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuerypaystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned view stays
    // unattached.
    return ViewDataBinding.<DialogQuerypaystateBinding>inflateInternal(inflater, R.layout.dialog_querypaystate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuerypaystateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuerypaystateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogQuerypaystateBinding>inflateInternal(inflater, R.layout.dialog_querypaystate, null, false, component);
  }

  @NonNull
  public static DialogQuerypaystateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuerypaystateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here is what selects the binding class, so the view must come from
    // dialog_querypaystate.
    return ViewDataBinding.<DialogQuerypaystateBinding>bind(component, view, R.layout.dialog_querypaystate);
  }
}
