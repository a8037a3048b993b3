/*
 * Exposes the dialog_read_share layout: a RelativeLayout root, a WebViewEx, a loading panel, a
 * button row, three option rows and a cancel TextView. DialogReadShareBindingImpl in this document
 * extends it, using the id table to fill an eight-slot array and passing those views to the
 * constructor here. The inflate and bind overloads create or wrap the layout, and those without a
 * component supply DataBindingUtil's default one.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.WebViewEx;

public abstract class DialogReadShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final WebViewEx webShare;

  @NonNull
  public final LinearLayout webShareBtnparent;

  @NonNull
  public final RelativeLayout webShareParent;

  /**
   * Eight views arrive in alphabetical field order. The subclass reads them from its array out of
   * slot order, putting webShareParent at slot 0 and btnCancelShare at slot 7.
   */
  protected DialogReadShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelShare, LinearLayout llCircleShare, LinearLayout llLoading,
      LinearLayout llSavepic, LinearLayout llWechatShare, WebViewEx webShare,
      LinearLayout webShareBtnparent, RelativeLayout webShareParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.llCircleShare = llCircleShare;
    this.llLoading = llLoading;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.webShare = webShare;
    this.webShareBtnparent = webShareBtnparent;
    this.webShareParent = webShareParent;
  }

  @NonNull
  public static DialogReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the share dialog content is added to root directly.
    return ViewDataBinding.<DialogReadShareBinding>inflateInternal(inflater, R.layout.dialog_read_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and must be placed by the caller.
    return ViewDataBinding.<DialogReadShareBinding>inflateInternal(inflater, R.layout.dialog_read_share, null, false, component);
  }

  @NonNull
  public static DialogReadShareBinding bind(@NonNull View view) {
    // Wraps an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of a dialog_read_share inflation, because the layout id picks
    // the binding class.
    return ViewDataBinding.<DialogReadShareBinding>bind(component, view, R.layout.dialog_read_share);
  }
}
