/*
 * Holds typed references to the thirteen views of item_video_default_comment. Its static factories
 * inflate that layout or attach to an existing view of it. The root RelativeLayout is itself one
 * of the fields, rlParent, so callers reach the row container the same way as its children. The
 * constructor takes the views in field order and stores each once. The factories route through
 * DataBindingUtil's default component and ViewDataBinding's inflate and bind helpers with this
 * layout's ID.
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

import com.syremex.base.widget.UserAvatar;
import com.syremex.base.R;

/**
 * Typed references for R.layout.item_video_default_comment.
 */
public abstract class ItemVideoDefaultCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlLike;

  /**
   * Set from the layout's root view, not from a child.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvComapnyName;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatar useravatar;

  /**
   * Eight TextView parameters sit side by side, so a subclass passing views out of order would
   * still compile; each view must match its field.
   */
  protected ItemVideoDefaultCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLike, LinearLayout llName, RelativeLayout rlLike,
      RelativeLayout rlParent, RelativeLayout rlUserInfo, TextView tvComapnyName, TextView tvDiscuss,
      TextView tvExpend, TextView tvLikeCount, TextView tvName, TextView tvRole, TextView tvTime,
      UserAvatar useravatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLike = ivLike;
    this.llName = llName;
    this.rlLike = rlLike;
    this.rlParent = rlParent;
    this.rlUserInfo = rlUserInfo;
    this.tvComapnyName = tvComapnyName;
    this.tvDiscuss = tvDiscuss;
    this.tvExpend = tvExpend;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
    this.useravatar = useravatar;
  }

  /**
   * Default-component path. Pass the parent with attachToRoot false so it supplies layout params
   * while the caller attaches the row.
   */
  @NonNull
  public static ItemVideoDefaultCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDefaultCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_video_default_comment under the given root and returns its
    // binding.
    return ViewDataBinding.<ItemVideoDefaultCommentBinding>inflateInternal(inflater, R.layout.item_video_default_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and no parent applies the root's XML layout
   * params.
   */
  @NonNull
  public static ItemVideoDefaultCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDefaultCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoDefaultCommentBinding>inflateInternal(inflater, R.layout.item_video_default_comment, null, false, component);
  }

  /**
   * For a view already built from item_video_default_comment, using the default component.
   */
  public static ItemVideoDefaultCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDefaultCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type.
    return (ItemVideoDefaultCommentBinding)bind(component, view, R.layout.item_video_default_comment);
  }
}
