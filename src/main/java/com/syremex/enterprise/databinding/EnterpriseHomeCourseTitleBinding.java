/*
 * Gives typed access to the single title text view of the enterprise_home_course_title layout. The
 * static inflate and bind methods go through ViewDataBinding helpers. Those helpers create the
 * subclass for this layout, which finds the view and hands it to the protected constructor to keep
 * in a final field.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class EnterpriseHomeCourseTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the already resolved title view. For this layout the subclass passes 0 as
   * _localFieldCount.
   */
  protected EnterpriseHomeCourseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static EnterpriseHomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseHomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False uses root only for layout parameters, and
    // root may be null.
    return ViewDataBinding.<EnterpriseHomeCourseTitleBinding>inflateInternal(inflater, R.layout.enterprise_home_course_title, root, attachToRoot, component);
  }

  @NonNull
  public static EnterpriseHomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseHomeCourseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add the view to a container.
    return ViewDataBinding.<EnterpriseHomeCourseTitleBinding>inflateInternal(inflater, R.layout.enterprise_home_course_title, null, false, component);
  }

  public static EnterpriseHomeCourseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseHomeCourseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view, or creates one. The cast holds only for views
    // inflated from this layout.
    return (EnterpriseHomeCourseTitleBinding)bind(component, view, R.layout.enterprise_home_course_title);
  }
}
