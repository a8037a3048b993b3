/*
 * Exposes the seven views of the adapter_course_ware_list layout as final fields, with static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this one layout id, and every bind
 * overload ends in ViewDataBinding.bind. The library then picks the concrete subclass, which fills
 * the fields through the protected constructor.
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

public abstract class AdapterCourseWareListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayerStatus;

  @NonNull
  public final RelativeLayout rlWare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWareDesc;

  @NonNull
  public final TextView tvWareStatus;

  @NonNull
  public final TextView tvWareTitle;

  @NonNull
  public final View viewLine;

  /**
   * Only a subclass calls this, passing views it has already found in the inflated tree.
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected AdapterCourseWareListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlayerStatus, RelativeLayout rlWare, TextView tvTag, TextView tvWareDesc, TextView tvWareStatus, TextView tvWareTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerStatus = ivPlayerStatus;
    this.rlWare = rlWare;
    this.tvTag = tvTag;
    this.tvWareDesc = tvWareDesc;
    this.tvWareStatus = tvWareStatus;
    this.tvWareTitle = tvWareTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterCourseWareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component argument pass DataBindingUtil's default component, which
    // stays null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCourseWareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters, and the new view stays
    // detached from it.
    return ViewDataBinding.<AdapterCourseWareListBinding>inflateInternal(inflater, R.layout.adapter_course_ware_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCourseWareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterCourseWareListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the inflated root detached and without layout parameters
    // from a parent.
    return ViewDataBinding.<AdapterCourseWareListBinding>inflateInternal(inflater, R.layout.adapter_course_ware_list, null, false, component);
  }

  public static AdapterCourseWareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCourseWareListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view by the layout id and narrows the result to this type.
    return (AdapterCourseWareListBinding)bind(component, view, R.layout.adapter_course_ware_list);
  }
}
