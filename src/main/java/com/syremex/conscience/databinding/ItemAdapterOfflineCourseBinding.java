/*
 * Gives typed access to the five views of item_adapter_offline_course: an ImageViewEx, a
 * RelativeLayout and three TextViews. It creates bindings by inflating that layout or by wrapping
 * an already inflated view. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated variants that take the
 * component as Object. Those variants call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_adapter_offline_course. The protected constructor lets a subclass set each
 * final view exactly once.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.conscience.R;

public abstract class ItemAdapterOfflineCourseBinding extends ViewDataBinding {
  /**
   * Typed as ImageViewEx, so the layout's view here must be that class or a subclass.
   */
  @NonNull
  public final ImageViewEx ivCover;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvBtnDetail;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvBtnDetail, tvDesc and tvTitle share the TextView type, so the caller's argument order alone
   * decides which view each field holds.
   */
  protected ItemAdapterOfflineCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewEx ivCover, RelativeLayout rlItem, TextView tvBtnDetail,
      TextView tvDesc, TextView tvTitle) {
    // ViewDataBinding takes the component, root and observed-field count before any view is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlItem = rlItem;
    this.tvBtnDetail = tvBtnDetail;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot true adds the layout to root; false uses root only to create layout parameters.
   */
  @NonNull
  public static ItemAdapterOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_offline_course, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_adapter_offline_course and returns the binding typed through the explicit type
    // argument.
    return ViewDataBinding.<ItemAdapterOfflineCourseBinding>inflateInternal(inflater, R.layout.item_adapter_offline_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters until attached.
   */
  @NonNull
  public static ItemAdapterOfflineCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_offline_course, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterOfflineCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Identical in effect to the parent-taking overload with null and false.
    return ViewDataBinding.<ItemAdapterOfflineCourseBinding>inflateInternal(inflater, R.layout.item_adapter_offline_course, null, false, component);
  }

  /**
   * For a view already inflated from item_adapter_offline_course.
   */
  public static ItemAdapterOfflineCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAdapterOfflineCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout id. The cast assumes the view is that layout's root.
    return (ItemAdapterOfflineCourseBinding)bind(component, view, R.layout.item_adapter_offline_course);
  }
}
