/*
 * Gives typed access to the seven views of the item_frg_company_zone_course layout, among them the
 * rlCourse container and the project's ImageViewEx cover. It makes the binding by inflating that
 * layout or by wrapping a view inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component to their deprecated twins. Those twins hand the layout id to
 * ViewDataBinding.
 */
package com.syremex.base.databinding;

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

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class ItemFrgCompanyZoneCourseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnStatus;

  @NonNull
  public final ImageViewEx ivCourse;

  /**
   * The subclass fills this from slot 0, the layout root, so it is the same view as the binding's
   * root.
   */
  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLearnNum;

  @NonNull
  public final View viewLine;

  /**
   * Views come in field-name order; the subclass matches each one to its slot in the bindings
   * array.
   */
  protected ItemFrgCompanyZoneCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBtnStatus, ImageViewEx ivCourse, RelativeLayout rlCourse,
      TextView tvCourseIntro, TextView tvCourseTitle, TextView tvLearnNum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnStatus = ivBtnStatus;
    this.ivCourse = ivCourse;
    this.rlCourse = rlCourse;
    this.tvCourseIntro = tvCourseIntro;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLearnNum = tvLearnNum;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemFrgCompanyZoneCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFrgCompanyZoneCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrgCompanyZoneCourseBinding>inflateInternal(inflater, R.layout.item_frg_company_zone_course, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrgCompanyZoneCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFrgCompanyZoneCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrgCompanyZoneCourseBinding>inflateInternal(inflater, R.layout.item_frg_company_zone_course, null, false, component);
  }

  public static ItemFrgCompanyZoneCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is typed Object and goes unchanged to ViewDataBinding.bind; the result is cast to
   * this type.
   */
  @Deprecated
  public static ItemFrgCompanyZoneCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemFrgCompanyZoneCourseBinding)bind(component, view, R.layout.item_frg_company_zone_course);
  }
}
