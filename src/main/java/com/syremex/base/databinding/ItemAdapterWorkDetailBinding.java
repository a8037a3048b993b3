/*
 * Binds the item_adapter_work_detail layout to five typed fields: a UserAvatar, three TextViews
 * for name, time and content, and a separator View. ItemAdapterWorkDetailBindingImpl finds the
 * views and hands them to the protected constructor, which stores each once in a final field. The
 * static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_adapter_work_detail, and the bind overloads go through ViewDataBinding.bind with
 * that id. Overloads lacking a component use DataBindingUtil.getDefaultComponent(). The class
 * holds no bindable variables, so all content is set by callers on the fields.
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
import com.syremex.base.widget.UserAvatar;

public abstract class ItemAdapterWorkDetailBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLine;

  /**
   * ItemAdapterWorkDetailBindingImpl passes the views positionally, so the three TextView
   * parameters must keep this order to land in the right fields.
   */
  protected ItemAdapterWorkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar ivUser, TextView tvContent, TextView tvName, TextView tvTime,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAdapterWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component before delegating. With attachToRoot false, root may be null and
    // the view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterWorkDetailBinding>inflateInternal(inflater, R.layout.item_adapter_work_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result has no parent until the caller adds it.
    return ViewDataBinding.<ItemAdapterWorkDetailBinding>inflateInternal(inflater, R.layout.item_adapter_work_detail, null, false, component);
  }

  public static ItemAdapterWorkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterWorkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_adapter_work_detail, the id passed to
    // ViewDataBinding.bind.
    return (ItemAdapterWorkDetailBinding)bind(component, view, R.layout.item_adapter_work_detail);
  }
}
