/*
 * Exposes the views of the act_myclass layout as final fields: a FrameLayout named frame and the
 * binding of the included title bar. The inflate overloads call ViewDataBinding.inflateInternal
 * with the act_myclass layout id, and the bind overloads cast the result of bind for that same id.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

public abstract class ActMyclassBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  /**
   * A nested binding, not a View; its own fields hold the title bar's child views.
   */
  @NonNull
  public final TitleBarNormalBinding titlebar;

  /**
   * Argument order must match what the subclass reads from its bindings array, or the fields
   * receive the wrong views.
   */
  protected ActMyclassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TitleBarNormalBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActMyclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root at once; false leaves that to the
    // caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActMyclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_myclass, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyclassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActMyclassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the root of act_myclass get no parent
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_myclass, null, false, component);
  }

  @NonNull
  public static ActMyclassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActMyclassBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from act_myclass; a view from another layout maps to another
    // binding class and the cast does not hold.
    return (ActMyclassBinding)bind(component, view, R.layout.act_myclass);
  }
}
