/*
 * Holds the seven views with ids in the session list item layout, including the UserAvatar and
 * LongClickView widgets. Static factories either inflate item_im_sessionlist or bind an existing
 * view from it. All inflating overloads end in ViewDataBinding.inflateInternal with this layout
 * id, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.base.widget.LongClickView;
import com.syremex.base.widget.UserAvatar;

/**
 * Final references to the views with ids in layout item_im_sessionlist, set once at construction.
 */
public abstract class ItemImSessionlistBinding extends ViewDataBinding {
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
   * Fields are filled once from the views the concrete binding found by id; the parameter order is
   * that binding's slot order 1 to 7.
   */
  protected ItemImSessionlistBinding(Object _bindingComponent, View _root, int _localFieldCount, UserAvatar avatar, View line, LongClickView rootview, TextView tvContent, TextView tvTime, TextView tvUsername, View viewNewmsg) {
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
  public static ItemImSessionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root at once; pass false when the caller, such
    // as a RecyclerView adapter, adds it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImSessionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImSessionlistBinding>inflateInternal(inflater, R.layout.item_im_sessionlist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImSessionlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImSessionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is built without a parent here, so layout_ attributes on its root element are not
    // applied as layout params.
    return ViewDataBinding.<ItemImSessionlistBinding>inflateInternal(inflater, R.layout.item_im_sessionlist, null, false, component);
  }

  public static ItemImSessionlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImSessionlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_im_sessionlist tree; the cast assumes the
    // binding found for that layout id is of this type.
    return (ItemImSessionlistBinding)bind(component, view, R.layout.item_im_sessionlist);
  }
}
