/*
 * Gives typed access to the five views of the item_comment_list_zone layout: an avatar, a divider
 * line and the content, name and time texts. Instances come from the static inflate or bind
 * factories, which end in ViewDataBinding helpers keyed by R.layout.item_comment_list_zone. The
 * library maps that layout to the concrete subclass that fills these fields. The component-less
 * overloads use DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class ItemCommentListZoneBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters run avatar, line, tvContent, tvName, tvTime. A subclass must keep this order even
   * when its view slots are numbered differently, or the three TextViews get swapped silently.
   */
  protected ItemCommentListZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar avatar, View line, TextView tvContent, TextView tvName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.line = line;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemCommentListZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentListZoneBinding>inflateInternal(inflater, R.layout.item_comment_list_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentListZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentListZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached.
    return ViewDataBinding.<ItemCommentListZoneBinding>inflateInternal(inflater, R.layout.item_comment_list_zone, null, false, component);
  }

  public static ItemCommentListZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentListZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for view via the mapper with this layout id and casts it.
    return (ItemCommentListZoneBinding)bind(component, view, R.layout.item_comment_list_zone);
  }
}
