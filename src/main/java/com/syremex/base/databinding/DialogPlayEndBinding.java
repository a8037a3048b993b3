/*
 * Exposes the views of the dialog_play_end layout as final fields: close, share and title images,
 * a RelativeLayout container and a description TextView. The inflate overloads either attach the
 * new layout to a supplied parent or return it detached, and bind wraps a view that already
 * exists. The public overloads add DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass R.layout.dialog_play_end to ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogPlayEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvDesc;

  /**
   * The views are assigned once and the fields are final, so each one refers to the same view
   * object for the whole life of the binding.
   */
  protected DialogPlayEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivShare, ImageView ivTitle, RelativeLayout rlContainer,
      TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.ivTitle = ivTitle;
    this.rlContainer = rlContainer;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static DialogPlayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the behaviour matches the four-argument overload
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root only when attachToRoot is true; otherwise root
    // is used just to compute layout params.
    return ViewDataBinding.<DialogPlayEndBinding>inflateInternal(inflater, R.layout.dialog_play_end, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPlayEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPlayEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the result has no layout params from a container until the caller
    // adds it.
    return ViewDataBinding.<DialogPlayEndBinding>inflateInternal(inflater, R.layout.dialog_play_end, null, false, component);
  }

  @NonNull
  public static DialogPlayEndBinding bind(@NonNull View view) {
    // The view must already hold the dialog_play_end hierarchy; bind looks up the binding class by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayEndBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<DialogPlayEndBinding>bind(component, view, R.layout.dialog_play_end);
  }
}
