/*
 * Exposes the views of the dialog_commentapp02 layout: a RatingBar, four TextViews and a
 * divider-style plain View, all held in final fields. Instances come only from a subclass, reached
 * through the static inflate and bind factories. Each short overload looks up DataBindingUtil's
 * default component and forwards it to a deprecated overload. That overload passes
 * R.layout.dialog_commentapp02 to ViewDataBinding's inflate or bind helpers. The field set fixes
 * which views any caller can reach without calling findViewById.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogCommentapp02Binding extends ViewDataBinding {
  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView tvDialogCustomCancel;

  @NonNull
  public final TextView tvDialogCustomMsg;

  @NonNull
  public final TextView tvDialogCustomOk;

  @NonNull
  public final TextView tvDialogCustomTitle;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View vDialogCustomLine;

  /**
   * The six view arguments follow the field order; a subclass must pass them in exactly this order
   * or fields receive the wrong widgets.
   */
  protected DialogCommentapp02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RatingBar ratingbar, TextView tvDialogCustomCancel, TextView tvDialogCustomMsg,
      TextView tvDialogCustomOk, TextView tvDialogCustomTitle, View vDialogCustomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingbar = ratingbar;
    this.tvDialogCustomCancel = tvDialogCustomCancel;
    this.tvDialogCustomMsg = tvDialogCustomMsg;
    this.tvDialogCustomOk = tvDialogCustomOk;
    this.tvDialogCustomTitle = tvDialogCustomTitle;
    this.vDialogCustomLine = vDialogCustomLine;
  }

  @NonNull
  public static DialogCommentapp02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentapp02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false keeps the tree detached but still resolves the
    // root's layout_ attributes against that parent.
    return ViewDataBinding.<DialogCommentapp02Binding>inflateInternal(inflater, R.layout.dialog_commentapp02, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommentapp02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentapp02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores layout_ attributes on the layout's root element,
    // so the caller must set layout params if it needs them.
    return ViewDataBinding.<DialogCommentapp02Binding>inflateInternal(inflater, R.layout.dialog_commentapp02, null, false, component);
  }

  public static DialogCommentapp02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentapp02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding class; the view must come from
    // dialog_commentapp02.
    return (DialogCommentapp02Binding)bind(component, view, R.layout.dialog_commentapp02);
  }
}
