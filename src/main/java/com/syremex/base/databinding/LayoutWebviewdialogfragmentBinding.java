/*
 * Exposes three parts of layout_webviewdialogfragment as final fields: the root RelativeLayout,
 * the WebViewEx, and the binding of an included title bar. titleLayout is a full
 * TitleBarNormalBinding rather than a View, so callers reach the title bar's own views through it.
 * Every inflate and bind overload ends in the base class helpers with this one layout id, and the
 * shorter ones supply DataBindingUtil's default component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.WebViewEx;

public abstract class LayoutWebviewdialogfragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout flParent;

  /**
   * Binding of the included title bar, not a view; its root sits inside flParent.
   */
  @NonNull
  public final TitleBarNormalBinding titleLayout;

  @NonNull
  public final WebViewEx webviewLayout;

  /**
   * The subclass passes 1 for _localFieldCount because it observes titleLayout as its single local
   * field.
   */
  protected LayoutWebviewdialogfragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout flParent, TitleBarNormalBinding titleLayout,
      WebViewEx webviewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flParent = flParent;
    this.titleLayout = titleLayout;
    this.webviewLayout = webviewLayout;
  }

  @NonNull
  public static LayoutWebviewdialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebviewdialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, and titleLayout's binding is created along with this
    // one.
    return ViewDataBinding.<LayoutWebviewdialogfragmentBinding>inflateInternal(inflater, R.layout.layout_webviewdialogfragment, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebviewdialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebviewdialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root in a container.
    return ViewDataBinding.<LayoutWebviewdialogfragmentBinding>inflateInternal(inflater, R.layout.layout_webviewdialogfragment, null, false, component);
  }

  public static LayoutWebviewdialogfragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebviewdialogfragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is this layout's root; the layout id picks which binding class the
    // base helper builds.
    return (LayoutWebviewdialogfragmentBinding)bind(component, view, R.layout.layout_webviewdialogfragment);
  }
}
