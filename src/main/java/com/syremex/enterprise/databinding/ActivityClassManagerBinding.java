/*
 * Holds typed references to the activity_class_manager layout's image, two LinearLayouts, two
 * plain View fields and the included title bar's binding, with the ClassManagerViewModel variable,
 * and offers static factories that inflate or bind that layout. A subclass supplies the views
 * through the protected constructor and implements setEnterpriseClassManager.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassManagerViewModel;

public abstract class ActivityClassManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClasspic;

  /**
   * Typed as plain View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View lineCallMe;

  @NonNull
  public final LinearLayout llGroupManager;

  @NonNull
  public final LinearLayout llSetteacher;

  /**
   * A binding rather than a view; the constructor registers it as contained.
   */
  @NonNull
  public final TitleBarNormalBinding titlebar;

  @NonNull
  public final View viewLineSetteacher;

  /**
   * Null until the subclass's setEnterpriseClassManager runs.
   */
  @Bindable
  protected ClassManagerViewModel mEnterpriseClassManager;

  protected ActivityClassManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClasspic, View lineCallMe, LinearLayout llGroupManager,
      LinearLayout llSetteacher, TitleBarNormalBinding titlebar, View viewLineSetteacher) {
    // _localFieldCount reserves the observable slots the subclass later handles in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClasspic = ivClasspic;
    this.lineCallMe = lineCallMe;
    this.llGroupManager = llGroupManager;
    this.llSetteacher = llSetteacher;
    this.titlebar = titlebar;
    // Needs only titlebar assigned, so it can sit before the last field assignment.
    setContainedBinding(this.titlebar);
    this.viewLineSetteacher = viewLineSetteacher;
  }

  public abstract void setEnterpriseClassManager(@Nullable ClassManagerViewModel enterpriseClassManager);

  @Nullable
  public ClassManagerViewModel getEnterpriseClassManager() {
    return mEnterpriseClassManager;
  }

  @NonNull
  public static ActivityClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_class_manager through the library and returns the binding typed as this
    // class.
    return ViewDataBinding.<ActivityClassManagerBinding>inflateInternal(inflater, R.layout.activity_class_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no container supplies layout parameters.
    return ViewDataBinding.<ActivityClassManagerBinding>inflateInternal(inflater, R.layout.activity_class_manager, null, false, component);
  }

  public static ActivityClassManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_class_manager for the cast to hold.
    return (ActivityClassManagerBinding)bind(component, view, R.layout.activity_class_manager);
  }
}
