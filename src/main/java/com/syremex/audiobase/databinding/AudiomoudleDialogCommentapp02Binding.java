/*
 * Exposes the views of the audiomoudle_dialog_commentapp02 layout as typed final fields: a rating
 * bar, title, message, cancel and OK texts, and a divider view. Every static factory passes that
 * one layout id to ViewDataBinding. The inflate overloads go through inflateInternal, and bind
 * goes through the inherited static bind. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, so both paths
 * build the binding the same way.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleDialogCommentapp02Binding extends ViewDataBinding {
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

  @NonNull
  public final View vDialogCustomLine;

  /**
   * The views arrive in alphabetical order of field name, not layout order, so a subclass must
   * pass each one in its matching position. Swapping two TextViews still compiles but wires the
   * wrong view to a field. The count goes to the superclass as the number of observable fields
   * this binding may track.
   */
  protected AudiomoudleDialogCommentapp02Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RatingBar ratingbar, TextView tvDialogCustomCancel,
      TextView tvDialogCustomMsg, TextView tvDialogCustomOk, TextView tvDialogCustomTitle,
      View vDialogCustomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingbar = ratingbar;
    this.tvDialogCustomCancel = tvDialogCustomCancel;
    this.tvDialogCustomMsg = tvDialogCustomMsg;
    this.tvDialogCustomOk = tvDialogCustomOk;
    this.tvDialogCustomTitle = tvDialogCustomTitle;
    this.vDialogCustomLine = vDialogCustomLine;
  }

  @NonNull
  public static AudiomoudleDialogCommentapp02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolving the default component here keeps one inflation path for both overloads. When
    // attachToRoot is true the inflated tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_commentapp02, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCommentapp02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleDialogCommentapp02Binding>inflateInternal(inflater, R.layout.audiomoudle_dialog_commentapp02, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleDialogCommentapp02Binding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the rooted form with a null parent and attachToRoot false, so the returned tree
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_commentapp02, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCommentapp02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleDialogCommentapp02Binding>inflateInternal(inflater, R.layout.audiomoudle_dialog_commentapp02, null, false, component);
  }

  public static AudiomoudleDialogCommentapp02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AudiomoudleDialogCommentapp02Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding. The layout id
    // tells it which binding class to build for the given view.
    return (AudiomoudleDialogCommentapp02Binding)bind(component, view, R.layout.audiomoudle_dialog_commentapp02);
  }
}
