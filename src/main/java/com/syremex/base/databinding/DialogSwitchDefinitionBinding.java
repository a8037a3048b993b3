/*
 * Gives typed access to the two views of R.layout.dialog_switch_definition, a RelativeLayout and a
 * RecyclerView, and supplies static factories to inflate the layout or bind an already inflated
 * view. All inflate overloads converge on ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads on the base bind lookup.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;

public abstract class DialogSwitchDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlOutside;

  @NonNull
  public final RecyclerView rvSwitch;

  /**
   * Called through a subclass constructor that has already resolved both views; they are stored
   * once and never changed.
   */
  protected DialogSwitchDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlOutside, RecyclerView rvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOutside = rlOutside;
    this.rvSwitch = rvSwitch;
  }

  @NonNull
  public static DialogSwitchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchDefinitionBinding>inflateInternal(inflater, R.layout.dialog_switch_definition, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSwitchDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller owns placing the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSwitchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSwitchDefinitionBinding>inflateInternal(inflater, R.layout.dialog_switch_definition, null, false, component);
  }

  public static DialogSwitchDefinitionBinding bind(@NonNull View view) {
    // Attaches to an existing view from this layout instead of inflating a fresh one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSwitchDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type for this layout id, so the result is cast
    // down.
    return (DialogSwitchDefinitionBinding)bind(component, view, R.layout.dialog_switch_definition);
  }
}
