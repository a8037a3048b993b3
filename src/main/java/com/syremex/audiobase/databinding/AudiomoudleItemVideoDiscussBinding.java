/*
 * Gives code typed access to the eight views of the audiomoudle_item_video_discuss layout, from
 * the RelativeLayout root rlParent down to its text fields and UserAvatar. The static inflate
 * overloads create a new view tree from that layout, while bind wraps a tree that already exists.
 * Both paths end in a ViewDataBinding call keyed by R.layout.audiomoudle_item_video_discuss, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent() on.
 */
package com.syremex.audiobase.databinding;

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

import com.syremex.audiobase.R;
import com.syremex.audiobase.widget.UserAvatar;

public abstract class AudiomoudleItemVideoDiscussBinding extends ViewDataBinding {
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
   * Fields are set only here. Each argument must be the view with the matching id, because all
   * five TextView parameters share a type and a swapped order would still compile.
   */
  protected AudiomoudleItemVideoDiscussBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llName, RelativeLayout rlParent, TextView tvComapnyName,
      TextView tvDiscuss, TextView tvName, TextView tvRole, TextView tvTime, UserAvatar useravatar) {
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

  /**
   * With attachToRoot true, the new tree is added to root, but getRoot() on the result still
   * returns this layout's own root view.
   */
  @NonNull
  public static AudiomoudleItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemVideoDiscussBinding>inflateInternal(inflater, R.layout.audiomoudle_item_video_discuss, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout width and height from XML are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static AudiomoudleItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemVideoDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemVideoDiscussBinding>inflateInternal(inflater, R.layout.audiomoudle_item_video_discuss, null, false, component);
  }

  /**
   * Meant for a view tree already inflated from audiomoudle_item_video_discuss; it reuses those
   * views instead of creating new ones.
   */
  public static AudiomoudleItemVideoDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudiomoudleItemVideoDiscussBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (AudiomoudleItemVideoDiscussBinding)bind(component, view, R.layout.audiomoudle_item_video_discuss);
  }
}
