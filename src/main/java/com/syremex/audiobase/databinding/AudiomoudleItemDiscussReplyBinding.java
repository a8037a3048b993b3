/*
 * Binds the eight views of a discussion reply item: the parent row, the name, time and content
 * texts, the delete, reply and linked-reply texts, and a user avatar widget. Instances are made
 * either by inflating R.layout.audiomoudle_item_discuss_reply or by binding a view already built
 * from it. All of these paths go through ViewDataBinding, which builds the binding for the layout
 * and fills the final fields once. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(), so the component variants hold the actual logic.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;
import com.syremex.audiobase.widget.UserAvatar;

public abstract class AudiomoudleItemDiscussReplyBinding extends ViewDataBinding {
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

  @NonNull
  public final UserAvatar useravatar;

  /**
   * The eight views are taken in name order, not in the order they appear in the layout;
   * subclasses must pass them in exactly that order, because several of them share the TextView
   * type and would swap silently.
   */
  protected AudiomoudleItemDiscussReplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlParent, TextView tvContent, TextView tvName,
      TextView tvTime, TextView txtDel, TextView txtReply, TextView txtReplyLinkContent,
      UserAvatar useravatar) {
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

  @NonNull
  public static AudiomoudleItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<AudiomoudleItemDiscussReplyBinding>inflateInternal(inflater, R.layout.audiomoudle_item_discuss_reply, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both the parent and attach are fixed to null and false, so the returned view stands alone.
    return ViewDataBinding.<AudiomoudleItemDiscussReplyBinding>inflateInternal(inflater, R.layout.audiomoudle_item_discuss_reply, null, false, component);
  }

  public static AudiomoudleItemDiscussReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemDiscussReplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding by layout id and returns the base type, hence the cast.
    return (AudiomoudleItemDiscussReplyBinding)bind(component, view, R.layout.audiomoudle_item_discuss_reply);
  }
}
