/*
 * Gives typed access to the fourteen views of the item_enterprise_weekly layout, and makes a
 * binding either by inflating that layout or by wrapping a view already inflated from it. Each
 * inflate or bind overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin hands the layout id to ViewDataBinding.
 * The view references are assigned once in the constructor and are final, so they never change for
 * the life of the binding.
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

/**
 * Only a subclass can build an instance because the constructor is protected; the static factories
 * return whatever instance ViewDataBinding creates for the layout id.
 */
public abstract class ItemEnterpriseWeeklyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvCommentMenu;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvLikeMenu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtBelongEnterprise;

  @NonNull
  public final TextView txtCourseDate;

  @NonNull
  public final TextView txtCourseTitle;

  @NonNull
  public final TextView txtResourceTitle;

  @NonNull
  public final UserAvatar useravatar;

  @NonNull
  public final View vLine;

  /**
   * Views arrive in field-name order rather than layout order, so a caller must pass each view in
   * the parameter for its own field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemEnterpriseWeeklyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNew, LinearLayout llComment, LinearLayout llContent, RelativeLayout rlAvatar,
      TextView tvCommentMenu, TextView tvDateline, TextView tvLikeMenu, TextView tvName,
      TextView txtBelongEnterprise, TextView txtCourseDate, TextView txtCourseTitle,
      TextView txtResourceTitle, UserAvatar useravatar, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNew = imgNew;
    this.llComment = llComment;
    this.llContent = llContent;
    this.rlAvatar = rlAvatar;
    this.tvCommentMenu = tvCommentMenu;
    this.tvDateline = tvDateline;
    this.tvLikeMenu = tvLikeMenu;
    this.tvName = tvName;
    this.txtBelongEnterprise = txtBelongEnterprise;
    this.txtCourseDate = txtCourseDate;
    this.txtCourseTitle = txtCourseTitle;
    this.txtResourceTitle = txtResourceTitle;
    this.useravatar = useravatar;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemEnterpriseWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflated view takes root's layout params
    // without being added to it; with true it is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnterpriseWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEnterpriseWeeklyBinding>inflateInternal(inflater, R.layout.item_enterprise_weekly, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEnterpriseWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEnterpriseWeeklyBinding>inflateInternal(inflater, R.layout.item_enterprise_weekly, null, false, component);
  }

  /**
   * Wraps an existing view from item_enterprise_weekly and casts the result to this type.
   */
  public static ItemEnterpriseWeeklyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseWeeklyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEnterpriseWeeklyBinding)bind(component, view, R.layout.item_enterprise_weekly);
  }
}
