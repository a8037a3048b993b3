/*
 * Declares the typed handle for the member list layout: seventeen final references, one of them
 * the nested title bar binding, plus the bindable memberlist view model. The inflate overloads
 * build activity_member_list_enterprise, and the bind overloads attach to a root that is already
 * inflated. Overloads without a component use DataBindingUtil's default component. A subclass
 * passes every view through the protected constructor and implements setMemberlist.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.syremex.enterprise.classroom.vm.ChooseMemberViewModel;

public abstract class ActivityMemberListEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final UserAvatar avatarClassteacher;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivToBottom;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RefreshRecyclerView recyclerviewAll;

  @NonNull
  public final RelativeLayout rlClassteacherParent;

  @NonNull
  public final RelativeLayout rlMemberparent;

  /**
   * Named for a root view but held as a RelativeLayout field; it is separate from the binding's
   * root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlRootview;

  /**
   * The included title bar's binding object; its views are reached through this binding, not
   * through this class.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameClassteacher;

  @NonNull
  public final TextView tvTipClassteacher;

  /**
   * These View fields carry no narrower type, so only base View methods are available without a
   * cast.
   */
  @NonNull
  public final View viewBottomEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineClassteacher;

  @NonNull
  public final View viewLineTeamleader;

  /**
   * Null until setMemberlist stores a model; getMemberlist returns the last stored value.
   */
  @Bindable
  protected ChooseMemberViewModel mMemberlist;

  /**
   * Seventeen views arrive in field order and are each assigned once; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityMemberListEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatar avatar, UserAvatar avatarClassteacher, EditText etSearch, ImageView ivToBottom, ImageView ivToTop, RefreshRecyclerView recyclerviewAll, RelativeLayout rlClassteacherParent, RelativeLayout rlMemberparent, RelativeLayout rlRootview, TitleBarNormalBinding titleBar, TextView tvName, TextView tvNameClassteacher, TextView tvTipClassteacher, View viewBottomEmpty, View viewLine, View viewLineClassteacher, View viewLineTeamleader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.avatarClassteacher = avatarClassteacher;
    this.etSearch = etSearch;
    this.ivToBottom = ivToBottom;
    this.ivToTop = ivToTop;
    this.recyclerviewAll = recyclerviewAll;
    this.rlClassteacherParent = rlClassteacherParent;
    this.rlMemberparent = rlMemberparent;
    this.rlRootview = rlRootview;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvNameClassteacher = tvNameClassteacher;
    this.tvTipClassteacher = tvTipClassteacher;
    this.viewBottomEmpty = viewBottomEmpty;
    this.viewLine = viewLine;
    this.viewLineClassteacher = viewLineClassteacher;
    this.viewLineTeamleader = viewLineTeamleader;
  }

  /**
   * The subclass implements this by storing the value into mMemberlist.
   */
  public abstract void setMemberlist(@Nullable ChooseMemberViewModel memberlist);

  @Nullable
  public ChooseMemberViewModel getMemberlist() {
    // May return null if no model was ever set.
    return mMemberlist;
  }

  @NonNull
  public static ActivityMemberListEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true; the result is
    // cast to this type.
    return ViewDataBinding.<ActivityMemberListEnterpriseBinding>inflateInternal(inflater, R.layout.activity_member_list_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberListEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so parent layout params are not applied and the view is not attached.
    return ViewDataBinding.<ActivityMemberListEnterpriseBinding>inflateInternal(inflater, R.layout.activity_member_list_enterprise, null, false, component);
  }

  public static ActivityMemberListEnterpriseBinding bind(@NonNull View view) {
    // The view must be the inflated root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberListEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component and casts the binding found for the view to this type.
    return (ActivityMemberListEnterpriseBinding)bind(component, view, R.layout.activity_member_list_enterprise);
  }
}
