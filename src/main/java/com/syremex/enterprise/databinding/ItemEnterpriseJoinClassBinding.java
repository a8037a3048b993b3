/*
 * Gives typed access to the views of the item_enterprise_join_class layout: an avatar ImageView
 * and six TextViews for the apply action, count, description, manager, name and number of a class.
 * The inflate overloads build the view tree and return the concrete binding the library creates
 * for that layout. The bind overloads wrap a view already inflated from it. Overloads without a
 * component pass the default one and forward to the deprecated ones.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemEnterpriseJoinClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvApplyJoin;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final TextView tvClassDesc;

  @NonNull
  public final TextView tvClassManager;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNumber;

  /**
   * The seven views are passed in already resolved, avatar first and tvClassNumber last, and each
   * field is set only here.
   */
  protected ItemEnterpriseJoinClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, TextView tvApplyJoin, TextView tvClassCount, TextView tvClassDesc, TextView tvClassManager, TextView tvClassName, TextView tvClassNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvApplyJoin = tvApplyJoin;
    this.tvClassCount = tvClassCount;
    this.tvClassDesc = tvClassDesc;
    this.tvClassManager = tvClassManager;
    this.tvClassName = tvClassName;
    this.tvClassNumber = tvClassNumber;
  }

  @NonNull
  public static ItemEnterpriseJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_enterprise_join_class under the parent; with attachToRoot false, the parent
    // only supplies layout params.
    return ViewDataBinding.<ItemEnterpriseJoinClassBinding>inflateInternal(inflater, R.layout.item_enterprise_join_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseJoinClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attach returns a detached root for the caller to place.
    return ViewDataBinding.<ItemEnterpriseJoinClassBinding>inflateInternal(inflater, R.layout.item_enterprise_join_class, null, false, component);
  }

  public static ItemEnterpriseJoinClassBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseJoinClassBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_enterprise_join_class, whose layout id selects the
    // binding the helper returns.
    return (ItemEnterpriseJoinClassBinding)bind(component, view, R.layout.item_enterprise_join_class);
  }
}
