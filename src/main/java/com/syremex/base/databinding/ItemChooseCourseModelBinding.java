/*
 * Gives typed access to the three views of the item_choose_course_model layout, one ImageView and
 * two TextViews. Static factories either inflate the layout or bind to an existing view of it.
 * Each factory reaches ViewDataBinding with R.layout.item_choose_course_model, and the library
 * builds the concrete subclass whose constructor fills the fields. The forms without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemChooseCourseModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with views already found in the inflated tree. Because the
   * fields are final, they never change for the life of the binding.
   */
  protected ItemChooseCourseModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRadio, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRadio = ivRadio;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * For list rows, pass the parent with attachToRoot false. The row then gets layout params from
   * the parent, while the adapter attaches it itself.
   */
  @NonNull
  public static ItemChooseCourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChooseCourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseCourseModelBinding>inflateInternal(inflater, R.layout.item_choose_course_model, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view's layout attributes are not turned into layout params
   * here.
   */
  @NonNull
  public static ItemChooseCourseModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChooseCourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseCourseModelBinding>inflateInternal(inflater, R.layout.item_choose_course_model, null, false, component);
  }

  /**
   * Use this on a view that already holds item_choose_course_model to get the typed fields without
   * inflating again.
   */
  public static ItemChooseCourseModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChooseCourseModelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseCourseModelBinding)bind(component, view, R.layout.item_choose_course_model);
  }
}
