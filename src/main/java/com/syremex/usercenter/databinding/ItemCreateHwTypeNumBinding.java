/*
 * Gives typed access to the five views of the item_create_hw_type_num layout: an EditText for a
 * number, a heart icon, and description, integral and title text. Static factories inflate the
 * layout or bind to an existing root. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated counterpart, which calls ViewDataBinding with this layout
 * id.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypeNumBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three TextView arguments come as description, integral, then title. Because they share one
   * type, a swapped order would compile and place text in the wrong view.
   */
  protected ItemCreateHwTypeNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etNum, ImageView ivHeart, TextView tvDesc,
      TextView tvIntegral, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNum = etNum;
    this.ivHeart = ivHeart;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwTypeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemCreateHwTypeNumBinding>inflateInternal(inflater, R.layout.item_create_hw_type_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the inflated root without parent layout parameters.
    return ViewDataBinding.<ItemCreateHwTypeNumBinding>inflateInternal(inflater, R.layout.item_create_hw_type_num, null, false, component);
  }

  public static ItemCreateHwTypeNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwTypeNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for the root view of item_create_hw_type_num, since the layout id
    // selects the binding class.
    return (ItemCreateHwTypeNumBinding)bind(component, view, R.layout.item_create_hw_type_num);
  }
}
