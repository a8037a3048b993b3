/*
 * Holds direct references to the seven views of the item_userlist layout: a title, a selector
 * image, an avatar, a name, an arrow and a divider inside a RelativeLayout. Instances come from
 * the inflate overloads for a new tree or from bind for an existing tree, and each path passes
 * this layout's id to ViewDataBinding. The concrete subclass extracts the views and hands them to
 * the constructor, so the fields are fixed for the binding's lifetime.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class ItemUserlistBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  /**
   * Container for the row's clickable content; tvTitle sits outside it in the layout.
   */
  @NonNull
  public final RelativeLayout itemParentview;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The subclass passes the views in this order; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ItemUserlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, RelativeLayout itemParentview, ImageView ivArrow, ImageView ivSelector,
      TextView tvName, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.itemParentview = itemParentview;
    this.ivArrow = ivArrow;
    this.ivSelector = ivSelector;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static ItemUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the caller attaches the
   * returned view.
   */
  @Deprecated
  @NonNull
  public static ItemUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserlistBinding>inflateInternal(inflater, R.layout.item_userlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters apply only once it is added
   * somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserlistBinding>inflateInternal(inflater, R.layout.item_userlist, null, false, component);
  }

  /**
   * Reuses a binding already stored on the view, or builds one when the view came from
   * item_userlist.
   */
  public static ItemUserlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserlistBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the base bind returns a general ViewDataBinding.
    return (ItemUserlistBinding)bind(component, view, R.layout.item_userlist);
  }
}
