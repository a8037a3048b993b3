/*
 * Holds typed references to the eight views with ids in the item_create_hw_type_confirm layout:
 * the ImageView ivHeart, the RelativeLayout tvCommitParent, and six TextViews for commit,
 * description, integral, subject, title and to-learn. All static inflate overloads reach
 * inflateInternal with R.layout.item_create_hw_type_confirm, and the bind overloads reach the
 * library's bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). ItemCreateHwTypeConfirmBindingImpl maps the views and
 * fills these final fields once, so they are ready as soon as inflate or bind returns.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypeConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvCommit;

  /**
   * This field holds a RelativeLayout, not a TextView, so text setters are not available on it.
   */
  @NonNull
  public final RelativeLayout tvCommitParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToLearn;

  /**
   * Stores views the subclass has already found. None of them is the layout root, which the
   * subclass keeps in its own field.
   */
  protected ItemCreateHwTypeConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeart, TextView tvCommit, RelativeLayout tvCommitParent,
      TextView tvDesc, TextView tvIntegral, TextView tvSubject, TextView tvTitle,
      TextView tvToLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.tvCommit = tvCommit;
    this.tvCommitParent = tvCommitParent;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
    this.tvToLearn = tvToLearn;
  }

  @NonNull
  public static ItemCreateHwTypeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is left
    // for the caller to add.
    return ViewDataBinding.<ItemCreateHwTypeConfirmBinding>inflateInternal(inflater, R.layout.item_create_hw_type_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root view's layout_ attributes from the XML are not applied.
    return ViewDataBinding.<ItemCreateHwTypeConfirmBinding>inflateInternal(inflater, R.layout.item_create_hw_type_confirm, null, false, component);
  }

  public static ItemCreateHwTypeConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCreateHwTypeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding before the cast. The view should
    // be the root of an inflated item_create_hw_type_confirm.
    return (ItemCreateHwTypeConfirmBinding)bind(component, view, R.layout.item_create_hw_type_confirm);
  }
}
