/*
 * Typed holder for the activity_member_list layout, exposing a search field, two image views, a
 * RefreshRecyclerView, the included title bar and a join text view, plus a bindable
 * ChooseMemberViewModel. Concrete subclasses implement setMemberlist, and getMemberlist returns
 * whatever was last stored (null at first). Inflation and binding go through static overloads that
 * fill in DataBindingUtil's default component and pass this layout id to ViewDataBinding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.ChooseMemberViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityMemberListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivToBottom;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RefreshRecyclerView recyclerviewAll;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvJoinMygroup;

  /**
   * Written only by the subclass setter; the subclass reads its showMyGroup field to drive the
   * join text's visibility.
   */
  @Bindable
  protected ChooseMemberViewModel mMemberlist;

  /**
   * The subclass passes 3 as _localFieldCount: one slot each for the title bar, the view model and
   * its showMyGroup flag.
   */
  protected ActivityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivToBottom, ImageView ivToTop,
      RefreshRecyclerView recyclerviewAll, TitleBarNormalBinding titleBar, TextView tvJoinMygroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivToBottom = ivToBottom;
    this.ivToTop = ivToTop;
    this.recyclerviewAll = recyclerviewAll;
    this.titleBar = titleBar;
    this.tvJoinMygroup = tvJoinMygroup;
  }

  /**
   * Reached from setVariable with BR.memberlist; the concrete class also moves its observer to the
   * new model and requests a rebind.
   */
  public abstract void setMemberlist(@Nullable ChooseMemberViewModel memberlist);

  @Nullable
  public ChooseMemberViewModel getMemberlist() {
    return mMemberlist;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned unattached for the caller to add.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, null, false, component);
  }

  public static ActivityMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_member_list layout, since the layout id
    // selects the binding class.
    return (ActivityMemberListBinding)bind(component, view, R.layout.activity_member_list);
  }
}
