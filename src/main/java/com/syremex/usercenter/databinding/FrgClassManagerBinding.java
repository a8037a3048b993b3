/*
 * Exposes eighteen views of the class management layout as public final fields. These are
 * LinearLayout and RelativeLayout rows, their TextView labels, an ImageView and two plain View
 * fields. The class also holds a nullable ClassManagerFrgViewModel variable. A concrete subclass
 * passes the views in already cast and implements setClassManager. The static inflate and bind
 * methods create or attach a binding for R.layout.frg_class_manager, and the overloads without a
 * component forward DataBindingUtil.getDefaultComponent().
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.frgviewmodel.ClassManagerFrgViewModel;
import com.syremex.usercenter.R;

public abstract class FrgClassManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final View lineCallMe;

  @NonNull
  public final LinearLayout llCallMe;

  @NonNull
  public final LinearLayout llClassDesc;

  @NonNull
  public final LinearLayout llClassName;

  @NonNull
  public final LinearLayout llClassNotice;

  @NonNull
  public final LinearLayout llDeleteStudent;

  @NonNull
  public final LinearLayout llGroupManager;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final LinearLayout llSetTeacher;

  @NonNull
  public final RelativeLayout rlClassData;

  @NonNull
  public final RelativeLayout rlDisbandClass;

  @NonNull
  public final RelativeLayout rlMembersDynamics;

  @NonNull
  public final TextView tvCallMe;

  @NonNull
  public final TextView tvClassDesc;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNotice;

  @NonNull
  public final View viewLineSetTeacher;

  @Bindable
  protected ClassManagerFrgViewModel mClassManager;

  /**
   * Parameters follow field order, which is alphabetical by name, not the order of the layout
   * slots; the subclass must pass each view from its matching slot.
   */
  protected FrgClassManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClass, View lineCallMe, LinearLayout llCallMe, LinearLayout llClassDesc,
      LinearLayout llClassName, LinearLayout llClassNotice, LinearLayout llDeleteStudent,
      LinearLayout llGroupManager, LinearLayout llPoster, LinearLayout llSetTeacher,
      RelativeLayout rlClassData, RelativeLayout rlDisbandClass, RelativeLayout rlMembersDynamics,
      TextView tvCallMe, TextView tvClassDesc, TextView tvClassName, TextView tvClassNotice,
      View viewLineSetTeacher) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClass = ivClass;
    this.lineCallMe = lineCallMe;
    this.llCallMe = llCallMe;
    this.llClassDesc = llClassDesc;
    this.llClassName = llClassName;
    this.llClassNotice = llClassNotice;
    this.llDeleteStudent = llDeleteStudent;
    this.llGroupManager = llGroupManager;
    this.llPoster = llPoster;
    this.llSetTeacher = llSetTeacher;
    this.rlClassData = rlClassData;
    this.rlDisbandClass = rlDisbandClass;
    this.rlMembersDynamics = rlMembersDynamics;
    this.tvCallMe = tvCallMe;
    this.tvClassDesc = tvClassDesc;
    this.tvClassName = tvClassName;
    this.tvClassNotice = tvClassNotice;
    this.viewLineSetTeacher = viewLineSetTeacher;
  }

  public abstract void setClassManager(@Nullable ClassManagerFrgViewModel classManager);

  /**
   * Returns what setClassManager last stored, or null if no model has been set.
   */
  @Nullable
  public ClassManagerFrgViewModel getClassManager() {
    return mClassManager;
  }

  @NonNull
  public static FrgClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgClassManagerBinding>inflateInternal(inflater, R.layout.frg_class_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FrgClassManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the layout is inflated detached and without container layout parameters.
    return ViewDataBinding.<FrgClassManagerBinding>inflateInternal(inflater, R.layout.frg_class_manager, null, false, component);
  }

  public static FrgClassManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgClassManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from frg_class_manager.
    return (FrgClassManagerBinding)bind(component, view, R.layout.frg_class_manager);
  }
}
