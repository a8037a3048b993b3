/*
 * Declares the binding for activity_set_group_name: an EditText and the nested binding of an
 * included title bar named titleGroupName, with no variables. The protected constructor receives
 * them in slot order from the concrete class. The static inflate and bind overloads yield the
 * concrete binding from the layout or from an inflated root, using DataBindingUtil's default
 * component when none is given.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.usercenter.R;

public abstract class ActivitySetGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  /**
   * This is a binding rather than a View; the concrete class keeps it invalidated, checked for
   * pending work and rebound together with this binding.
   */
  @NonNull
  public final TitleBarNormalBinding titleGroupName;

  /**
   * etName comes from slot 1 and titleGroupName from slot 2 of the mapped array.
   */
  protected ActivitySetGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, TitleBarNormalBinding titleGroupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.titleGroupName = titleGroupName;
  }

  @NonNull
  public static ActivitySetGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot false only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetGroupNameBinding>inflateInternal(inflater, R.layout.activity_set_group_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the root is returned detached.
    return ViewDataBinding.<ActivitySetGroupNameBinding>inflateInternal(inflater, R.layout.activity_set_group_name, null, false, component);
  }

  public static ActivitySetGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the lookup is keyed by R.layout.activity_set_group_name, the cast holds.
    return (ActivitySetGroupNameBinding)bind(component, view, R.layout.activity_set_group_name);
  }
}
