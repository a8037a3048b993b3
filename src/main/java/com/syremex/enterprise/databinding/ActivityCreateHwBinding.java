/*
 * Declares the binding for the create-homework layout: four view references, one included title
 * bar binding, and a ClassRoomVM variable named createhw. The generated subclass fills the fields
 * in its constructor and implements the setter. The static inflate and bind overloads either
 * inflate the activity_create_hw layout or attach to an existing view, and they default to
 * DataBindingUtil's global component when none is given.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassRoomVM;

public abstract class ActivityCreateHwBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItemParent;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvSubit;

  @NonNull
  public final TextView tvToptip;

  /**
   * Holds the layout variable; only the subclass setter assigns it, and the getter below returns
   * it as is, possibly null.
   */
  @Bindable
  protected ClassRoomVM mCreatehw;

  /**
   * The local field count tells the base class how many observed fields to track; the views are
   * stored in the final public fields exactly as the subclass passes them.
   */
  protected ActivityCreateHwBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llItemParent, TitleBarNormalBinding titleBar, TextView tvSubit, TextView tvToptip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItemParent = llItemParent;
    this.titleBar = titleBar;
    this.tvSubit = tvSubit;
    this.tvToptip = tvToptip;
  }

  /**
   * Left abstract so the generated implementation can decide what else happens when the variable
   * changes.
   */
  public abstract void setCreatehw(@Nullable ClassRoomVM createhw);

  @Nullable
  public ClassRoomVM getCreatehw() {
    return mCreatehw;
  }

  @NonNull
  public static ActivityCreateHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Convenience overload that supplies the global default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_create_hw under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityCreateHwBinding>inflateInternal(inflater, R.layout.activity_create_hw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateHwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateHwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCreateHwBinding>inflateInternal(inflater, R.layout.activity_create_hw, null, false, component);
  }

  public static ActivityCreateHwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateHwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_create_hw; the layout id tells the base
    // class which binding to build.
    return (ActivityCreateHwBinding)bind(component, view, R.layout.activity_create_hw);
  }
}
