/*
 * Wraps the item_switch_definition layout, exposing its single text view as tvDefinition. The
 * static inflate overloads build the view tree from the layout, and bind attaches to a view that
 * already exists. The overloads without a component pass the default component to the deprecated
 * ones, which call ViewDataBinding with this layout id.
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

import com.syremex.base.R;

public abstract class ItemSwitchDefinitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDefinition;

  /**
   * tvDefinition is set once from the view the subclass found in the layout.
   */
  protected ItemSwitchDefinitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDefinition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDefinition = tvDefinition;
  }

  @NonNull
  public static ItemSwitchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemSwitchDefinitionBinding>inflateInternal(inflater, R.layout.item_switch_definition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchDefinitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchDefinitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a view group.
    return ViewDataBinding.<ItemSwitchDefinitionBinding>inflateInternal(inflater, R.layout.item_switch_definition, null, false, component);
  }

  public static ItemSwitchDefinitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchDefinitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding registered for this layout id is of this type and that
    // view is the root of the layout.
    return (ItemSwitchDefinitionBinding)bind(component, view, R.layout.item_switch_definition);
  }
}
