/*
 * Wraps the single TextView of the zone_comment_content_link_view layout in a typed binding.
 * Static factories either inflate the layout or bind an existing view from it. All of them reach
 * ViewDataBinding with that layout id, and the concrete binding it returns passes the found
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
public abstract class ZoneCommentContentLinkViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCommentLinkContent;

  /**
   * Stores the one text view once. _localFieldCount goes to the base class for observable
   * tracking.
   */
  protected ZoneCommentContentLinkViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView txtCommentLinkContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCommentLinkContent = txtCommentLinkContent;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ZoneCommentContentLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout id and returns the matching binding.
   */
  @NonNull
  @Deprecated
  public static ZoneCommentContentLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZoneCommentContentLinkViewBinding>inflateInternal(inflater, R.layout.zone_comment_content_link_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the returned view is unattached and has no parent-derived layout params.
   */
  @NonNull
  public static ZoneCommentContentLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form with the parent null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ZoneCommentContentLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZoneCommentContentLinkViewBinding>inflateInternal(inflater, R.layout.zone_comment_content_link_view, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ZoneCommentContentLinkViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZoneCommentContentLinkViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base lookup for this layout id to this type.
    return (ZoneCommentContentLinkViewBinding)bind(component, view, R.layout.zone_comment_content_link_view);
  }
}
