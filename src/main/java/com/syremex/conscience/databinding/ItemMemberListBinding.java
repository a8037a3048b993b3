package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import com.syremex.conscience.R;

public abstract class ItemMemberListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  @NonNull
  public final RecyclerView recyclerviewSelected;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final View viewLine;

  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View itemParentview;

  @NonNull
  public final ImageView ivSelector;

  protected ItemMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBack,
      TextView tvRight,
      TextView titleContent,
      RefreshRecyclerView recyclerviewSearch,
      RecyclerView recyclerviewSelected,
      EditText etSearch,
      UserAvatar ivAvatar,
      ImageView ivDelete,
      RelativeLayout rlParent,
      View viewLineTop,
      View viewLine,
      UserAvatar avatar,
      TextView tvName,
      View itemParentview,
      ImageView ivSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBack = rlBack;
    this.tvRight = tvRight;
    this.titleContent = titleContent;
    this.recyclerviewSearch = recyclerviewSearch;
    this.recyclerviewSelected = recyclerviewSelected;
    this.etSearch = etSearch;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.rlParent = rlParent;
    this.viewLineTop = viewLineTop;
    this.viewLine = viewLine;
    this.avatar = avatar;
    this.tvName = tvName;
    this.itemParentview = itemParentview;
    this.ivSelector = ivSelector;
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_member_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberListBinding>inflateInternal(inflater, R.layout.item_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_member_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMemberListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMemberListBinding>inflateInternal(inflater, R.layout.item_member_list, null, false, component);
  }

  public static ItemMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMemberListBinding)bind(component, view, R.layout.item_member_list);
  }
}
