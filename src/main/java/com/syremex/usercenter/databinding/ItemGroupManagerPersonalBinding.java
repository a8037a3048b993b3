package com.syremex.usercenter.databinding;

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

import com.syremex.base.widget.UserAvatar;
import com.syremex.usercenter.R;

/**
 * Binding for item_group_manager_personal. Every field is a view from that layout, set once at
 * construction and never null.
 */
public abstract class ItemGroupManagerPersonalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final RelativeLayout rlGroup;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemberCount;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the casts in the Impl. Swapping two views of the same type,
   * such as rlGroup and rlItem or the two TextViews, still compiles but binds the wrong view.
   */
  protected ItemGroupManagerPersonalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivArrow, UserAvatar ivAvatar, RelativeLayout rlGroup,
      RelativeLayout rlItem, TextView tvGroupName, TextView tvMemberCount, View viewLine) {
    // The superclass is initialised first so the root and component are stored before subclass
    // fields exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.rlGroup = rlGroup;
    this.rlItem = rlItem;
    this.tvGroupName = tvGroupName;
    this.tvMemberCount = tvMemberCount;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component. Pass false for attachToRoot inside a RecyclerView, which attaches
   * item views itself.
   */
  @NonNull
  public static ItemGroupManagerPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGroupManagerPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. The unchecked cast relies on item_group_manager_personal mapping to
    // this class.
    return ViewDataBinding.<ItemGroupManagerPersonalBinding>inflateInternal(inflater, R.layout.item_group_manager_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupManagerPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemGroupManagerPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are ignored until the view is added
    // somewhere.
    return ViewDataBinding.<ItemGroupManagerPersonalBinding>inflateInternal(inflater, R.layout.item_group_manager_personal, null, false, component);
  }

  public static ItemGroupManagerPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @Deprecated
  public static ItemGroupManagerPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from item_group_manager_personal. A view from another layout
    // cannot be bound.
    return (ItemGroupManagerPersonalBinding)bind(component, view, R.layout.item_group_manager_personal);
  }
}
