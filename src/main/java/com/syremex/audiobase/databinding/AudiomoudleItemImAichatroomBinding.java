/*
 * Holds typed references to the seven views of this item layout and offers static factories that
 * either inflate the layout or wrap a view already inflated from it. The subclass constructor sets
 * the fields once from the mapped bindings array. The inflate and bind overloads without a
 * component fall back to the default DataBindingComponent and then go through the deprecated
 * overloads that take one.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.base.widget.LongClickView;
import com.syremex.audiobase.widget.UserAvatar;

public abstract class AudiomoudleItemImAichatroomBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final View line;

  /**
   * Root view of the layout, a LongClickView; the subclass passes bindings slot 0 here.
   */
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

  protected AudiomoudleItemImAichatroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar avatar, View line, LongClickView rootview,
      TextView tvContent, TextView tvTime, TextView tvUsername, View viewNewmsg) {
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
  public static AudiomoudleItemImAichatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemImAichatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<AudiomoudleItemImAichatroomBinding>inflateInternal(inflater, R.layout.audiomoudle_item_im_aichatroom, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemImAichatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemImAichatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout params.
    return ViewDataBinding.<AudiomoudleItemImAichatroomBinding>inflateInternal(inflater, R.layout.audiomoudle_item_im_aichatroom, null, false, component);
  }

  public static AudiomoudleItemImAichatroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemImAichatroomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the layout id tells the library
    // which binding class to build.
    return (AudiomoudleItemImAichatroomBinding)bind(component, view, R.layout.audiomoudle_item_im_aichatroom);
  }
}
