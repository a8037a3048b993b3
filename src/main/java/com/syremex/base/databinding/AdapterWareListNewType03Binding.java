/*
 * Gives typed access to the twelve views of the adapter_ware_list_new_type03 layout, such as a
 * list item. Unlike the record and save-success bindings, it declares no view-model variable, so
 * it has no setVm or getVm and only holds view references. A caller gets an instance from a static
 * inflate method, which inflates the layout and builds the binding together, or from bind on a
 * view already inflated from that layout. The constructor sets the fields once and nothing
 * reassigns them.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class AdapterWareListNewType03Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTagparent;

  @NonNull
  public final RelativeLayout rlBgParent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCourseTitleTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvWareParent;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  /**
   * Receives each view already found and cast by a subclass, in this parameter order. The leading
   * three arguments go to ViewDataBinding, where _localFieldCount sets how many observed values
   * can be tracked.
   */
  protected AdapterWareListNewType03Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatus, LinearLayout llContainer, LinearLayout llTagparent,
      RelativeLayout rlBgParent, RelativeLayout rlContainer, TextView tvCourseDesc,
      TextView tvCourseTitle, TextView tvCourseTitleTag, TextView tvTag, TextView tvWareParent,
      View viewBottom, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.llContainer = llContainer;
    this.llTagparent = llTagparent;
    this.rlBgParent = rlBgParent;
    this.rlContainer = rlContainer;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCourseTitleTag = tvCourseTitleTag;
    this.tvTag = tvTag;
    this.tvWareParent = tvWareParent;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterWareListNewType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list use, pass the parent with attachToRoot false: the parent supplies layout parameters
    // and the owner of the parent attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWareListNewType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. inflateInternal inflates by layout id and returns the matching binding
    // cast to this type.
    return ViewDataBinding.<AdapterWareListNewType03Binding>inflateInternal(inflater, R.layout.adapter_ware_list_new_type03, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterWareListNewType03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterWareListNewType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout parameters declared on the root element are not applied at
    // inflation.
    return ViewDataBinding.<AdapterWareListNewType03Binding>inflateInternal(inflater, R.layout.adapter_ware_list_new_type03, null, false, component);
  }

  public static AdapterWareListNewType03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterWareListNewType03Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is chosen by this layout id, so view must be the root of
    // adapter_ware_list_new_type03 for the cast to hold.
    return (AdapterWareListNewType03Binding)bind(component, view, R.layout.adapter_ware_list_new_type03);
  }
}
