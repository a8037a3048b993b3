/*
 * Wraps the item_hotsearch layout, whose only exposed view is the text view tvHotsearchItem, and
 * supplies inflate and bind factories. Overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and call the overload that accepts one. Those end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_hotsearch. A subclass
 * constructs the object and passes in the found text view.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class ItemHotsearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHotsearchItem;

  /**
   * The text view arrives already located, and the final field keeps it for the life of the
   * binding.
   */
  protected ItemHotsearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHotsearchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHotsearchItem = tvHotsearchItem;
  }

  @NonNull
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotsearchBinding>inflateInternal(inflater, R.layout.item_hotsearch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item's root gets no layout params until something adds it
    // to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHotsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHotsearchBinding>inflateInternal(inflater, R.layout.item_hotsearch, null, false, component);
  }

  @NonNull
  public static ItemHotsearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemHotsearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The component may be null, and the cast expects the binding made for item_hotsearch to be of
    // this class.
    return (ItemHotsearchBinding)bind(component, view, R.layout.item_hotsearch);
  }
}
