/*
 * Gives typed access to the views of the item_create_hw_type5 layout: three FrameLayouts and two
 * TextViews, held as final fields. Callers get an instance in one of two ways. An inflate overload
 * creates the view tree and the concrete binding. A bind overload wraps a view that was already
 * inflated from that layout. The overloads without a component pass the default component, and
 * every path ends in a ViewDataBinding helper called with the same layout id.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemCreateHwType5Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl01;

  @NonNull
  public final FrameLayout fl02;

  @NonNull
  public final FrameLayout fl03;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass looks up the views and passes them in, so each public field is set once here and
   * never reassigned.
   */
  protected ItemCreateHwType5Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl01, FrameLayout fl02, FrameLayout fl03, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl01 = fl01;
    this.fl02 = fl02;
    this.fl03 = fl03;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwType5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCreateHwType5Binding>inflateInternal(inflater, R.layout.item_create_hw_type5, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwType5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwType5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attach is false, so the root comes back detached, with no parent
    // layout params, and the caller must add it to a container.
    return ViewDataBinding.<ItemCreateHwType5Binding>inflateInternal(inflater, R.layout.item_create_hw_type5, null, false, component);
  }

  public static ItemCreateHwType5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwType5Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the helper which binding to build; the cast only holds for a view
    // inflated from item_create_hw_type5.
    return (ItemCreateHwType5Binding)bind(component, view, R.layout.item_create_hw_type5);
  }
}
