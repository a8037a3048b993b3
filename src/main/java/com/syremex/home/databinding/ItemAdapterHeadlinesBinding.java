/*
 * Gives typed access to the four views of the item_adapter_headlines layout: a container, two text
 * views and a plain View used as a line. The inflate and bind overloads come in pairs. The public
 * one adds the default binding component, and the deprecated one passes
 * R.layout.item_adapter_headlines to ViewDataBinding, which returns a concrete subclass. That
 * subclass fills the fields through the protected constructor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.home.R;

public abstract class ItemAdapterHeadlinesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as a plain View, so only View methods such as visibility or background apply without
   * a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * The argument order is fixed. tvContent and tvDesc share a type, so swapping them would compile
   * but would show text in the wrong view.
   */
  protected ItemAdapterHeadlinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer, TextView tvContent, TextView tvDesc, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAdapterHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root is used for parameters even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterHeadlinesBinding>inflateInternal(inflater, R.layout.item_adapter_headlines, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterHeadlinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdapterHeadlinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view that the caller must place itself.
    return ViewDataBinding.<ItemAdapterHeadlinesBinding>inflateInternal(inflater, R.layout.item_adapter_headlines, null, false, component);
  }

  public static ItemAdapterHeadlinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterHeadlinesBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is item_adapter_headlines.
    return (ItemAdapterHeadlinesBinding)bind(component, view, R.layout.item_adapter_headlines);
  }
}
