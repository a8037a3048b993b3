/*
 * Binds the item_homerecomand_style_27 layout to typed view references: an image, a parent
 * LinearLayout and two text views. Every static factory ends in ViewDataBinding, either through
 * inflateInternal for a new view tree or through bind for a tree that already exists, and that
 * call builds the concrete subclass, which passes the found views to the protected constructor.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so both
 * routes behave the same apart from that argument.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class ItemHomerecomandStyle27Binding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx imageview;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from a subclass that has already looked up the views; each field is final and set
   * once here, so later reads always point into this one tree.
   */
  protected ItemHomerecomandStyle27Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewEx imageview, LinearLayout llParent, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.llParent = llParent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomerecomandStyle27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view comes back
    // unattached.
    return ViewDataBinding.<ItemHomerecomandStyle27Binding>inflateInternal(inflater, R.layout.item_homerecomand_style_27, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomerecomandStyle27Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle27Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomerecomandStyle27Binding>inflateInternal(inflater, R.layout.item_homerecomand_style_27, null, false, component);
  }

  public static ItemHomerecomandStyle27Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomerecomandStyle27Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so that bind picks the binding class that belongs to this layout,
    // and the cast narrows that result to this type.
    return (ItemHomerecomandStyle27Binding)bind(component, view, R.layout.item_homerecomand_style_27);
  }
}
