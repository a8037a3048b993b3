/*
 * Declares the view fields of the item_member_discuss layout, one UserAvatar and three TextViews,
 * along with the static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_member_discuss. The bind overloads look up or
 * create the binding for a view already inflated from that layout. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent().
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class ItemMemberDiscussBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * The subclass passes views in this order from slots 1 to 4. The root view is not among these
   * fields.
   */
  protected ItemMemberDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatar ivUser, TextView tvDiscuss, TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvDiscuss = tvDiscuss;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemMemberDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout params and the
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result always has these four views.
    return ViewDataBinding.<ItemMemberDiscussBinding>inflateInternal(inflater, R.layout.item_member_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the new view has no parent layout params.
    return ViewDataBinding.<ItemMemberDiscussBinding>inflateInternal(inflater, R.layout.item_member_discuss, null, false, component);
  }

  public static ItemMemberDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is this class's own layout.
    return (ItemMemberDiscussBinding)bind(component, view, R.layout.item_member_discuss);
  }
}
