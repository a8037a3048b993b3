/*
 * Abstract binding for the item_like_discuss_share layout that holds final references to nine of
 * its views and offers static factories to inflate the layout or bind an existing view. The
 * inflate and bind overloads without a component call the deprecated ones with DataBindingUtil's
 * default component. Those in turn call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's resource id. A subclass resolves the views and passes them to the protected
 * constructor in its fixed parameter order.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemLikeDiscussShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvZan;

  /**
   * The parameter order must match the order in which a subclass passes its cast views. Swapping
   * two parameters of the same type would still compile but would wire the wrong view to a field.
   */
  protected ItemLikeDiscussShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReport, ImageView ivZan, LinearLayout llContainer, LinearLayout llDiscuss,
      LinearLayout llShare, LinearLayout llZan, TextView tvDiscuss, TextView tvShareNumber,
      TextView tvZan) {
    // _localFieldCount sizes the base class's table of observed fields.
    // ItemLikeDiscussShareBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReport = ivReport;
    this.ivZan = ivZan;
    this.llContainer = llContainer;
    this.llDiscuss = llDiscuss;
    this.llShare = llShare;
    this.llZan = llZan;
    this.tvDiscuss = tvDiscuss;
    this.tvShareNumber = tvShareNumber;
    this.tvZan = tvZan;
  }

  @NonNull
  public static ItemLikeDiscussShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is true, the inflated root is added to
    // root; when false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeDiscussShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLikeDiscussShareBinding>inflateInternal(inflater, R.layout.item_like_discuss_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeDiscussShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root gets no layout parameters from a container until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeDiscussShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false make this the detached inflate path.
    return ViewDataBinding.<ItemLikeDiscussShareBinding>inflateInternal(inflater, R.layout.item_like_discuss_share, null, false, component);
  }

  public static ItemLikeDiscussShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeDiscussShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding.bind builds the binder registered for
    // item_like_discuss_share. The cast assumes that binder is this type.
    return (ItemLikeDiscussShareBinding)bind(component, view, R.layout.item_like_discuss_share);
  }
}
