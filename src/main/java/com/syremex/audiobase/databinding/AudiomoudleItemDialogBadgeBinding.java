/*
 * Exposes the four views of the dialog badge item layout as final fields and offers ways to obtain
 * an instance. inflate creates a fresh view tree from R.layout.audiomoudle_item_dialog_badge,
 * while bind attaches a binding to a view that already exists. Both routes go through
 * ViewDataBinding, which picks the binding class registered for that layout and calls the
 * protected constructor with the views it found. The overloads that take no component resolve to
 * the component overloads using DataBindingUtil.getDefaultComponent().
 */
package com.syremex.audiobase.databinding;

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

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemDialogBadgeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in name order (badge, container, description, title), not in layout order;
   * subclasses must keep to this order.
   */
  protected AudiomoudleItemDialogBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBadge, LinearLayout llContainer, TextView tvDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadge = ivBadge;
    this.llContainer = llContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AudiomoudleItemDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is attached to root only when attachToRoot is true; otherwise root, if
    // given, only shapes the layout parameters.
    return ViewDataBinding.<AudiomoudleItemDialogBadgeBinding>inflateInternal(inflater, R.layout.audiomoudle_item_dialog_badge, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemDialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemDialogBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<AudiomoudleItemDialogBadgeBinding>inflateInternal(inflater, R.layout.audiomoudle_item_dialog_badge, null, false, component);
  }

  public static AudiomoudleItemDialogBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemDialogBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the layout id alone, so the generic result is cast to this binding type.
    return (AudiomoudleItemDialogBadgeBinding)bind(component, view, R.layout.audiomoudle_item_dialog_badge);
  }
}
