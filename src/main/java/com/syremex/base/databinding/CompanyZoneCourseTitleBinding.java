/*
 * Binding for the company_zone_course_title layout, giving typed access to its single TextView.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which builds the
 * implementation and calls the protected constructor with the view it found. No variables are
 * declared, so callers set the text on tvTitle directly.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class CompanyZoneCourseTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is the only view the layout exposes through an id.
   */
  protected CompanyZoneCourseTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CompanyZoneCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyZoneCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompanyZoneCourseTitleBinding>inflateInternal(inflater, R.layout.company_zone_course_title, root, attachToRoot, component);
  }

  @NonNull
  public static CompanyZoneCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompanyZoneCourseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and must be added to a container by the
    // caller.
    return ViewDataBinding.<CompanyZoneCourseTitleBinding>inflateInternal(inflater, R.layout.company_zone_course_title, null, false, component);
  }

  public static CompanyZoneCourseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompanyZoneCourseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from company_zone_course_title. The cast narrows the
    // ViewDataBinding the library returns.
    return (CompanyZoneCourseTitleBinding)bind(component, view, R.layout.company_zone_course_title);
  }
}
