/*
 * Typed handle on model_item_feelings exposing sixteen id-bearing views as final fields: an
 * ImageView, a plain View, four LinearLayouts, a RecyclerView, eight TextViews and a UserAvatar. A
 * subclass resolves the views and passes them to the protected constructor, which only stores
 * them. The inflate overloads create the tree from R.layout.model_item_feelings, and the bind
 * overloads wrap an existing view. Overloads without a component argument supply DataBindingUtil's
 * default component to the deprecated component-taking versions.
 */
package com.syremex.usercenter.databinding;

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
import com.syremex.usercenter.R;

public abstract class ModelItemFeelingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNew;

  /**
   * Declared as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCommentParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llHeartUsers;

  @NonNull
  public final LinearLayout llMenuParent;

  /**
   * Nothing in this class sets an adapter or layout manager, so a caller must configure the list
   * before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerviewReplymsg;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvCommentmenu;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvHeartUsernames;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendmenu;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvZanmenu;

  @NonNull
  public final UserAvatar useravatar;

  /**
   * Each field takes the view at its parameter position. Eight TextViews and four LinearLayouts
   * appear in the list, so a reordering would compile and quietly swap views between fields.
   */
  protected ModelItemFeelingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNew, View line, LinearLayout llCommentParent, LinearLayout llContent, LinearLayout llHeartUsers, LinearLayout llMenuParent, RecyclerView recyclerviewReplymsg, TextView tvCommentList, TextView tvCommentmenu, TextView tvDateline, TextView tvHeartUsernames, TextView tvName, TextView tvRecommendmenu, TextView tvShare, TextView tvZanmenu, UserAvatar useravatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNew = imgNew;
    this.line = line;
    this.llCommentParent = llCommentParent;
    this.llContent = llContent;
    this.llHeartUsers = llHeartUsers;
    this.llMenuParent = llMenuParent;
    this.recyclerviewReplymsg = recyclerviewReplymsg;
    this.tvCommentList = tvCommentList;
    this.tvCommentmenu = tvCommentmenu;
    this.tvDateline = tvDateline;
    this.tvHeartUsernames = tvHeartUsernames;
    this.tvName = tvName;
    this.tvRecommendmenu = tvRecommendmenu;
    this.tvShare = tvShare;
    this.tvZanmenu = tvZanmenu;
    this.useravatar = useravatar;
  }

  @NonNull
  public static ModelItemFeelingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Behaves like the four-argument overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelItemFeelingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only provides layout parameters and the
    // tree is returned unattached.
    return ViewDataBinding.<ModelItemFeelingsBinding>inflateInternal(inflater, R.layout.model_item_feelings, root, attachToRoot, component);
  }

  @NonNull
  public static ModelItemFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModelItemFeelingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent-derived layout
    // parameters.
    return ViewDataBinding.<ModelItemFeelingsBinding>inflateInternal(inflater, R.layout.model_item_feelings, null, false, component);
  }

  public static ModelItemFeelingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelItemFeelingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses model_item_feelings' layout id, which is what makes the cast to this type
    // hold.
    return (ModelItemFeelingsBinding)bind(component, view, R.layout.model_item_feelings);
  }
}
