/*
 * Gives typed access to the two views with ids in input_view_chat_dialog_layout: an InputView from
 * the chat UI kit and the RelativeLayout that holds it. The static inflate and bind methods send
 * R.layout.input_view_chat_dialog_layout to ViewDataBinding, and its mapper creates the subclass
 * that finds the two views and passes them to the protected constructor.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;

/**
 * Final references to the views with ids in layout input_view_chat_dialog_layout, set once at construction.
 */
public abstract class InputViewChatDialogLayoutBinding extends ViewDataBinding {
  /**
   * The field type is the chat kit's InputView class, so this binding needs that library on the
   * classpath to load.
   */
  @NonNull
  public final InputView inputviewChat;

  @NonNull
  public final RelativeLayout rlInputviewChat;

  /**
   * Order is inputviewChat, then rlInputviewChat; _localFieldCount goes straight to the
   * superclass.
   */
  protected InputViewChatDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, InputView inputviewChat, RelativeLayout rlInputviewChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputviewChat = inputviewChat;
    this.rlInputviewChat = rlInputviewChat;
  }

  /**
   * Passes the default binding component, null unless set through DataBindingUtil.
   */
  @NonNull
  public static InputViewChatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A true attachToRoot adds the tree to root; the binding still wraps the layout's own root view.
   */
  @Deprecated
  @NonNull
  public static InputViewChatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputViewChatDialogLayoutBinding>inflateInternal(inflater, R.layout.input_view_chat_dialog_layout, root, attachToRoot, component);
  }

  /**
   * No parent, so the root's layout_ attributes are ignored while inflating.
   */
  @NonNull
  public static InputViewChatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent, no attaching, and an explicit component.
   */
  @Deprecated
  @NonNull
  public static InputViewChatDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InputViewChatDialogLayoutBinding>inflateInternal(inflater, R.layout.input_view_chat_dialog_layout, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from input_view_chat_dialog_layout.
   */
  public static InputViewChatDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputViewChatDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the mapper builds; the cast needs that class to
    // extend this one.
    return (InputViewChatDialogLayoutBinding)bind(component, view, R.layout.input_view_chat_dialog_layout);
  }
}
