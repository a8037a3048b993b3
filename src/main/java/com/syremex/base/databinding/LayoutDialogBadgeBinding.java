/*
 * Declares the binding type for layout_dialog_badge, exposing an ImageView ivClose and a
 * ViewPagerEx, with static factories that inflate the layout or attach to an existing view.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take
 * one. Those look up the concrete binding by the layout resource id.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ViewPagerEx;

public abstract class LayoutDialogBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPagerEx vpBanner;

  protected LayoutDialogBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ViewPagerEx vpBanner) {
    // The superclass sizes its observable slots from _localFieldCount; both views are stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.vpBanner = vpBanner;
  }

  @NonNull
  public static LayoutDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root.
    return ViewDataBinding.<LayoutDialogBadgeBinding>inflateInternal(inflater, R.layout.layout_dialog_badge, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<LayoutDialogBadgeBinding>inflateInternal(inflater, R.layout.layout_dialog_badge, null, false, component);
  }

  public static LayoutDialogBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_dialog_badge or the cast fails.
    return (LayoutDialogBadgeBinding)bind(component, view, R.layout.layout_dialog_badge);
  }
}
