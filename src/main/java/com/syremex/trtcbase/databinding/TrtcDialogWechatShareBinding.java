/*
 * Declares seven typed view fields for R.layout.trtc_dialog_wechat_share, plus static factories
 * that either inflate that layout or wrap a view already inflated from it. The view references are
 * handed over once, through the protected constructor.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.R;

public abstract class TrtcDialogWechatShareBinding extends ViewDataBinding {
  public final TextView btnCancelShare;

  public final ImageView ivCircleShare;

  public final ImageView ivWechatShare;

  public final LinearLayout llContainer;

  public final TextView tvCircleShare;

  public final TextView tvTitle;

  public final TextView tvWechatShare;

  protected TrtcDialogWechatShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelShare, ImageView ivCircleShare, ImageView ivWechatShare,
      LinearLayout llContainer, TextView tvCircleShare, TextView tvTitle, TextView tvWechatShare) {
    // The observed-field count goes to the base class; the views follow in alphabetical field
    // order and are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.ivCircleShare = ivCircleShare;
    this.ivWechatShare = ivWechatShare;
    this.llContainer = llContainer;
    this.tvCircleShare = tvCircleShare;
    this.tvTitle = tvTitle;
    this.tvWechatShare = tvWechatShare;
  }

  public static TrtcDialogWechatShareBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcDialogWechatShareBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the layout and returns the binding the data binding mapper builds for it, with its
    // views already mapped.
    return ViewDataBinding.<TrtcDialogWechatShareBinding>inflateInternal(inflater, R.layout.trtc_dialog_wechat_share, root, attachToRoot, component);
  }

  public static TrtcDialogWechatShareBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcDialogWechatShareBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the caller receives a detached root without parent layout
    // parameters.
    return ViewDataBinding.<TrtcDialogWechatShareBinding>inflateInternal(inflater, R.layout.trtc_dialog_wechat_share, null, false, component);
  }

  public static TrtcDialogWechatShareBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcDialogWechatShareBinding bind(View view, Object component) {
    // The layout id picks the binding class for an existing view tree; the result is cast to this
    // type.
    return (TrtcDialogWechatShareBinding)bind(component, view, R.layout.trtc_dialog_wechat_share);
  }
}
