/*
 * Gives typed access to the four views of the item_create_hw_type_text layout: a LinearLayout
 * parent and text views for description, subject and title. Static factories inflate the layout or
 * bind to an inflated root. Each overload without a component passes DataBindingUtil's default
 * component to a deprecated overload, which calls ViewDataBinding with this layout id.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypeTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Three arguments are TextView, ordered description, subject, then title. Passing them in
   * another order would compile and swap which field holds which view.
   */
  protected ItemCreateHwTypeTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, TextView tvDesc, TextView tvSubject,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvDesc = tvDesc;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the view is added to it only if attachToRoot is true.
    return ViewDataBinding.<ItemCreateHwTypeTextBinding>inflateInternal(inflater, R.layout.item_create_hw_type_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<ItemCreateHwTypeTextBinding>inflateInternal(inflater, R.layout.item_create_hw_type_text, null, false, component);
  }

  public static ItemCreateHwTypeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwTypeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of item_create_hw_type_text, because the layout id decides
    // which binding class is created.
    return (ItemCreateHwTypeTextBinding)bind(component, view, R.layout.item_create_hw_type_text);
  }
}
