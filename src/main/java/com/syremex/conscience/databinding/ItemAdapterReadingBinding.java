/*
 * Gives typed access to the six views of the item_adapter_reading layout: a book image, the
 * RelativeLayout container, the book-name text, two reading-time texts and a divider. Callers get
 * an instance from the static inflate or bind factories rather than the constructor. Each factory
 * resolves to a ViewDataBinding helper with R.layout.item_adapter_reading, and that helper creates
 * the concrete subclass. The component-less overloads supply DataBindingUtil.getDefaultComponent()
 * and are the preferred entry points.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.conscience.R;

public abstract class ItemAdapterReadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivBook;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvReadTime;

  @NonNull
  public final TextView tvReadTimeLong;

  @NonNull
  public final View viewLine;

  /**
   * Receives the child views already located by the subclass. Because tvReadTime and
   * tvReadTimeLong share a type, passing them in the wrong order would go unnoticed at compile
   * time.
   */
  protected ItemAdapterReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivBook, RelativeLayout rlContainer, TextView tvBookName, TextView tvReadTime,
      TextView tvReadTimeLong, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBook = ivBook;
    this.rlContainer = rlContainer;
    this.tvBookName = tvBookName;
    this.tvReadTime = tvReadTime;
    this.tvReadTimeLong = tvReadTimeLong;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAdapterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing a RecyclerView parent with attachToRoot false gives the
    // row the parent's layout params without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterReadingBinding>inflateInternal(inflater, R.layout.item_adapter_reading, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so layout params from the row's root element are not applied until the view
    // is added somewhere.
    return ViewDataBinding.<ItemAdapterReadingBinding>inflateInternal(inflater, R.layout.item_adapter_reading, null, false, component);
  }

  public static ItemAdapterReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view through the library's mapper using this layout id and casts it to
    // this type.
    return (ItemAdapterReadingBinding)bind(component, view, R.layout.item_adapter_reading);
  }
}
