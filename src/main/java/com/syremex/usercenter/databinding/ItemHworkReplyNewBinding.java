/*
 * Abstract binding for the item_hwork_reply_new layout, a reply row with an avatar, user name and
 * tag, a delete icon, a text view and a voice player. Each view is exposed as a public final
 * field. The root container is itself the itemHworkReplyContent field, not a separate private
 * view. Every static inflate or bind overload ends in ViewDataBinding with this layout resource,
 * and the overloads without a component use DataBindingUtil's default one. The layout declares no
 * bindable variables, so callers fill the views through these fields.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

public abstract class ItemHworkReplyNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemHworkReplyContent;

  @NonNull
  public final ImageView itemHworkReplyDelete;

  @NonNull
  public final TextView itemHworkReplyText;

  @NonNull
  public final VoicePlayerView itemHworkReplyVoiceplayer;

  @NonNull
  public final RelativeLayout rlUserinfoParent;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextViewEx tvUsernameTag;

  @NonNull
  public final UserAvatar useravatr;

  /**
   * The views are assigned by position, so the subclass must pass them in this order;
   * _localFieldCount is the number of observable fields ViewDataBinding should track.
   */
  protected ItemHworkReplyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemHworkReplyContent, ImageView itemHworkReplyDelete,
      TextView itemHworkReplyText, VoicePlayerView itemHworkReplyVoiceplayer,
      RelativeLayout rlUserinfoParent, TextView tvUsername, TextViewEx tvUsernameTag,
      UserAvatar useravatr) {
    // The superclass must be set up before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHworkReplyContent = itemHworkReplyContent;
    this.itemHworkReplyDelete = itemHworkReplyDelete;
    this.itemHworkReplyText = itemHworkReplyText;
    this.itemHworkReplyVoiceplayer = itemHworkReplyVoiceplayer;
    this.rlUserinfoParent = rlUserinfoParent;
    this.tvUsername = tvUsername;
    this.tvUsernameTag = tvUsernameTag;
    this.useravatr = useravatr;
  }

  @NonNull
  public static ItemHworkReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching only when attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHworkReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_hwork_reply_new and returns the binding typed to this
    // class.
    return ViewDataBinding.<ItemHworkReplyNewBinding>inflateInternal(inflater, R.layout.item_hwork_reply_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHworkReplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHworkReplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row detached, so a list adapter or other
    // caller must add it.
    return ViewDataBinding.<ItemHworkReplyNewBinding>inflateInternal(inflater, R.layout.item_hwork_reply_new, null, false, component);
  }

  public static ItemHworkReplyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHworkReplyNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_hwork_reply_new.
    return (ItemHworkReplyNewBinding)bind(component, view, R.layout.item_hwork_reply_new);
  }
}
