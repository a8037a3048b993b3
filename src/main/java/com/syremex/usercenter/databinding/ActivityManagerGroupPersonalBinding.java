/*
 * Typed holder for the activity_manager_group_personal layout, exposing its recycler view,
 * included title bar, three text views and a divider view as final fields, plus a bindable
 * GroupManagerViewmodel. Subclasses supply setGroupmanager, and the getter returns whatever that
 * setter last stored, or null before any call. The static inflate and bind overloads fill in
 * DataBindingUtil's default component and pass this layout id to ViewDataBinding, so the runtime
 * builds the matching concrete binding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.course.actviewmodel.GroupManagerViewmodel;
import com.syremex.usercenter.R;

public abstract class ActivityManagerGroupPersonalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvAverageDistribution;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvDissmissGroup;

  @NonNull
  public final View viewMenuline;

  @Bindable
  protected GroupManagerViewmodel mGroupmanager;

  /**
   * The views arrive already located by the subclass and are only stored here; _localFieldCount is
   * the number of observer slots the subclass tracks, 2 in this case (view model and title bar).
   */
  protected ActivityManagerGroupPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerview, TitleBarNormalBinding titleBar,
      TextView tvAverageDistribution, TextView tvCreateGroup, TextView tvDissmissGroup,
      View viewMenuline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.titleBar = titleBar;
    this.tvAverageDistribution = tvAverageDistribution;
    this.tvCreateGroup = tvCreateGroup;
    this.tvDissmissGroup = tvDissmissGroup;
    this.viewMenuline = viewMenuline;
  }

  /**
   * setVariable routes BR.groupmanager here, and each implementation decides whether a new value
   * triggers a rebind.
   */
  public abstract void setGroupmanager(@Nullable GroupManagerViewmodel groupmanager);

  @Nullable
  public GroupManagerViewmodel getGroupmanager() {
    return mGroupmanager;
  }

  @NonNull
  public static ActivityManagerGroupPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerGroupPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerGroupPersonalBinding>inflateInternal(inflater, R.layout.activity_manager_group_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerGroupPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerGroupPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back unattached, and the caller must add it, e.g. with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityManagerGroupPersonalBinding>inflateInternal(inflater, R.layout.activity_manager_group_personal, null, false, component);
  }

  public static ActivityManagerGroupPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerGroupPersonalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the layout id tells the runtime which
    // binding to build for it.
    return (ActivityManagerGroupPersonalBinding)bind(component, view, R.layout.activity_manager_group_personal);
  }
}
