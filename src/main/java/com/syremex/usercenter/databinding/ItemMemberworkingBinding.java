/*
 * Declares the eleven view fields of the item_memberworking layout and the static inflate and bind
 * entry points that produce a binding for it. The fields include two status ImageViews, two
 * LinearLayouts, four TextViews and three plain View fields. The inflate overloads create the tree
 * through ViewDataBinding.inflateInternal with R.layout.item_memberworking. The bind overloads
 * attach to a view already inflated from it, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.usercenter.databinding;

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
import com.syremex.usercenter.R;

public abstract class ItemMemberworkingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDoworkstatus;

  @NonNull
  public final ImageView ivListenstatus;

  @NonNull
  public final LinearLayout llContentParent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvYear;

  /**
   * This field, like viewLineBottom and viewLineWhite, is typed as View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineWhite;

  /**
   * The argument order must match the slot order in the concrete subclass, slots 1 to 11. The root
   * view is not one of these fields.
   */
  protected ItemMemberworkingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDoworkstatus, ImageView ivListenstatus, LinearLayout llContentParent, LinearLayout llTitle, TextView tvDate, TextView tvPlan, TextView tvScore, TextView tvYear, View viewLine, View viewLineBottom, View viewLineWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDoworkstatus = ivDoworkstatus;
    this.ivListenstatus = ivListenstatus;
    this.llContentParent = llContentParent;
    this.llTitle = llTitle;
    this.tvDate = tvDate;
    this.tvPlan = tvPlan;
    this.tvScore = tvScore;
    this.tvYear = tvYear;
    this.viewLine = viewLine;
    this.viewLineBottom = viewLineBottom;
    this.viewLineWhite = viewLineWhite;
  }

  @NonNull
  public static ItemMemberworkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberworkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation uses this layout id, so the result always carries these eleven views.
    return ViewDataBinding.<ItemMemberworkingBinding>inflateInternal(inflater, R.layout.item_memberworking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMemberworkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberworkingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the new root has no parent layout params.
    return ViewDataBinding.<ItemMemberworkingBinding>inflateInternal(inflater, R.layout.item_memberworking, null, false, component);
  }

  public static ItemMemberworkingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberworkingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is this class's own layout.
    return (ItemMemberworkingBinding)bind(component, view, R.layout.item_memberworking);
  }
}
