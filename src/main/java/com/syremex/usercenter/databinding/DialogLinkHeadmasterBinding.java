/*
 * Gives typed access to the views of dialog_link_headmaster: a UserAvatar, a close ImageView, and
 * four TextViews. The inflate overloads create the tree from that layout, and the bind overloads
 * wrap a tree that already exists. The short forms insert DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated forms, which pass the layout id to ViewDataBinding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class DialogLinkHeadmasterBinding extends ViewDataBinding {
  /**
   * ivAvater is typed as the project's UserAvatar widget rather than a plain ImageView. The
   * matching view in the layout must therefore be a UserAvatar.
   */
  @NonNull
  public final UserAvatar ivAvater;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments arrive in alphabetical field order (ivAvater, ivClose, tvCall, tvDesc, tvName,
   * tvTime). A subclass must supply each view in that position, and each one is stored once as a
   * final field.
   */
  protected DialogLinkHeadmasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar ivAvater, ImageView ivClose, TextView tvCall, TextView tvDesc, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvater = ivAvater;
    this.ivClose = ivClose;
    this.tvCall = tvCall;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static DialogLinkHeadmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkHeadmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters for the returned view.
    return ViewDataBinding.<DialogLinkHeadmasterBinding>inflateInternal(inflater, R.layout.dialog_link_headmaster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLinkHeadmasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLinkHeadmasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogLinkHeadmasterBinding>inflateInternal(inflater, R.layout.dialog_link_headmaster, null, false, component);
  }

  public static DialogLinkHeadmasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLinkHeadmasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses dialog_link_headmaster's layout id, and the result is cast to this type.
    return (DialogLinkHeadmasterBinding)bind(component, view, R.layout.dialog_link_headmaster);
  }
}
