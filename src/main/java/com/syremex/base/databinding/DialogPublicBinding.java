/*
 * Gives typed access to the dialog_public layout: a loading ImageView, a close ImageView, a close
 * TextView and a WebViewMaxHeight from this project's widget package. The static inflate methods
 * build the layout and bind wraps a view that is already inflated. The overloads without a
 * component read the default component from DataBindingUtil and forward it to the deprecated
 * overloads that call ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.WebViewMaxHeight;

public abstract class DialogPublicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final WebViewMaxHeight webView;

  /**
   * webView is declared as the project's own WebViewMaxHeight type, so a subclass has to cast its
   * array entry to that class and not to a plain WebView.
   */
  protected DialogPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoading, ImageView ivClose, TextView tvClose, WebViewMaxHeight webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoading = imgLoading;
    this.ivClose = ivClose;
    this.tvClose = tvClose;
    this.webView = webView;
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating with root and attachToRoot true places the dialog content straight into root.
    return ViewDataBinding.<DialogPublicBinding>inflateInternal(inflater, R.layout.dialog_public, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A detached inflation; the returned root has no parent.
    return ViewDataBinding.<DialogPublicBinding>inflateInternal(inflater, R.layout.dialog_public, null, false, component);
  }

  @NonNull
  public static DialogPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wrapping works only for a view inflated from dialog_public, since that layout id selects the
    // subclass.
    return ViewDataBinding.<DialogPublicBinding>bind(component, view, R.layout.dialog_public);
  }
}
