/*
 * Holds final references to the three views of the course-company item layout and supplies the
 * factories that build a binding for it. A caller either inflates the layout through an inflate
 * overload or wraps an already inflated view with bind. Both paths end in ViewDataBinding, which
 * looks up the binding class registered for R.layout.audiomoudle_item_course_company and fills
 * these fields through the protected constructor. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so they act like the component versions with the app-wide
 * default.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.base.widget.HomeRecommandTitleView;
import com.syremex.base.widget.NoScrollListView;

public abstract class AudiomoudleItemCourseCompanyBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollListView listviewFloor;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final HomeRecommandTitleView tvCourseTitle;

  /**
   * Only subclasses call this, with views they have already found in the inflated hierarchy; the
   * fields are final, so they cannot be reassigned after this point.
   */
  protected AudiomoudleItemCourseCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NoScrollListView listviewFloor, LinearLayout llCourse,
      HomeRecommandTitleView tvCourseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listviewFloor = listviewFloor;
    this.llCourse = llCourse;
    this.tvCourseTitle = tvCourseTitle;
  }

  @NonNull
  public static AudiomoudleItemCourseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemCourseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<AudiomoudleItemCourseCompanyBinding>inflateInternal(inflater, R.layout.audiomoudle_item_course_company, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemCourseCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemCourseCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach false here, so the new view has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<AudiomoudleItemCourseCompanyBinding>inflateInternal(inflater, R.layout.audiomoudle_item_course_company, null, false, component);
  }

  public static AudiomoudleItemCourseCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemCourseCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is keyed only by the layout id, so its result is cast to this type.
    return (AudiomoudleItemCourseCompanyBinding)bind(component, view, R.layout.audiomoudle_item_course_company);
  }
}
