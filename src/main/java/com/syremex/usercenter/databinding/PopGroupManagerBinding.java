/*
 * Gives typed access to the views of the pop_group_manager layout and holds the GroupInfoViewModel
 * variable that drives it. Every static inflate and bind method routes into the ViewDataBinding
 * base, which builds the concrete binding for that layout id. The view fields are filled once
 * through the constructor and never reassigned. The bound model is stored in mGroupInfo by the
 * subclass's setGroupInfo and read back through getGroupInfo.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.actviewmodel.GroupInfoViewModel;
import com.syremex.usercenter.R;

public abstract class PopGroupManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSetGroup;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAddGroupMember;

  @NonNull
  public final TextView tvDeleteGroupMember;

  @NonNull
  public final TextView tvResetGroupManager;

  @NonNull
  public final TextView tvSetGroupName;

  @NonNull
  public final View viewLine;

  /**
   * Holds the last model passed to setGroupInfo; it stays null until that call, so getGroupInfo
   * can return null.
   */
  @Bindable
  protected GroupInfoViewModel mGroupInfo;

  protected PopGroupManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSetGroup, LinearLayout llItem, TextView tvAddGroupMember,
      TextView tvDeleteGroupMember, TextView tvResetGroupManager, TextView tvSetGroupName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetGroup = ivSetGroup;
    this.llItem = llItem;
    this.tvAddGroupMember = tvAddGroupMember;
    this.tvDeleteGroupMember = tvDeleteGroupMember;
    this.tvResetGroupManager = tvResetGroupManager;
    this.tvSetGroupName = tvSetGroupName;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mGroupInfo and schedules a
   * rebind; null is accepted.
   */
  public abstract void setGroupInfo(@Nullable GroupInfoViewModel groupInfo);

  @Nullable
  public GroupInfoViewModel getGroupInfo() {
    return mGroupInfo;
  }

  @NonNull
  public static PopGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; when attachToRoot is true the inflated tree is also added
    // to root, as with LayoutInflater.
    return ViewDataBinding.<PopGroupManagerBinding>inflateInternal(inflater, R.layout.pop_group_manager, root, attachToRoot, component);
  }

  @NonNull
  public static PopGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PopGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself,
    // and no parent layout parameters are applied.
    return ViewDataBinding.<PopGroupManagerBinding>inflateInternal(inflater, R.layout.pop_group_manager, null, false, component);
  }

  @NonNull
  public static PopGroupManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static PopGroupManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated pop_group_manager layout; the cast relies on the
    // base resolving that layout id to this binding type.
    return (PopGroupManagerBinding)bind(component, view, R.layout.pop_group_manager);
  }
}
