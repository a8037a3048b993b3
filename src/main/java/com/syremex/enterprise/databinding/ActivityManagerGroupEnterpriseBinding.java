/*
 * Declares the typed handle for the group manager layout: nine final references, one of them the
 * nested title bar binding, plus the bindable groupmanager view model. The inflate overloads build
 * the layout from its resource id, and the bind overloads wrap a root that is already inflated.
 * Overloads without a component fall back to DataBindingUtil's default. A subclass supplies the
 * views through the protected constructor and implements setGroupmanager.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.GroupManagerViewmodel;

public abstract class ActivityManagerGroupEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlGroup;

  /**
   * A binding object, not a view: the included title bar's views are reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvCreateGroup;

  @NonNull
  public final TextView tvDissmissGroup;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemberCount;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Stays null until setGroupmanager stores a model; getGroupmanager returns whatever was last
   * stored.
   */
  @Bindable
  protected GroupManagerViewmodel mGroupmanager;

  /**
   * Arguments must come in the same order as the fields, because each is assigned once to a final
   * field.
   */
  protected ActivityManagerGroupEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatar ivAvatar, RefreshRecyclerView recyclerview, RelativeLayout rlGroup, TitleBarNormalBinding titleBar, TextView tvCreateGroup, TextView tvDissmissGroup, TextView tvGroupName, TextView tvMemberCount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.recyclerview = recyclerview;
    this.rlGroup = rlGroup;
    this.titleBar = titleBar;
    this.tvCreateGroup = tvCreateGroup;
    this.tvDissmissGroup = tvDissmissGroup;
    this.tvGroupName = tvGroupName;
    this.tvMemberCount = tvMemberCount;
    this.viewLine = viewLine;
  }

  /**
   * The subclass implements this by storing the value into mGroupmanager.
   */
  public abstract void setGroupmanager(@Nullable GroupManagerViewmodel groupmanager);

  @Nullable
  public GroupManagerViewmodel getGroupmanager() {
    return mGroupmanager;
  }

  @NonNull
  public static ActivityManagerGroupEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerGroupEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_manager_group_enterprise under root and attaches it only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityManagerGroupEnterpriseBinding>inflateInternal(inflater, R.layout.activity_manager_group_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerGroupEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerGroupEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from a parent are not applied, and the view is left
    // unattached.
    return ViewDataBinding.<ActivityManagerGroupEnterpriseBinding>inflateInternal(inflater, R.layout.activity_manager_group_enterprise, null, false, component);
  }

  public static ActivityManagerGroupEnterpriseBinding bind(@NonNull View view) {
    // The view is expected to be this layout's inflated root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerGroupEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for the view is cast to this abstract type.
    return (ActivityManagerGroupEnterpriseBinding)bind(component, view, R.layout.activity_manager_group_enterprise);
  }
}
