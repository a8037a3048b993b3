/*
 * Declares the typed handle for the group-info layout: nine final references, one of them the
 * nested title bar binding, plus the bindable groupInfo view model. The inflate overloads build
 * the layout, and the bind overloads attach to a root that is already inflated. Overloads without
 * a component use DataBindingUtil's default component. A subclass fills the fields through the
 * protected constructor and implements setGroupInfo.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.syremex.enterprise.classroom.vm.GroupInfoViewModel;

public abstract class ActivityGroupInfoEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View itemParentview;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  /**
   * Holds the included title bar's binding object rather than a view; its views are reached
   * through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UserAvatar useravatar;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setter and returned by getGroupInfo; null until a model is set.
   */
  @Bindable
  protected GroupInfoViewModel mGroupInfo;

  /**
   * Every field is final, so each view is fixed here for the binding's life; _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityGroupInfoEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatar avatar, EditText etSearch, View itemParentview, LinearLayout llManager, RefreshRecyclerView recyclerview, TitleBarNormalBinding titleMember, TextView tvName, UserAvatar useravatar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.etSearch = etSearch;
    this.itemParentview = itemParentview;
    this.llManager = llManager;
    this.recyclerview = recyclerview;
    this.titleMember = titleMember;
    this.tvName = tvName;
    this.useravatar = useravatar;
    this.viewLine = viewLine;
  }

  /**
   * The subclass implements this by storing the value into mGroupInfo.
   */
  public abstract void setGroupInfo(@Nullable GroupInfoViewModel groupInfo);

  @Nullable
  public GroupInfoViewModel getGroupInfo() {
    return mGroupInfo;
  }

  @NonNull
  public static ActivityGroupInfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_group_info_enterprise and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityGroupInfoEnterpriseBinding>inflateInternal(inflater, R.layout.activity_group_info_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupInfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<ActivityGroupInfoEnterpriseBinding>inflateInternal(inflater, R.layout.activity_group_info_enterprise, null, false, component);
  }

  public static ActivityGroupInfoEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInfoEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the inflated root of this layout; the result is cast to this type.
    return (ActivityGroupInfoEnterpriseBinding)bind(component, view, R.layout.activity_group_info_enterprise);
  }
}
