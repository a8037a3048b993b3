/*
 * Gives typed access to activity_delete_user_id: an included title bar binding, five TextViews,
 * and a bindable DeleteUserIDViewModel slot. The inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with that layout id; the non-deprecated ones fill in
 * DataBindingUtil.getDefaultComponent(). The view model setter is abstract, so the concrete
 * subclass decides how a new value is stored and what it triggers, while the getter reads the
 * protected field directly.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.DeleteUserIDViewModel;

public abstract class ActivityDeleteUserIdBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding deleteTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeleteBottom;

  @NonNull
  public final TextView tvHintPhone;

  @NonNull
  public final TextView tvNext;

  /**
   * Written only through a subclass's setDeleteID and null until then; getDeleteID returns it
   * unchanged.
   */
  @Bindable
  protected DeleteUserIDViewModel mDeleteID;

  /**
   * Every view reference comes in resolved from the subclass's slot array, and each is assigned to
   * its final field exactly once.
   */
  protected ActivityDeleteUserIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding deleteTitle, TextView tvCancel, TextView tvContent,
      TextView tvDeleteBottom, TextView tvHintPhone, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTitle = deleteTitle;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDeleteBottom = tvDeleteBottom;
    this.tvHintPhone = tvHintPhone;
    this.tvNext = tvNext;
  }

  /**
   * The subclass implements this, and its setVariable calls it when the variable id is
   * BR.deleteID.
   */
  public abstract void setDeleteID(@Nullable DeleteUserIDViewModel deleteID);

  @Nullable
  public DeleteUserIDViewModel getDeleteID() {
    return mDeleteID;
  }

  @NonNull
  public static ActivityDeleteUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given; with attachToRoot false, root only contributes
    // layout parameters.
    return ViewDataBinding.<ActivityDeleteUserIdBinding>inflateInternal(inflater, R.layout.activity_delete_user_id, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteUserIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteUserIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached tree that has no parent layout parameters.
    return ViewDataBinding.<ActivityDeleteUserIdBinding>inflateInternal(inflater, R.layout.activity_delete_user_id, null, false, component);
  }

  @NonNull
  public static ActivityDeleteUserIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeleteUserIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to return the binding class registered for
    // activity_delete_user_id.
    return (ActivityDeleteUserIdBinding)bind(component, view, R.layout.activity_delete_user_id);
  }
}
