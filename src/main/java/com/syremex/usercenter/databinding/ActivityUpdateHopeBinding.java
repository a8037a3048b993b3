/*
 * Declares the binding for activity_update_hope as public final fields: two EditTexts, an
 * ImageView, three TextViews and the nested binding of an included title bar. It has no variables.
 * The static inflate overloads build a binding by inflating the layout, and the bind overloads
 * wrap a root already inflated from it. Overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads that take it.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.usercenter.R;

public abstract class ActivityUpdateHopeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHope;

  @NonNull
  public final EditText etLizhi;

  @NonNull
  public final ImageView ivBg;

  /**
   * This is the nested binding of the included title bar, not a View, so its views are reached
   * through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvHope;

  @NonNull
  public final TextView tvLizhi;

  /**
   * Stores each view exactly as passed. The fields are final and marked non-null, so every view is
   * set once, here.
   */
  protected ActivityUpdateHopeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHope, EditText etLizhi, ImageView ivBg, TitleBarNormalBinding titleBar, TextView tvCommit, TextView tvHope, TextView tvLizhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHope = etHope;
    this.etLizhi = etLizhi;
    this.ivBg = ivBg;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvHope = tvHope;
    this.tvLizhi = tvLizhi;
  }

  @NonNull
  public static ActivityUpdateHopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The tree is added to root only when root is non-null
    // and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateHopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_update_hope with the component given, which may be null.
    return ViewDataBinding.<ActivityUpdateHopeBinding>inflateInternal(inflater, R.layout.activity_update_hope, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateHopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateHopeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityUpdateHopeBinding>inflateInternal(inflater, R.layout.activity_update_hope, null, false, component);
  }

  public static ActivityUpdateHopeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateHopeBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the lookup is keyed by this layout's id, the result can be cast to this type.
    return (ActivityUpdateHopeBinding)bind(component, view, R.layout.activity_update_hope);
  }
}
