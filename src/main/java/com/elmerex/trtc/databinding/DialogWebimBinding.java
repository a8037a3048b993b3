/*
 * Gives typed access to three views of dialog_webim: two RelativeLayouts and a WebView. The static
 * inflate and bind methods call ViewDataBinding with R.layout.dialog_webim. DialogWebimBindingImpl
 * then finds the views and passes them to the protected constructor.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;

/**
 * Final references to the views with ids in layout dialog_webim, set once at construction.
 */
public abstract class DialogWebimBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlRoot;

  /**
   * Nothing in this class configures the WebView or loads content into it; callers do that through
   * this field.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments run rlParent, rlRoot, webView, matching the slot order the subclass uses.
   */
  protected DialogWebimBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlParent, RelativeLayout rlRoot, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlParent = rlParent;
    this.rlRoot = rlRoot;
    this.webView = webView;
  }

  /**
   * Takes the binding component from DataBindingUtil's default, which may be null.
   */
  @NonNull
  public static DialogWebimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A true attachToRoot adds the inflated tree to root, but the binding always wraps the layout's
   * own root view.
   */
  @Deprecated
  @NonNull
  public static DialogWebimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWebimBinding>inflateInternal(inflater, R.layout.dialog_webim, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the root view are not applied during
   * inflation.
   */
  @NonNull
  public static DialogWebimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixes the parent to null with no attaching, and takes an explicit component.
   */
  @Deprecated
  @NonNull
  public static DialogWebimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWebimBinding>inflateInternal(inflater, R.layout.dialog_webim, null, false, component);
  }

  /**
   * Expects the root of a tree inflated from dialog_webim.
   */
  public static DialogWebimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebimBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class in the mapper; the cast relies on that class
    // extending DialogWebimBinding.
    return (DialogWebimBinding)bind(component, view, R.layout.dialog_webim);
  }
}
