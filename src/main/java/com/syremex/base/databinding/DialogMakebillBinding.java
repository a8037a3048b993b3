/*
 * Abstract binding for the dialog_makebill layout. It exposes a FrameLayout, a TextView and a
 * WebView, plus static factories that inflate that layout or wrap a view already built from it.
 * Factories without a component argument use DataBindingUtil's default component and delegate to
 * deprecated overloads that pass R.layout.dialog_makebill to ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogMakebillBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvClose;

  /**
   * A platform WebView held directly; loading content and settings are left to whoever holds the
   * binding.
   */
  @NonNull
  public final WebView webview;

  /**
   * The three views are stored positionally after the base arguments, so callers of this
   * constructor must pass them in this order.
   */
  protected DialogMakebillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, TextView tvClose, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tvClose = tvClose;
    this.webview = webview;
  }

  @NonNull
  public static DialogMakebillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go through unchanged; with attachToRoot true the result is already
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakebillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMakebillBinding>inflateInternal(inflater, R.layout.dialog_makebill, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMakebillBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false, which leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMakebillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMakebillBinding>inflateInternal(inflater, R.layout.dialog_makebill, null, false, component);
  }

  /**
   * Maps an existing view without inflating it; the view must come from dialog_makebill for the
   * cast on the next overload to hold.
   */
  public static DialogMakebillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMakebillBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMakebillBinding)bind(component, view, R.layout.dialog_makebill);
  }
}
