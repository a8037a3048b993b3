/*
 * Holds typed references to the homework activity's views: a refreshable recycler list, a
 * scrollable icon column, a more-courses row with its label, and an included title-bar binding,
 * plus the homework view model slot. The static inflate and bind methods resolve the homework
 * layout resource and delegate to ViewDataBinding, using DataBindingUtil's default component when
 * none is passed. A subclass supplies setEnterpriseHw and the views through the protected
 * constructor.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.enterprise.viewmodel.EnterpriseHwVM;

public abstract class ActivityEnterpriseHomeworkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llIconsParent;

  @NonNull
  public final LinearLayout llMoreCourse;

  /**
   * A binding of its own for the included title bar, not a plain view. Its views are reached
   * through its fields.
   */
  @NonNull
  public final TitleBarNormalBinding managerTitle;

  @NonNull
  public final RefreshRecyclerView rcvEnterpriseHw;

  @NonNull
  public final ScrollView scrollIcons;

  @NonNull
  public final TextView txtAllCourse;

  @Bindable
  protected EnterpriseHwVM mEnterpriseHw;

  protected ActivityEnterpriseHomeworkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llIconsParent, LinearLayout llMoreCourse,
      TitleBarNormalBinding managerTitle, RefreshRecyclerView rcvEnterpriseHw,
      ScrollView scrollIcons, TextView txtAllCourse) {
    // _localFieldCount goes to super before any field is set, as the base class needs it first.
    super(_bindingComponent, _root, _localFieldCount);
    this.llIconsParent = llIconsParent;
    this.llMoreCourse = llMoreCourse;
    this.managerTitle = managerTitle;
    // Registers the included title bar binding as contained by this one, so it is tied into this
    // binding's rebinding. It must follow the field assignment, because it takes the stored
    // reference.
    setContainedBinding(this.managerTitle);
    this.rcvEnterpriseHw = rcvEnterpriseHw;
    this.scrollIcons = scrollIcons;
    this.txtAllCourse = txtAllCourse;
  }

  public abstract void setEnterpriseHw(@Nullable EnterpriseHwVM enterpriseHw);

  @Nullable
  public EnterpriseHwVM getEnterpriseHw() {
    return mEnterpriseHw;
  }

  /**
   * Supplying root lets the root view take layout params from it, and attachToRoot decides whether
   * it is also added.
   */
  @NonNull
  public static ActivityEnterpriseHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseHomeworkBinding>inflateInternal(inflater, R.layout.activity_enterprise_homework, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the root's XML layout params are not resolved against one.
   */
  @NonNull
  public static ActivityEnterpriseHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseHomeworkBinding>inflateInternal(inflater, R.layout.activity_enterprise_homework, null, false, component);
  }

  /**
   * The view must be the root of the homework layout, since the lookup is by that layout id.
   */
  public static ActivityEnterpriseHomeworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseHomeworkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the homework layout id resolving to a binding of this class.
    return (ActivityEnterpriseHomeworkBinding)bind(component, view, R.layout.activity_enterprise_homework);
  }
}
