/*
 * Exposes frg_theme_enp's loadingView, its WebViewEx and the webViewParent LinearLayout, plus one
 * bindable ThemeVM variable. setTheme is left to the subclass, and getTheme returns the protected
 * field that the setter writes. Inflate overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent() to those that inflate the fixed layout id. bind attaches
 * to an already inflated root of that layout.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.player.viewmodel.ThemeVM;
import com.syremex.base.widget.WebViewEx;

public abstract class FrgThemeEnpBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View loadingView;

  @NonNull
  public final WebViewEx webView;

  @NonNull
  public final LinearLayout webViewParent;

  /**
   * Backing field for getTheme; it stays null until setTheme, or setVariable with BR.theme, stores
   * a value.
   */
  @Bindable
  protected ThemeVM mTheme;

  /**
   * Receives views the subclass has already located and cast; all three references are final.
   */
  protected FrgThemeEnpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View loadingView, WebViewEx webView, LinearLayout webViewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.webView = webView;
    this.webViewParent = webViewParent;
  }

  /**
   * Abstract so the subclass controls what setting the theme does to its dirty state; null is
   * allowed.
   */
  public abstract void setTheme(@Nullable ThemeVM theme);

  @Nullable
  public ThemeVM getTheme() {
    // Returns the last value stored, or null if none has been set.
    return mTheme;
  }

  @NonNull
  public static FrgThemeEnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_theme_enp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgThemeEnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id to frg_theme_enp, so the result always contains the three views above.
    return ViewDataBinding.<FrgThemeEnpBinding>inflateInternal(inflater, R.layout.frg_theme_enp, root, attachToRoot, component);
  }

  @NonNull
  public static FrgThemeEnpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_theme_enp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgThemeEnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must attach the returned root.
    return ViewDataBinding.<FrgThemeEnpBinding>inflateInternal(inflater, R.layout.frg_theme_enp, null, false, component);
  }

  public static FrgThemeEnpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrgThemeEnpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frg_theme_enp layout for the cast to succeed.
    return (FrgThemeEnpBinding)bind(component, view, R.layout.frg_theme_enp);
  }
}
