/*
 * Gives typed access to the dialog_comment_app layout through four final TextView fields filled in
 * by the constructor. The static factories either inflate that layout or attach to a view that
 * already holds it. The short inflate and bind overloads fetch the default binding component from
 * DataBindingUtil and pass it to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which builds the object that is returned.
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

public abstract class DialogCommentAppBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAppstore;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Protected, so instances come only from a subclass that has already found the four views. The
   * first three arguments go unchanged to ViewDataBinding.
   */
  protected DialogCommentAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAppstore, TextView tvClose, TextView tvContent, TextView tvFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAppstore = tvAppstore;
    this.tvClose = tvClose;
    this.tvContent = tvContent;
    this.tvFeedback = tvFeedback;
  }

  @NonNull
  public static DialogCommentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root at once; with false, root only supplies
    // layout parameters for the top-level view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by the explicit type argument, so no cast is needed here, unlike in
    // bind.
    return ViewDataBinding.<DialogCommentAppBinding>inflateInternal(inflater, R.layout.dialog_comment_app, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommentAppBinding>inflateInternal(inflater, R.layout.dialog_comment_app, null, false, component);
  }

  /**
   * Use this on a view that was inflated from dialog_comment_app by other means, such as a plain
   * LayoutInflater call.
   */
  public static DialogCommentAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentAppBinding)bind(component, view, R.layout.dialog_comment_app);
  }
}
