/*
 * Holds typed references to the eight views of the item_discuss_reply layout, and provides static
 * factories that inflate it or bind an existing view of it. The views are one RelativeLayout, six
 * TextViews and the module's UserAvatar widget. Each factory ends at ViewDataBinding with
 * R.layout.item_discuss_reply, which yields the concrete subclass whose constructor assigns the
 * final fields. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ItemDiscussReplyBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtDel;

  @NonNull
  public final TextView txtReply;

  @NonNull
  public final TextView txtReplyLinkContent;

  /**
   * Typed as the module's UserAvatar widget, so its own methods can be called without a cast.
   */
  @NonNull
  public final UserAvatar useravatar;

  /**
   * Only subclasses call this, handing over views already located in the inflated tree in the
   * order the fields are declared; the final fields then stay fixed.
   */
  protected ItemDiscussReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlParent, TextView tvContent, TextView tvName, TextView tvTime,
      TextView txtDel, TextView txtReply, TextView txtReplyLinkContent, UserAvatar useravatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.txtDel = txtDel;
    this.txtReply = txtReply;
    this.txtReplyLinkContent = txtReplyLinkContent;
    this.useravatar = useravatar;
  }

  /**
   * With attachToRoot false, root lends layout params without receiving the view, which suits
   * adapters that attach rows themselves.
   */
  @NonNull
  public static ItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_discuss_reply and returns it typed as this binding; a null
    // component is accepted.
    return ViewDataBinding.<ItemDiscussReplyBinding>inflateInternal(inflater, R.layout.item_discuss_reply, root, attachToRoot, component);
  }

  /**
   * No parent is used, so layout params from the layout's root attributes are not applied until
   * the view is added somewhere.
   */
  @NonNull
  public static ItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDiscussReplyBinding>inflateInternal(inflater, R.layout.item_discuss_reply, null, false, component);
  }

  /**
   * Wraps a view that already holds item_discuss_reply instead of inflating a new one.
   */
  public static ItemDiscussReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDiscussReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast to this type.
    return (ItemDiscussReplyBinding)bind(component, view, R.layout.item_discuss_reply);
  }
}
