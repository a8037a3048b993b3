/*
 * Wraps the single TextView of the zone_comment_content_view layout in a typed binding. Static
 * factories either inflate the layout or bind an existing view from it. Each factory calls
 * ViewDataBinding with that layout id, and the concrete binding it returns hands the found
 * TextView to the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

@SuppressWarnings("unused")
public abstract class ZoneCommentContentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCommentContent;

  /**
   * Stores the text view once. _localFieldCount goes to the base class.
   */
  protected ZoneCommentContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCommentContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCommentContent = txtCommentContent;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only lends layout params.
   */
  @NonNull
  public static ZoneCommentContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout id and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ZoneCommentContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoneCommentContentViewBinding>inflateInternal(inflater, R.layout.zone_comment_content_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the view comes back unattached and without parent-derived layout params.
   */
  @NonNull
  public static ZoneCommentContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form with the parent null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ZoneCommentContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZoneCommentContentViewBinding>inflateInternal(inflater, R.layout.zone_comment_content_view, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ZoneCommentContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneCommentContentViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base lookup for this layout id.
    return (ZoneCommentContentViewBinding)bind(component, view, R.layout.zone_comment_content_view);
  }
}
