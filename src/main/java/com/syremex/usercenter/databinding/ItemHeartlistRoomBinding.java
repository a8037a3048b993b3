package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

/**
 * Binding for item_heartlist_room. Each field is a view from that layout, fixed at construction
 * and non-null.
 */
public abstract class ItemHeartlistRoomBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCommentparent;

  @NonNull
  public final LinearLayout llHeartUsers;

  @NonNull
  public final LinearLayout llMenuParent;

  @NonNull
  public final RecyclerView recyclerviewReplymsg;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvCommentmenu;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentDuxing;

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

  @NonNull
  public final UserAvatar useravatar;

  /**
   * The argument order must match the Impl's casts of the bindings array. There are nine TextViews
   * and three LinearLayouts here, so a swap still compiles but silently binds the wrong view.
   */
  protected ItemHeartlistRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, LinearLayout llCommentparent, LinearLayout llHeartUsers, LinearLayout llMenuParent,
      RecyclerView recyclerviewReplymsg, TextView tvCommentList, TextView tvCommentmenu,
      TextView tvContent, TextView tvContentDuxing, TextView tvDateline, TextView tvHeartUsernames,
      TextView tvName, TextView tvRecommendmenu, TextView tvZanmenu, UserAvatar useravatar) {
    // The superclass must be initialised before the fifteen view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.llCommentparent = llCommentparent;
    this.llHeartUsers = llHeartUsers;
    this.llMenuParent = llMenuParent;
    this.recyclerviewReplymsg = recyclerviewReplymsg;
    this.tvCommentList = tvCommentList;
    this.tvCommentmenu = tvCommentmenu;
    this.tvContent = tvContent;
    this.tvContentDuxing = tvContentDuxing;
    this.tvDateline = tvDateline;
    this.tvHeartUsernames = tvHeartUsernames;
    this.tvName = tvName;
    this.tvRecommendmenu = tvRecommendmenu;
    this.tvZanmenu = tvZanmenu;
    this.useravatar = useravatar;
  }

  /**
   * Uses the default component. Pass false for attachToRoot when a RecyclerView adapter creates
   * the item.
   */
  @NonNull
  public static ItemHeartlistRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHeartlistRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. The unchecked cast relies on item_heartlist_room mapping to this
    // class.
    return ViewDataBinding.<ItemHeartlistRoomBinding>inflateInternal(inflater, R.layout.item_heartlist_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeartlistRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHeartlistRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root LinearLayout's XML layout params are not applied until the view
    // is added to a container.
    return ViewDataBinding.<ItemHeartlistRoomBinding>inflateInternal(inflater, R.layout.item_heartlist_room, null, false, component);
  }

  public static ItemHeartlistRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @Deprecated
  public static ItemHeartlistRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_heartlist_room. Binding a view from another layout fails.
    return (ItemHeartlistRoomBinding)bind(component, view, R.layout.item_heartlist_room);
  }
}
