/*
 * Declares five views of the item_frghome_course_square layout as public final fields with static
 * inflate and bind helpers. Overloads without a component pass DataBindingUtil's default component
 * to their deprecated twins. For inflation, those twins call ViewDataBinding.inflateInternal with
 * the layout id. bind casts the binding found for an existing view. A concrete subclass maps the
 * views from the inflated tree and passes them in constructor order.
 */
package com.syremex.enterprise.databinding;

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
import com.syremex.enterprise.R;

public abstract class ItemFrghomeCourseSquareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final RelativeLayout rlUserCourse;

  @NonNull
  public final TextView tvCourseIntro;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvStudyNumber;

  /**
   * The argument order must match the subclass's bindings slots, since the three TextViews could
   * be swapped without a compile error.
   */
  protected ItemFrghomeCourseSquareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCourse, RelativeLayout rlUserCourse, TextView tvCourseIntro, TextView tvCourseTitle, TextView tvStudyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.rlUserCourse = rlUserCourse;
    this.tvCourseIntro = tvCourseIntro;
    this.tvCourseTitle = tvCourseTitle;
    this.tvStudyNumber = tvStudyNumber;
  }

  @NonNull
  public static ItemFrghomeCourseSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params, and attachToRoot true also makes it the row's parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrghomeCourseSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout inflateInternal inflates, and the result is typed as this
    // class.
    return ViewDataBinding.<ItemFrghomeCourseSquareBinding>inflateInternal(inflater, R.layout.item_frghome_course_square, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrghomeCourseSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrghomeCourseSquareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The row is inflated with no parent and not attached, so it gets no parent layout params.
    return ViewDataBinding.<ItemFrghomeCourseSquareBinding>inflateInternal(inflater, R.layout.item_frghome_course_square, null, false, component);
  }

  public static ItemFrghomeCourseSquareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrghomeCourseSquareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_frghome_course_square.
    return (ItemFrghomeCourseSquareBinding)bind(component, view, R.layout.item_frghome_course_square);
  }
}
