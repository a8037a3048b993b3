/*
 * Binds the sixteen id-bearing views of the item_model_feelings layout and provides static
 * factories for it. The views include a RecyclerView, a UserAvatar, three LinearLayout sections
 * and eight text views. Inflate and bind overloads that omit a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_model_feelings. The
 * constructor receives the views in a fixed order and stores each in a final field.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.enterprise.R;

public abstract class ItemModelFeelingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCommentParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeartUsers;

  @NonNull
  public final RecyclerView recyclerviewReplymsg;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvHeartUsernames;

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
   * Parameter order is the contract with the subclass, which passes bindings[1] to bindings[16] in
   * this order; line and vLine are both plain View, so swapping them would compile yet bind the
   * wrong view.
   */
  protected ItemModelFeelingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNew, View line, LinearLayout llCommentParent, LinearLayout llContent, LinearLayout llHeartUsers, RecyclerView recyclerviewReplymsg, TextView tvCommentList, TextView tvDateline, TextView tvHeartUsernames, TextView tvName, TextView txtBelongEnterprise, TextView txtCourseDate, TextView txtCourseTitle, TextView txtResourceTitle, UserAvatar useravatar, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNew = imgNew;
    this.line = line;
    this.llCommentParent = llCommentParent;
    this.llContent = llContent;
    this.llHeartUsers = llHeartUsers;
    this.recyclerviewReplymsg = recyclerviewReplymsg;
    this.tvCommentList = tvCommentList;
    this.tvDateline = tvDateline;
    this.tvHeartUsernames = tvHeartUsernames;
    this.tvName = tvName;
    this.txtBelongEnterprise = txtBelongEnterprise;
    this.txtCourseDate = txtCourseDate;
    this.txtCourseTitle = txtCourseTitle;
    this.txtResourceTitle = txtResourceTitle;
    this.useravatar = useravatar;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemModelFeelingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated root becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelFeelingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemModelFeelingsBinding>inflateInternal(inflater, R.layout.item_model_feelings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemModelFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemModelFeelingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root gets no parent and no layout params from one, so the caller must add it.
    return ViewDataBinding.<ItemModelFeelingsBinding>inflateInternal(inflater, R.layout.item_model_feelings, null, false, component);
  }

  public static ItemModelFeelingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemModelFeelingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_model_feelings and narrows it
    // to this type.
    return (ItemModelFeelingsBinding)bind(component, view, R.layout.item_model_feelings);
  }
}
