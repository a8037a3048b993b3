/*
 * Holds typed references to the seven views of the trtc_item_im_aichatroom layout and offers the
 * ways to get them. Each inflate overload ends in inflateInternal with that layout id and either
 * the default or a given binding component, while bind wraps a view already inflated from it. The
 * fields are final and are filled once by a subclass constructor, so holders can read them
 * straight after inflation.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.R;
import com.syremex.base.widget.LongClickView;
import com.syremex.base.widget.UserAvatar;

public abstract class TrtcItemImAichatroomBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final View line;

  @NonNull
  public final LongClickView rootview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewNewmsg;

  /**
   * A subclass passes the views it located in the inflated tree; _localFieldCount is the number of
   * observable fields the binding watches, and TrtcItemImAichatroomBindingImpl passes 0.
   */
  protected TrtcItemImAichatroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, View line, LongClickView rootview, TextView tvContent, TextView tvTime,
      TextView tvUsername, View viewNewmsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.line = line;
    this.rootview = rootview;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
    this.viewNewmsg = viewNewmsg;
  }

  @NonNull
  public static TrtcItemImAichatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcItemImAichatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<TrtcItemImAichatroomBinding>inflateInternal(inflater, R.layout.trtc_item_im_aichatroom, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcItemImAichatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcItemImAichatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params, so the caller supplies them when adding
    // it to a container.
    return ViewDataBinding.<TrtcItemImAichatroomBinding>inflateInternal(inflater, R.layout.trtc_item_im_aichatroom, null, false, component);
  }

  public static TrtcItemImAichatroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcItemImAichatroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (TrtcItemImAichatroomBinding)bind(component, view, R.layout.trtc_item_im_aichatroom);
  }
}
