/*
 * Holds eighteen views of the model_item_feeling layout as final fields so callers can fill them
 * directly. A subclass finds the views in the inflated tree and passes them to the protected
 * constructor. The static inflate and bind overloads create that subclass through the base class
 * helpers with this layout id, using DataBindingUtil's default component when none is given. No
 * bindable variables are declared, so callers set all content on the views themselves.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ModelItemFeelingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNew;

  /**
   * Typed as plain View, so only View methods are available without a cast.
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
   * A nested list inside the item; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerviewReplymsg;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvCommentmenu;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvHeartUsernames;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendmenu;

  @NonNull
  public final TextView tvZanmenu;

  /**
   * Declared with its own widget type, so its methods can be called without a cast.
   */
  @NonNull
  public final UserAvatar useravatar;

  /**
   * Parameters come in alphabetical order of field name, not layout order. Many of them share the
   * TextView type, so a subclass that swaps two arguments still compiles but fills the wrong
   * fields. _localFieldCount sizes the base class's observed-field slots.
   */
  protected ModelItemFeelingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNew, View line, LinearLayout llCommentParent, LinearLayout llContent,
      LinearLayout llHeartUsers, LinearLayout llMenuParent, RecyclerView recyclerviewReplymsg,
      RelativeLayout rlAvatar, TextView tvCommentList, TextView tvCommentmenu,
      TextView tvCompanyName, TextView tvCourseName, TextView tvDateline, TextView tvHeartUsernames,
      TextView tvName, TextView tvRecommendmenu, TextView tvZanmenu, UserAvatar useravatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNew = imgNew;
    this.line = line;
    this.llCommentParent = llCommentParent;
    this.llContent = llContent;
    this.llHeartUsers = llHeartUsers;
    this.llMenuParent = llMenuParent;
    this.recyclerviewReplymsg = recyclerviewReplymsg;
    this.rlAvatar = rlAvatar;
    this.tvCommentList = tvCommentList;
    this.tvCommentmenu = tvCommentmenu;
    this.tvCompanyName = tvCompanyName;
    this.tvCourseName = tvCourseName;
    this.tvDateline = tvDateline;
    this.tvHeartUsernames = tvHeartUsernames;
    this.tvName = tvName;
    this.tvRecommendmenu = tvRecommendmenu;
    this.tvZanmenu = tvZanmenu;
    this.useravatar = useravatar;
  }

  @NonNull
  public static ModelItemFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component; with attachToRoot true
    // the item's root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelItemFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.model_item_feeling and returns the binding built for it.
    return ViewDataBinding.<ModelItemFeelingBinding>inflateInternal(inflater, R.layout.model_item_feeling, root, attachToRoot, component);
  }

  @NonNull
  public static ModelItemFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModelItemFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ModelItemFeelingBinding>inflateInternal(inflater, R.layout.model_item_feeling, null, false, component);
  }

  public static ModelItemFeelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModelItemFeelingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of model_item_feeling.
    return (ModelItemFeelingBinding)bind(component, view, R.layout.model_item_feeling);
  }
}
