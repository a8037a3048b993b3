/*
 * Exposes the seven views with ids in the course item layout as final fields. Static factories
 * either inflate the layout or wrap a view already inflated from it. Each factory passes the
 * layout id to ViewDataBinding, which picks the concrete binding class. Overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.elmerex.trtc.databinding;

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

import com.elmerex.trtc.R;

/**
 * Final references to the views with ids in layout item_buy_course, set once at construction.
 */
public abstract class ItemBuyCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final RelativeLayout rlGoodsParent;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRemove;

  /**
   * The concrete binding calls this once with the views it found by id, in its slot order 1 to 7,
   * so each field receives the view of the matching type.
   */
  protected ItemBuyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCourse, RelativeLayout rlGoodsParent, TextView tvCourseDesc, TextView tvCourseTitle, TextView tvDollar, TextView tvRecommend, TextView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.rlGoodsParent = rlGoodsParent;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDollar = tvDollar;
    this.tvRecommend = tvRecommend;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static ItemBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the view itself, as list adapters do; the
    // parent still supplies layout params for the root element.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBuyCourseBinding>inflateInternal(inflater, R.layout.item_buy_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBuyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root is null and attachToRoot is false, so the root element's layout_
    // attributes are not turned into layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBuyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuyCourseBinding>inflateInternal(inflater, R.layout.item_buy_course, null, false, component);
  }

  public static ItemBuyCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBuyCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one; the cast assumes the binding found for
    // this layout id is of this type.
    return (ItemBuyCourseBinding)bind(component, view, R.layout.item_buy_course);
  }
}
