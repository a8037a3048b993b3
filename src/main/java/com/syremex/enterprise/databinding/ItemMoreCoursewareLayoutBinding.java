/*
 * Gives typed entry points for getting a data binding for the item_more_courseware_layout
 * resource, either by inflating it or by wrapping a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin, which passes this layout's id to ViewDataBinding. No view fields are declared,
 * so callers reach the tree only through getRoot.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemMoreCoursewareLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observables the concrete binding tracks; the subclass passes
   * it straight through.
   */
  protected ItemMoreCoursewareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMoreCoursewareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCoursewareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreCoursewareLayoutBinding>inflateInternal(inflater, R.layout.item_more_courseware_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreCoursewareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreCoursewareLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ItemMoreCoursewareLayoutBinding>inflateInternal(inflater, R.layout.item_more_courseware_layout, null, false, component);
  }

  public static ItemMoreCoursewareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreCoursewareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout, because the layout id is what
    // selects the concrete binding that the cast expects.
    return (ItemMoreCoursewareLayoutBinding)bind(component, view, R.layout.item_more_courseware_layout);
  }
}
