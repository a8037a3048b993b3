/*
 * Declares the single image view of the item_frghome_course_rectangle layout and provides static
 * inflate and bind helpers for it. Overloads without a component add DataBindingUtil's default
 * component, and the deprecated ones pass the layout id to ViewDataBinding, which returns the
 * binding cast to this class. A concrete subclass supplies ivClass after mapping the inflated
 * tree.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemFrghomeCourseRectangleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClass;

  /**
   * ivClass is the only exposed view, and the subclass takes it from slot 1 of its bindings array.
   */
  protected ItemFrghomeCourseRectangleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClass = ivClass;
  }

  @NonNull
  public static ItemFrghomeCourseRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true the inflated row is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrghomeCourseRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrghomeCourseRectangleBinding>inflateInternal(inflater, R.layout.item_frghome_course_rectangle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrghomeCourseRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrghomeCourseRectangleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the row detached and without parent layout
    // params.
    return ViewDataBinding.<ItemFrghomeCourseRectangleBinding>inflateInternal(inflater, R.layout.item_frghome_course_rectangle, null, false, component);
  }

  public static ItemFrghomeCourseRectangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrghomeCourseRectangleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_frghome_course_rectangle for the cast to hold.
    return (ItemFrghomeCourseRectangleBinding)bind(component, view, R.layout.item_frghome_course_rectangle);
  }
}
