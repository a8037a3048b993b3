/*
 * Gives typed access to five views of the item_create_hw_type_edit layout: the EditText etHeart,
 * the ImageView ivHeart, and the integral, subject and title TextViews. Each inflate overload
 * reaches inflateInternal with R.layout.item_create_hw_type_edit, and each bind overload reaches
 * the library's bind with the same id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and stores them once
 * through the constructor, so the fields are ready when inflate or bind returns.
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

public abstract class ItemCreateHwTypeEditBinding extends ViewDataBinding {
  /**
   * An EditText, so the binding gives callers direct access to the entered text.
   */
  @NonNull
  public final EditText etHeart;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views that the subclass has already located. The local field count sizes the base
   * class's table of observed fields.
   */
  protected ItemCreateHwTypeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHeart, ImageView ivHeart, TextView tvIntegral,
      TextView tvSubject, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeart = etHeart;
    this.ivHeart = ivHeart;
    this.tvIntegral = tvIntegral;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component, which is null unless the app has called
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemCreateHwTypeEditBinding>inflateInternal(inflater, R.layout.item_create_hw_type_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root view's layout_ attributes from the XML are not applied
    // until it is added to a parent.
    return ViewDataBinding.<ItemCreateHwTypeEditBinding>inflateInternal(inflater, R.layout.item_create_hw_type_edit, null, false, component);
  }

  public static ItemCreateHwTypeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCreateHwTypeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to item_create_hw_type_edit and build the
    // binding that is cast here.
    return (ItemCreateHwTypeEditBinding)bind(component, view, R.layout.item_create_hw_type_edit);
  }
}
