/*
 * Binds R.layout.dialog_useragreement, exposing an ImageView, two TextViews and a WebViewEx as
 * final fields, with static factories that inflate the layout or wrap an existing view of it.
 * Every path ends in a ViewDataBinding base method keyed by this layout id; the overloads without
 * a component argument pass the default component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.WebViewEx;

public abstract class DialogUseragreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebViewEx wvUserAgreement;

  /**
   * Invoked from a subclass constructor with the four views already found; each is stored once and
   * never reassigned.
   */
  protected DialogUseragreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvKnow, TextView tvTitle, WebViewEx wvUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
    this.wvUserAgreement = wvUserAgreement;
  }

  @NonNull
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false the parent only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUseragreementBinding>inflateInternal(inflater, R.layout.dialog_useragreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUseragreementBinding>inflateInternal(inflater, R.layout.dialog_useragreement, null, false, component);
  }

  public static DialogUseragreementBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUseragreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup by R.layout.dialog_useragreement; the general binding result is cast down to this
    // type.
    return (DialogUseragreementBinding)bind(component, view, R.layout.dialog_useragreement);
  }
}
