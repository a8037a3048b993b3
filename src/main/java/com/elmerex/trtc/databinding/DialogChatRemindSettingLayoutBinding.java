/*
 * Gives typed access to the seven id-tagged views of dialog_chat_remind_setting_layout: three
 * ImageViews and four TextViews. It also offers static factories that inflate the layout or bind
 * an existing view. The overloads without a component argument fill in DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass the layout id to inflateInternal or to
 * the superclass bind. DialogChatRemindSettingLayoutBindingImpl supplies the view references to
 * the constructor, and the final fields keep them fixed for the life of the binding.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;

/**
 * Final references to the views with ids in layout dialog_chat_remind_setting_layout, set once at construction.
 */
public abstract class DialogChatRemindSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBarrage;

  @NonNull
  public final ImageView imgBubble;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtBarrage;

  @NonNull
  public final TextView txtBubble;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtClose;

  /**
   * DialogChatRemindSettingLayoutBindingImpl passes its array slots 1 to 7 in this order, so the
   * ImageViews fill the first three view parameters and the TextViews the last four. Any change to
   * the parameter order has to match the slot numbers there.
   */
  protected DialogChatRemindSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBarrage, ImageView imgBubble, ImageView imgClose, TextView txtBarrage, TextView txtBubble, TextView txtCancel, TextView txtClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBarrage = imgBarrage;
    this.imgBubble = imgBubble;
    this.imgClose = imgClose;
    this.txtBarrage = txtBarrage;
    this.txtBubble = txtBubble;
    this.txtCancel = txtCancel;
    this.txtClose = txtClose;
  }

  @NonNull
  public static DialogChatRemindSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated view its layout parameters even when attachToRoot is false; with
    // true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRemindSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChatRemindSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_chat_remind_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChatRemindSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatRemindSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view, which the caller then sets as
    // a dialog's content or adds elsewhere.
    return ViewDataBinding.<DialogChatRemindSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_chat_remind_setting_layout, null, false, component);
  }

  public static DialogChatRemindSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatRemindSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from dialog_chat_remind_setting_layout, since the
    // layout id selects which binding class is built.
    return (DialogChatRemindSettingLayoutBinding)bind(component, view, R.layout.dialog_chat_remind_setting_layout);
  }
}
