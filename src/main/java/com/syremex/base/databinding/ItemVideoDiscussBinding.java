/*
 * Exposes the eight views of the item_video_discuss layout as final fields, among them a
 * UserAvatar, name, role, time and discussion texts, a name row and a parent container. A subclass
 * assigns them through the protected constructor. Static overloads inflate the layout or bind an
 * existing view; the variants without a component pass DataBindingUtil's default component to the
 * deprecated ones, which call ViewDataBinding with R.layout.item_video_discuss.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ItemVideoDiscussBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvComapnyName;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatar useravatar;

  /**
   * Stores each view once; _localFieldCount tells the base class how many observed slots to track.
   */
  protected ItemVideoDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llName, RelativeLayout rlParent, TextView tvComapnyName, TextView tvDiscuss,
      TextView tvName, TextView tvRole, TextView tvTime, UserAvatar useravatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llName = llName;
    this.rlParent = rlParent;
    this.tvComapnyName = tvComapnyName;
    this.tvDiscuss = tvDiscuss;
    this.tvName = tvName;
    this.tvRole = tvRole;
    this.tvTime = tvTime;
    this.useravatar = useravatar;
  }

  @NonNull
  public static ItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding.
    return ViewDataBinding.<ItemVideoDiscussBinding>inflateInternal(inflater, R.layout.item_video_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root must be added to a view group by the caller.
    return ViewDataBinding.<ItemVideoDiscussBinding>inflateInternal(inflater, R.layout.item_video_discuss, null, false, component);
  }

  public static ItemVideoDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_video_discuss, so that bind finds the binding
    // registered for that layout id.
    return (ItemVideoDiscussBinding)bind(component, view, R.layout.item_video_discuss);
  }
}
