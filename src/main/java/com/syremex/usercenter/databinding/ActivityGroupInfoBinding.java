/*
 * Exposes typed views for activity_group_info, including a search field, a refreshable list, a
 * user avatar and an included title bar held as its own binding, plus one bindable
 * GroupInfoViewModel. The static inflate overloads build the binding from that layout resource,
 * and bind attaches to a root that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Setting the view model is
 * abstract, so a subclass decides what happens on a change, while getGroupInfo only returns the
 * stored field.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.syremex.course.actviewmodel.GroupInfoViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llManager;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * Included title bar binding; its views are reached through its own fields.
   */
  @NonNull
  public final TitleBarNormalBinding titleMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShowinfo;

  @NonNull
  public final UserAvatar useravatar;

  /**
   * Null until setGroupInfo is called with a value.
   */
  @Bindable
  protected GroupInfoViewModel mGroupInfo;

  /**
   * Every view argument comes from the subclass's lookup and is stored once in a final field.
   */
  protected ActivityGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llContent, LinearLayout llManager,
      RefreshRecyclerView recyclerview, RelativeLayout rlSearch, TitleBarNormalBinding titleMember,
      TextView tvName, TextView tvShowinfo, UserAvatar useravatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.llManager = llManager;
    this.recyclerview = recyclerview;
    this.rlSearch = rlSearch;
    this.titleMember = titleMember;
    this.tvName = tvName;
    this.tvShowinfo = tvShowinfo;
    this.useravatar = useravatar;
  }

  public abstract void setGroupInfo(@Nullable GroupInfoViewModel groupInfo);

  @Nullable
  public GroupInfoViewModel getGroupInfo() {
    return mGroupInfo;
  }

  /**
   * With a null root there is no parent to attach to, so the inflated view is returned on its own
   * whatever attachToRoot says.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGroupInfoBinding)ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGroupInfoBinding)ViewDataBinding.<ActivityGroupInfoBinding>inflateInternal(inflater, R.layout.activity_group_info, null, false, component);
  }

  /**
   * The view passed in should be the root of activity_group_info, since the binding is looked up
   * by that layout id.
   */
  public static ActivityGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGroupInfoBinding)bind(component, view, R.layout.activity_group_info);
  }
}
