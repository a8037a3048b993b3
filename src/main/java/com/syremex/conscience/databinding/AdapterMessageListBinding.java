/*
 * Exposes the nine views of the adapter_message_list layout and the static factories that create
 * or wrap the binding. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * Those overloads inflate R.layout.adapter_message_list through inflateInternal or bind an
 * existing view with ViewDataBinding.bind.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class AdapterMessageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewHint;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final LinearLayout llNotify;

  @NonNull
  public final RelativeLayout rlCheckMessage;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlNotify;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this order. Three RelativeLayouts and three TextViews share
   * types, so a swapped argument compiles but exposes the wrong view.
   */
  protected AdapterMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNewHint, ImageView ivNotify, LinearLayout llNotify,
      RelativeLayout rlCheckMessage, RelativeLayout rlContainer, RelativeLayout rlNotify,
      TextView tvContent, TextView tvMessageTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewHint = ivNewHint;
    this.ivNotify = ivNotify;
    this.llNotify = llNotify;
    this.rlCheckMessage = rlCheckMessage;
    this.rlContainer = rlContainer;
    this.rlNotify = rlNotify;
    this.tvContent = tvContent;
    this.tvMessageTime = tvMessageTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends its layout parameters, and the caller adds
    // the root view.
    return ViewDataBinding.<AdapterMessageListBinding>inflateInternal(inflater, R.layout.adapter_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root view is returned with no parent.
    return ViewDataBinding.<AdapterMessageListBinding>inflateInternal(inflater, R.layout.adapter_message_list, null, false, component);
  }

  public static AdapterMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_message_list.
    return (AdapterMessageListBinding)bind(component, view, R.layout.adapter_message_list);
  }
}
