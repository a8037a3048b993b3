/*
 * Holds direct references to the views of the item_recommendhw layout, so a list row can fill them
 * without repeated view lookups. Callers get an instance from one of the inflate overloads, which
 * build a new view tree from the layout, or from bind, which attaches to a tree that already
 * exists. Every overload ends in ViewDataBinding with the same layout id. The concrete subclass
 * pulls the views out of the inflated tree and passes them to the constructor, so each field is
 * set once and never reassigned.
 */
package com.syremex.usercenter.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class ItemRecommendhwBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView ivReplyButton;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llReplyparent;

  /**
   * Nested list inside the row; no adapter or layout manager is set on it here, so the owner must
   * attach them.
   */
  @NonNull
  public final RecyclerView recyclerviewReply;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView txtBelongCompany;

  @NonNull
  public final TextView txtClassNo;

  @NonNull
  public final TextView txtCourseDate;

  @NonNull
  public final TextView txtCourseTitle;

  @NonNull
  public final TextView txtResourceTitle;

  @NonNull
  public final View viewLine;

  /**
   * The subclass passes the views in this parameter order; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected ItemRecommendhwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, ImageView imgNew, ImageView ivReplyButton, LinearLayout llContentParent,
      LinearLayout llCourseInfo, LinearLayout llReplyparent, RecyclerView recyclerviewReply,
      RelativeLayout rlAvatar, TextView tvDate, TextView tvScore, TextView tvUsername,
      TextView txtBelongCompany, TextView txtClassNo, TextView txtCourseDate,
      TextView txtCourseTitle, TextView txtResourceTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.imgNew = imgNew;
    this.ivReplyButton = ivReplyButton;
    this.llContentParent = llContentParent;
    this.llCourseInfo = llCourseInfo;
    this.llReplyparent = llReplyparent;
    this.recyclerviewReply = recyclerviewReply;
    this.rlAvatar = rlAvatar;
    this.tvDate = tvDate;
    this.tvScore = tvScore;
    this.tvUsername = tvUsername;
    this.txtBelongCompany = txtBelongCompany;
    this.txtClassNo = txtClassNo;
    this.txtCourseDate = txtCourseDate;
    this.txtCourseTitle = txtCourseTitle;
    this.txtResourceTitle = txtResourceTitle;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app has set one.
   */
  @NonNull
  public static ItemRecommendhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself, which is what a RecyclerView adapter needs.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendhwBinding>inflateInternal(inflater, R.layout.item_recommendhw, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendhwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout parameters on the layout's root element have no container
   * until the view is added somewhere.
   */
  @Deprecated
  @NonNull
  public static ItemRecommendhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendhwBinding>inflateInternal(inflater, R.layout.item_recommendhw, null, false, component);
  }

  /**
   * Returns the binding already stored on the view, or builds one over the existing tree when the
   * view came from item_recommendhw.
   */
  public static ItemRecommendhwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendhwBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
    // type.
    return (ItemRecommendhwBinding)bind(component, view, R.layout.item_recommendhw);
  }
}
