/*
 * Binds the item_create_hw_type_choice_enterprise layout to ten final fields. These are a heart
 * ImageView and TextViews for a title, a description, an integral value, four choices, an options
 * label and a right answer. The inflate overloads create the view tree from that layout and return
 * its concrete binding. The bind overloads wrap a view already inflated from it. The overloads
 * without a component supply the default one and forward to the deprecated forms, which call the
 * ViewDataBinding helpers.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemCreateHwTypeChoiceEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final TextView tvChoiceA;

  @NonNull
  public final TextView tvChoiceB;

  @NonNull
  public final TextView tvChoiceC;

  @NonNull
  public final TextView tvChoiceD;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the ten views in the slot order the subclass casts them, ivHeart first and tvTitle last,
   * and stores each once.
   */
  protected ItemCreateHwTypeChoiceEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeart, TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD, TextView tvDesc, TextView tvIntegral, TextView tvOptions, TextView tvRightAnswer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.tvChoiceA = tvChoiceA;
    this.tvChoiceB = tvChoiceB;
    this.tvChoiceC = tvChoiceC;
    this.tvChoiceD = tvChoiceD;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvOptions = tvOptions;
    this.tvRightAnswer = tvRightAnswer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCreateHwTypeChoiceEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwTypeChoiceEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_create_hw_type_choice_enterprise under the given parent; with attachToRoot
    // true, the root is also added to that parent.
    return ViewDataBinding.<ItemCreateHwTypeChoiceEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_hw_type_choice_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeChoiceEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwTypeChoiceEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach false, the root has no parent layout params until the caller
    // places it in a container.
    return ViewDataBinding.<ItemCreateHwTypeChoiceEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_hw_type_choice_enterprise, null, false, component);
  }

  public static ItemCreateHwTypeChoiceEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwTypeChoiceEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from item_create_hw_type_choice_enterprise, since that layout
    // id selects which binding the helper returns.
    return (ItemCreateHwTypeChoiceEnterpriseBinding)bind(component, view, R.layout.item_create_hw_type_choice_enterprise);
  }
}
