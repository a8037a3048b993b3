/*
 * Holds final references to the views of the group_read_item layout: an avatar, a cover image, two
 * containers and seven text views. The static factories create the binding either by inflating the
 * layout or by binding an existing view. Both families reach a ViewDataBinding helper with
 * R.layout.group_read_item, and the non-deprecated overloads supply DataBindingUtil's default
 * component. GroupReadItemBindingImpl is the concrete subclass that fills these fields.
 */
package com.syremex.conscience.databinding;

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

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class GroupReadItemBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * GroupReadItemBindingImpl passes bindings[0], the root of the layout, into this field. It is
   * therefore the same view that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are matched by position. GroupReadItemBindingImpl casts each array slot to the
   * declared type and passes the slots in this exact order. If either side is reordered, views
   * land in the wrong fields or a cast fails.
   */
  protected GroupReadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar ivAvatar, ImageView ivCover, LinearLayout llBottom, LinearLayout llContainer,
      TextView tvChapterName, TextView tvComments, TextView tvEdit, TextView tvName, TextView tvRead,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.llBottom = llBottom;
    this.llContainer = llContainer;
    this.tvChapterName = tvChapterName;
    this.tvComments = tvComments;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvRead = tvRead;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static GroupReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates, so all inflation of this layout goes through
    // one helper call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static GroupReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupReadItemBinding>inflateInternal(inflater, R.layout.group_read_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static GroupReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<GroupReadItemBinding>inflateInternal(inflater, R.layout.group_read_item, null, false, component);
  }

  public static GroupReadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static GroupReadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree was inflated from group_read_item; the returned binding is
    // cast to this type.
    return (GroupReadItemBinding)bind(component, view, R.layout.group_read_item);
  }
}
