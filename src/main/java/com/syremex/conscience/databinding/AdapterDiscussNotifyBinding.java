/*
 * Exposes the eight views of the adapter_discuss_notify layout to adapter code, plus static ways
 * to obtain the binding. Inflation goes through inflateInternal with
 * R.layout.adapter_discuss_notify, either under a parent or standalone, while bind wraps a view
 * that already exists. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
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

public abstract class AdapterDiscussNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * All eight views are stored once here and are final, so they stay tied to the view tree
   * inflated for this binding instance.
   */
  protected AdapterDiscussNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, LinearLayout llTime, RelativeLayout rlItem,
      TextView tvDesc, TextView tvMessage, TextView tvName, TextView tvTime, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llTime = llTime;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static AdapterDiscussNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiscussNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the root view itself.
    return ViewDataBinding.<AdapterDiscussNotifyBinding>inflateInternal(inflater, R.layout.adapter_discuss_notify, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDiscussNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDiscussNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<AdapterDiscussNotifyBinding>inflateInternal(inflater, R.layout.adapter_discuss_notify, null, false, component);
  }

  public static AdapterDiscussNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDiscussNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_discuss_notify.
    return (AdapterDiscussNotifyBinding)bind(component, view, R.layout.adapter_discuss_notify);
  }
}
