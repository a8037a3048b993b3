/*
 * Gives typed access to three views of the audiomoudle_dialog_copypuk layout: a close image, a
 * message text and a second text view. The static inflate and bind factories all pass that fixed
 * layout id to ViewDataBinding. The forms without a component argument take
 * DataBindingUtil.getDefaultComponent() first. The protected constructor stores the views once in
 * final fields, so a binding holds the same three references for its whole life.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleDialogCopypukBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPuktowechat;

  /**
   * tvMessage and tvPuktowechat are both TextViews and sit next to each other, so passing them in
   * the wrong order compiles but swaps the fields.
   */
  protected AudiomoudleDialogCopypukBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, TextView tvMessage, TextView tvPuktowechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
    this.tvPuktowechat = tvPuktowechat;
  }

  @NonNull
  public static AudiomoudleDialogCopypukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component and forwards to the overload that takes one, so both routes
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_copypuk, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCopypukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to, and the tree is
    // returned detached.
    return ViewDataBinding.<AudiomoudleDialogCopypukBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_copypuk, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleDialogCopypukBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.audiomoudle_dialog_copypuk, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AudiomoudleDialogCopypukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the rooted form with no parent and attachToRoot false.
    return ViewDataBinding.<AudiomoudleDialogCopypukBinding>inflateInternal(inflater, R.layout.audiomoudle_dialog_copypuk, null, false, component);
  }

  public static AudiomoudleDialogCopypukBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AudiomoudleDialogCopypukBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the inherited return type, and the layout id picks the binding class built
    // for the view.
    return (AudiomoudleDialogCopypukBinding)bind(component, view, R.layout.audiomoudle_dialog_copypuk);
  }
}
