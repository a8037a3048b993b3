/*
 * Holds typed references to the background, close and write images and to the title and content
 * text of the dialog_write_form layout. Static factories create an instance by inflating that
 * layout or by binding to a view already inflated from it. The non-deprecated inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to deprecated ones. Those pass
 * R.layout.dialog_write_form to ViewDataBinding.inflateInternal or bind.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogWriteFormBinding extends ViewDataBinding {
  public final ImageView ivBg;

  public final ImageView ivClose;

  public final ImageView ivToWrite;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Assigns the five views in the order given, and a subclass must keep that order.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogWriteFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, ImageView ivClose, ImageView ivToWrite, TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivToWrite = ivToWrite;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static DialogWriteFormBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. root provides the layout params, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWriteFormBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogWriteFormBinding>inflateInternal(inflater, R.layout.dialog_write_form, root, attachToRoot, component);
  }

  public static DialogWriteFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWriteFormBinding inflate(LayoutInflater inflater, Object component) {
    // Passes a null root and false, so the result is detached and carries no container layout
    // params.
    return ViewDataBinding.<DialogWriteFormBinding>inflateInternal(inflater, R.layout.dialog_write_form, null, false, component);
  }

  public static DialogWriteFormBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWriteFormBinding bind(View view, Object component) {
    // Casts the binding found for the view to this type, using the dialog_write_form layout id.
    return (DialogWriteFormBinding)bind(component, view, R.layout.dialog_write_form);
  }
}
