/*
 * Exposes the views of item_userlist_enterprise as typed final fields so code can reach them
 * without findViewById. A subclass takes each view from its mapped slot and passes all eighteen to
 * the constructor, which stores them. The static inflate overloads default the component and
 * forward to ViewDataBinding.inflateInternal with this layout's id, while bind wraps a view
 * already inflated from it. Two fields, titleBar and titleMember, are bindings of included layouts
 * rather than views.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;

public abstract class ItemUserlistEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as plain View, so only View methods are available on it.
   */
  @NonNull
  public final View itemParentview;

  /**
   * UserAvatar here, in avatar and in useravatar is the base module's avatar widget.
   */
  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final LinearLayout llManager;

  /**
   * This and the next two fields share the RefreshRecyclerView type, so only constructor order
   * keeps them apart.
   */
  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RefreshRecyclerView recyclerviewAll;

  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  /**
   * The one plain RecyclerView; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerviewSelected;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * titleBar and titleMember are both TitleBarNormalBinding objects, each reaching its own
   * included title bar's views through its fields.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TitleBarNormalBinding titleMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserAvatar useravatar;

  @NonNull
  public final View viewLine;

  /**
   * Parameters follow alphabetical field order; same-typed neighbours such as the two title bar
   * bindings or the three RefreshRecyclerViews can be swapped and still compile.
   */
  protected ItemUserlistEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatar avatar, EditText etSearch, View itemParentview, UserAvatar ivAvatar, ImageView ivDelete, ImageView ivSelector, LinearLayout llManager, RefreshRecyclerView recyclerview, RefreshRecyclerView recyclerviewAll, RefreshRecyclerView recyclerviewSearch, RecyclerView recyclerviewSelected, RelativeLayout rlParent, TitleBarNormalBinding titleBar, TitleBarNormalBinding titleMember, TextView tvName, TextView tvTitle, UserAvatar useravatar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.etSearch = etSearch;
    this.itemParentview = itemParentview;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivSelector = ivSelector;
    this.llManager = llManager;
    this.recyclerview = recyclerview;
    this.recyclerviewAll = recyclerviewAll;
    this.recyclerviewSearch = recyclerviewSearch;
    this.recyclerviewSelected = recyclerviewSelected;
    this.rlParent = rlParent;
    this.titleBar = titleBar;
    this.titleMember = titleMember;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.useravatar = useravatar;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemUserlistEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserlistEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserlistEnterpriseBinding>inflateInternal(inflater, R.layout.item_userlist_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserlistEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserlistEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent or attach; the caller adds the root.
    return ViewDataBinding.<ItemUserlistEnterpriseBinding>inflateInternal(inflater, R.layout.item_userlist_enterprise, null, false, component);
  }

  public static ItemUserlistEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserlistEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_userlist_enterprise, since the layout id picks the
    // implementation cast here.
    return (ItemUserlistEnterpriseBinding)bind(component, view, R.layout.item_userlist_enterprise);
  }
}
