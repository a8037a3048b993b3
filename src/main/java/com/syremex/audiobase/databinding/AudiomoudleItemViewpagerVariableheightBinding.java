/*
 * Exposes the two views of the audiomoudle_item_viewpager_variableheight layout, a TextView and an
 * ImageView, and the factories that produce this holder by inflating that layout or by wrapping a
 * view tree built from it. Calls that omit a component use DataBindingUtil.getDefaultComponent()
 * and forward to the Object-typed overload, which hands
 * R.layout.audiomoudle_item_viewpager_variableheight to ViewDataBinding. The two fields are fixed
 * at construction, so one holder always refers to the same pair of views.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemViewpagerVariableheightBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemRecipedetailViewpagerReload;

  @NonNull
  public final ImageView ivImage;

  /**
   * Stores both views once; because their types differ, passing them in the wrong order would not
   * compile.
   */
  protected AudiomoudleItemViewpagerVariableheightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemRecipedetailViewpagerReload, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRecipedetailViewpagerReload = itemRecipedetailViewpagerReload;
    this.ivImage = ivImage;
  }

  /**
   * Uses the default component. If root is null and attachToRoot is false, the result is a
   * detached tree.
   */
  @NonNull
  public static AudiomoudleItemViewpagerVariableheightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemViewpagerVariableheightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal performs the inflation and returns the binding created for that tree.
    return ViewDataBinding.<AudiomoudleItemViewpagerVariableheightBinding>inflateInternal(inflater, R.layout.audiomoudle_item_viewpager_variableheight, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent: the result is not attached and has no parent LayoutParams.
   */
  @NonNull
  public static AudiomoudleItemViewpagerVariableheightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemViewpagerVariableheightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemViewpagerVariableheightBinding>inflateInternal(inflater, R.layout.audiomoudle_item_viewpager_variableheight, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one; the view must
   * be that layout's root.
   */
  public static AudiomoudleItemViewpagerVariableheightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudiomoudleItemViewpagerVariableheightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding, and the
    // layout id selects this layout's binding class.
    return (AudiomoudleItemViewpagerVariableheightBinding)bind(component, view, R.layout.audiomoudle_item_viewpager_variableheight);
  }
}
