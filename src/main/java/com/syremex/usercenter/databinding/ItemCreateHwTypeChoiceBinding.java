/*
 * Exposes sixteen views of the item_create_hw_type_choice layout as public final fields: four
 * option FrameLayouts, their four option TextViews, the title, description, options, integral and
 * right-answer TextViews, the ImageView ivHeart, and the select and parent LinearLayouts. Callers
 * get an instance from inflate or bind. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). Every inflate path ends at inflateInternal with
 * R.layout.item_create_hw_type_choice. ItemCreateHwTypeChoiceBindingImpl locates all the views
 * once and passes them up through the constructor, so the fields stay the same for the life of the
 * binding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypeChoiceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChoiceA;

  @NonNull
  public final FrameLayout flChoiceB;

  @NonNull
  public final FrameLayout flChoiceC;

  @NonNull
  public final FrameLayout flChoiceD;

  @NonNull
  public final ImageView ivHeart;

  /**
   * This is the layout's root view. The implementation takes it from slot 0 of the mapped views,
   * not from the id table.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSelect;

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
   * The parameter order here does not follow the slot order in which the implementation maps
   * views. Adding a view means matching both the parameter position and the cast index in the
   * subclass.
   */
  protected ItemCreateHwTypeChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flChoiceA, FrameLayout flChoiceB, FrameLayout flChoiceC,
      FrameLayout flChoiceD, ImageView ivHeart, LinearLayout llParent, LinearLayout llSelect,
      TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceD,
      TextView tvDesc, TextView tvIntegral, TextView tvOptions, TextView tvRightAnswer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChoiceA = flChoiceA;
    this.flChoiceB = flChoiceB;
    this.flChoiceC = flChoiceC;
    this.flChoiceD = flChoiceD;
    this.ivHeart = ivHeart;
    this.llParent = llParent;
    this.llSelect = llSelect;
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
  public static ItemCreateHwTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default component, which stays null unless the app has called
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds its binding in one step. With attachToRoot false, root only
    // supplies layout params and the item stays detached for the caller to add.
    return ViewDataBinding.<ItemCreateHwTypeChoiceBinding>inflateInternal(inflater, R.layout.item_create_hw_type_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemCreateHwTypeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the layout_ attributes on the XML root view are ignored until
    // the view is added somewhere.
    return ViewDataBinding.<ItemCreateHwTypeChoiceBinding>inflateInternal(inflater, R.layout.item_create_hw_type_choice, null, false, component);
  }

  public static ItemCreateHwTypeChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCreateHwTypeChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from item_create_hw_type_choice, because the library picks
    // the binding class by this layout id before the cast.
    return (ItemCreateHwTypeChoiceBinding)bind(component, view, R.layout.item_create_hw_type_choice);
  }
}
