/*
 * Declares typed handles for the discussion header item's views, plus static entry points that
 * create or attach a binding for the item_dis_header layout. The inflate overloads without a
 * component fill in DataBindingUtil's default component and forward to the overloads that take
 * one, which inflate through ViewDataBinding.inflateInternal. The bind overloads do the same for a
 * view that is already inflated. A subclass supplies each view to the protected constructor, which
 * stores them in final fields, so they are set once per binding and never reassigned.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ItemDisHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiveLike;

  @NonNull
  public final LinearLayout llGiveLike;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlUseravatar;

  @NonNull
  public final TextView tvAllDiscussNumber;

  @NonNull
  public final TextView tvDisForUser;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatar useravatar;

  /**
   * _localFieldCount goes straight to the parent and tells it how many observable fields the
   * subclass tracks. The view arguments must come in this exact order, since the subclass passes
   * them by position.
   */
  protected ItemDisHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiveLike, LinearLayout llGiveLike, LinearLayout llItem, LinearLayout llName,
      RelativeLayout rlTop, RelativeLayout rlUseravatar, TextView tvAllDiscussNumber,
      TextView tvDisForUser, TextView tvDiscuss, TextView tvLikeNumber, TextView tvName,
      TextView tvRole, TextView tvTime, UserAvatar useravatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiveLike = ivGiveLike;
    this.llGiveLike = llGiveLike;
    this.llItem = llItem;
    this.llName = llName;
    this.rlTop = rlTop;
    this.rlUseravatar = rlUseravatar;
    this.tvAllDiscussNumber = tvAllDiscussNumber;
    this.tvDisForUser = tvDisForUser;
    this.tvDiscuss = tvDiscuss;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
    this.useravatar = useravatar;
  }

  @NonNull
  public static ItemDisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. When attachToParent is true, the inflated root is added
    // to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dis_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDisHeaderBinding>inflateInternal(inflater, R.layout.item_dis_header, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dis_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is not attached to any parent, so the caller adds it to a container.
    return ViewDataBinding.<ItemDisHeaderBinding>inflateInternal(inflater, R.layout.item_dis_header, null, false, component);
  }

  public static ItemDisHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDisHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_dis_header and applies it to an existing view instead of
    // inflating a new one.
    return (ItemDisHeaderBinding)bind(component, view, R.layout.item_dis_header);
  }
}
