/*
 * Holds typed references to the close icon and the FlowLayout container of the
 * dialog_video_more_handle layout, and offers static factories that inflate that layout or bind to
 * an existing view. The plain overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_video_more_handle.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.R;

public abstract class DialogVideoMoreHandleBinding extends ViewDataBinding {
  public final ImageView ivClose;

  /**
   * Typed as FlowLayout from com.nex3z.flowlayout even though its name starts with ll.
   */
  public final FlowLayout llFunction;

  /**
   * Stores the close icon and the FlowLayout as given. _localFieldCount is passed through to
   * ViewDataBinding.
   */
  protected DialogVideoMoreHandleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, FlowLayout llFunction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llFunction = llFunction;
  }

  public static DialogVideoMoreHandleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoMoreHandleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.dialog_video_more_handle under root, and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogVideoMoreHandleBinding>inflateInternal(inflater, R.layout.dialog_video_more_handle, root, attachToRoot, component);
  }

  public static DialogVideoMoreHandleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoMoreHandleBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and attachToRoot false, the returned view has no parent and no layout
    // params from a container.
    return ViewDataBinding.<DialogVideoMoreHandleBinding>inflateInternal(inflater, R.layout.dialog_video_more_handle, null, false, component);
  }

  public static DialogVideoMoreHandleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoMoreHandleBinding bind(View view, Object component) {
    return (DialogVideoMoreHandleBinding)bind(component, view, R.layout.dialog_video_more_handle);
  }
}
