/*
 * Holds the badge image, container, description and title views of the item_dialog_badge layout,
 * with static factories that inflate that layout or attach to a view already inflated from it.
 * Factories without a component fetch the default binding component and hand off to the overloads
 * that take it. Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. The four fields are final and set only by the constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemDialogBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must give the views in the order image, container, description, title; the two
   * TextViews share a type, so swapping them would compile but mix up the fields.
   */
  protected ItemDialogBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadge, LinearLayout llContainer, TextView tvDesc, TextView tvTitle) {
    // The base class keeps the root view and prepares field observer slots before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.llContainer = llContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view stays detached and root only supplies layout parameters.
    return ViewDataBinding.<ItemDialogBadgeBinding>inflateInternal(inflater, R.layout.item_dialog_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDialogBadgeBinding>inflateInternal(inflater, R.layout.item_dialog_badge, null, false, component);
  }

  public static ItemDialogBadgeBinding bind(@NonNull View view) {
    // The view must be the root of an item_dialog_badge layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDialogBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id decides which binding class is built.
    return (ItemDialogBadgeBinding)bind(component, view, R.layout.item_dialog_badge);
  }
}
