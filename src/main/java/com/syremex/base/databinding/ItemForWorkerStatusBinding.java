/*
 * Gives typed access to the user avatar and the content text of the item_for_worker_status layout.
 * It makes that binding by inflating the layout or by wrapping a view inflated from it. Every
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to its deprecated twin, which passes the layout id to ViewDataBinding.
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

public abstract class ItemForWorkerStatusBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final TextView tvContent;

  /**
   * Both views arrive already cast by the subclass; ivUser is the project's UserAvatar widget, not
   * a plain ImageView.
   */
  protected ItemForWorkerStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar ivUser, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUser = ivUser;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemForWorkerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root at once; if false, root only
    // supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForWorkerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemForWorkerStatusBinding>inflateInternal(inflater, R.layout.item_for_worker_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemForWorkerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemForWorkerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemForWorkerStatusBinding>inflateInternal(inflater, R.layout.item_for_worker_status, null, false, component);
  }

  /**
   * Matches the view against item_for_worker_status through the default component and casts the
   * result to this type.
   */
  public static ItemForWorkerStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForWorkerStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemForWorkerStatusBinding)bind(component, view, R.layout.item_for_worker_status);
  }
}
