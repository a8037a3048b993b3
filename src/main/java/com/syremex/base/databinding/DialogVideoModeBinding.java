/*
 * Holds typed references to the two check icons and two wrapper rows of the dialog_video_mode
 * layout, and offers static factories that inflate that layout or bind to a view already inflated
 * from it. Each non-deprecated overload passes DataBindingUtil's default component to a deprecated
 * one. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_video_mode, and the protected constructor stores the views it receives.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogVideoModeBinding extends ViewDataBinding {
  public final ImageView ivCheck1;

  public final ImageView ivCheck2;

  public final LinearLayout llWrapper1;

  public final LinearLayout llWrapper2;

  /**
   * Assigns the four views in the order given. A subclass must pass ivCheck1 before ivCheck2 and
   * llWrapper1 before llWrapper2, or the fields will point at the wrong rows.
   */
  protected DialogVideoModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck1, ImageView ivCheck2, LinearLayout llWrapper1, LinearLayout llWrapper2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck1 = ivCheck1;
    this.ivCheck2 = ivCheck2;
    this.llWrapper1 = llWrapper1;
    this.llWrapper2 = llWrapper2;
  }

  /**
   * root supplies the layout params. When attachToRoot is true, the inflated view is also added to
   * root, as LayoutInflater does.
   */
  public static DialogVideoModeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoModeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogVideoModeBinding>inflateInternal(inflater, R.layout.dialog_video_mode, root, attachToRoot, component);
  }

  public static DialogVideoModeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoModeBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root and false, so the inflated view stays detached and gets no parent layout
    // params.
    return ViewDataBinding.<DialogVideoModeBinding>inflateInternal(inflater, R.layout.dialog_video_mode, null, false, component);
  }

  public static DialogVideoModeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoModeBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind to this type for the dialog_video_mode layout id.
    return (DialogVideoModeBinding)bind(component, view, R.layout.dialog_video_mode);
  }
}
