/*
 * Declares the base binding type for the adapter_courser_detail layout: a try-learn TextView, a
 * RelativeLayout, two course text views and the binding of an included empty-list layout. Static
 * inflate and bind helpers look the layout up by resource id and build an instance through
 * ViewDataBinding, supplying the default component when the caller gives none. All fields are
 * final and set once by the constructor.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.ItemListEmptyBinding;
import com.syremex.usercenter.R;

public abstract class AdapterCourserDetailBinding extends ViewDataBinding {
  /**
   * Despite its prefix, ivTryLearn is typed as a TextView.
   */
  @NonNull
  public final TextView ivTryLearn;

  /**
   * layoutEmpty is a nested binding rather than a View; the included views are reached through its
   * own fields.
   */
  @NonNull
  public final ItemListEmptyBinding layoutEmpty;

  @NonNull
  public final RelativeLayout rlCourse;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTeacher;

  /**
   * The subclass passes the views in this parameter order, and the fields keep them for the
   * binding's lifetime.
   */
  protected AdapterCourserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivTryLearn, ItemListEmptyBinding layoutEmpty, RelativeLayout rlCourse, TextView tvCourseName, TextView tvCourseTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTryLearn = ivTryLearn;
    this.layoutEmpty = layoutEmpty;
    this.rlCourse = rlCourse;
    this.tvCourseName = tvCourseName;
    this.tvCourseTeacher = tvCourseTeacher;
  }

  @NonNull
  public static AdapterCourserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCourserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCourserDetailBinding>inflateInternal(inflater, R.layout.adapter_courser_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCourserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCourserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the tree is left unattached and root layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<AdapterCourserDetailBinding>inflateInternal(inflater, R.layout.adapter_courser_detail, null, false, component);
  }

  public static AdapterCourserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCourserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from adapter_courser_detail.
    return (AdapterCourserDetailBinding)bind(component, view, R.layout.adapter_courser_detail);
  }
}
