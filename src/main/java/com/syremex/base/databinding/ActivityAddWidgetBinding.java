/*
 * Gives the add-widget screen typed access to its views and an observable ActViewModel slot. The
 * views are two images, an included title bar binding, name and description texts, and a
 * ViewPagerEx banner. Subclasses supply the views through the constructor and implement setWidget.
 * The static inflate and bind overloads hand DataBindingUtil's default component to the longer
 * forms, which inflate or attach R.layout.activity_add_widget.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.widget.ViewPagerEx;

public abstract class ActivityAddWidgetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddWidget;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvWidgetDesc;

  @NonNull
  public final TextView tvWidgetName;

  @NonNull
  public final ViewPagerEx viewpagerBanner;

  /**
   * Bindable so layout expressions can read it. Only the subclass's setWidget writes it, and it
   * stays null until a model is set.
   */
  @Bindable
  protected ActViewModel mWidget;

  /**
   * Parameters come in alphabetical order of field name and are matched by position. Two views of
   * the same type passed out of order would swap silently.
   */
  protected ActivityAddWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddWidget, ImageView ivProcess, TitleBarNormalBinding titleBar,
      TextView tvWidgetDesc, TextView tvWidgetName, ViewPagerEx viewpagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddWidget = ivAddWidget;
    this.ivProcess = ivProcess;
    this.titleBar = titleBar;
    this.tvWidgetDesc = tvWidgetDesc;
    this.tvWidgetName = tvWidgetName;
    this.viewpagerBanner = viewpagerBanner;
  }

  public abstract void setWidget(@Nullable ActViewModel widget);

  @Nullable
  public ActViewModel getWidget() {
    return mWidget;
  }

  @NonNull
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddWidgetBinding>inflateInternal(inflater, R.layout.activity_add_widget, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivityAddWidgetBinding>inflateInternal(inflater, R.layout.activity_add_widget, null, false, component);
  }

  public static ActivityAddWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_add_widget.
    return (ActivityAddWidgetBinding)bind(component, view, R.layout.activity_add_widget);
  }
}
