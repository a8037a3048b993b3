/*
 * Holds typed references to the views of the class-management layout and the nested binding of its
 * included title bar, plus one bindable ClassManagerViewModel slot. The static inflate and bind
 * methods create an instance for that layout, or attach one to an existing view, through
 * ViewDataBinding. A concrete subclass supplies the setter and the rebinding logic. Callers read
 * the public final view fields directly instead of looking views up by id.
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

/**
 * 班级管理
 */
public abstract class ActivityClassmanagerEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClasspic;

  @NonNull
  public final View lineCallMe;

  @NonNull
  public final LinearLayout llGroupManager;

  @NonNull
  public final LinearLayout llSetteacher;

  /**
   * This is a child binding for an included layout rather than a view, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titlebar;

  @NonNull
  public final View viewLineSetteacher;

  /**
   * Written by the subclass setter and read by getClassmanager; it stays null until a model is
   * set.
   */
  @Bindable
  protected ClassManagerViewModel mClassmanager;

  protected ActivityClassmanagerEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClasspic, View lineCallMe, LinearLayout llGroupManager,
      LinearLayout llSetteacher, TitleBarNormalBinding titlebar, View viewLineSetteacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClasspic = ivClasspic;
    this.lineCallMe = lineCallMe;
    this.llGroupManager = llGroupManager;
    this.llSetteacher = llSetteacher;
    this.titlebar = titlebar;
    // Registers the title bar binding as contained in this one so the two are handled together; it
    // must come after the field assignment because it reads this.titlebar.
    setContainedBinding(this.titlebar);
    this.viewLineSetteacher = viewLineSetteacher;
  }

  public abstract void setClassmanager(@Nullable ClassManagerViewModel classmanager);

  @Nullable
  public ClassManagerViewModel getClassmanager() {
    return mClassmanager;
  }

  @NonNull
  public static ActivityClassmanagerEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassmanagerEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassmanagerEnterpriseBinding>inflateInternal(inflater, R.layout.activity_classmanager_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassmanagerEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassmanagerEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the layout's root is returned unattached and gets no parent
    // layout params.
    return ViewDataBinding.<ActivityClassmanagerEnterpriseBinding>inflateInternal(inflater, R.layout.activity_classmanager_enterprise, null, false, component);
  }

  public static ActivityClassmanagerEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassmanagerEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view already inflated from this layout; the cast relies on the returned binding
    // being for that layout id.
    return (ActivityClassmanagerEnterpriseBinding)bind(component, view, R.layout.activity_classmanager_enterprise);
  }
}
