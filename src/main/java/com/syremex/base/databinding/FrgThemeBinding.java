/*
 * Declares the view fields and the one ThemeViewModel variable for the frg_theme layout, plus
 * static factories that inflate or bind that layout. Each factory without a component argument
 * fetches DataBindingUtil's default component and delegates to its deprecated twin, which calls
 * inflateInternal or bind with R.layout.frg_theme. A subclass passes the mapped views to the
 * constructor and implements setTheme.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.alivideo.viewmodel.ThemeViewModel;
import com.syremex.base.widget.WebViewEx;

public abstract class FrgThemeBinding extends ViewDataBinding {
  @NonNull
  public final View loadingView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebViewEx webView;

  @NonNull
  public final LinearLayout webViewParent;

  @Bindable
  protected ThemeViewModel mTheme;

  /**
   * The four views are stored once here; a subclass must pass them in this order, and because
   * loadingView is a plain View, any View compiles in that position.
   */
  protected FrgThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingView, NestedScrollView scrollView, WebViewEx webView,
      LinearLayout webViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.webView = webView;
    this.webViewParent = webViewParent;
  }

  public abstract void setTheme(ThemeViewModel theme);

  /**
   * Returns null until a setTheme implementation stores a value.
   */
  public ThemeViewModel getTheme() {
    return mTheme;
  }

  @NonNull
  public static FrgThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null when no default was set, and the component overloads accept
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgThemeBinding>inflateInternal(inflater, R.layout.frg_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FrgThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same fallback to the default component, for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned tree is attached to no parent.
    return ViewDataBinding.<FrgThemeBinding>inflateInternal(inflater, R.layout.frg_theme, null, false, component);
  }

  public static FrgThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the cast assumes that view came from frg_theme.
    return (FrgThemeBinding)bind(component, view, R.layout.frg_theme);
  }
}
