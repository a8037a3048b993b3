/*
 * Exposes the six views of the item_create_hw_type_extend layout as final fields, and offers
 * static factories that either inflate that layout or bind an already inflated view. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated twin. That twin calls ViewDataBinding's inflateInternal or bind with this layout's
 * id. The constructor only stores the views it is given, so the subclass that maps the layout
 * decides which view lands in which field.
 */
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

import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypeExtendBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeworklistAddParent;

  @NonNull
  public final ImageView homeworklistIvAddStar01;

  @NonNull
  public final TextView homeworklistTvAddBtn;

  @NonNull
  public final TextView homeworklistTvAddGuide;

  @NonNull
  public final TextView homeworklistTvAddIntegral;

  @NonNull
  public final TextView homeworklistTvAddTip;

  /**
   * The views arrive already resolved. The component, root and observed field count go to
   * ViewDataBinding, and each view is assigned once, so the references stay fixed for the
   * binding's life.
   */
  protected ItemCreateHwTypeExtendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout homeworklistAddParent, ImageView homeworklistIvAddStar01,
      TextView homeworklistTvAddBtn, TextView homeworklistTvAddGuide,
      TextView homeworklistTvAddIntegral, TextView homeworklistTvAddTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworklistAddParent = homeworklistAddParent;
    this.homeworklistIvAddStar01 = homeworklistIvAddStar01;
    this.homeworklistTvAddBtn = homeworklistTvAddBtn;
    this.homeworklistTvAddGuide = homeworklistTvAddGuide;
    this.homeworklistTvAddIntegral = homeworklistTvAddIntegral;
    this.homeworklistTvAddTip = homeworklistTvAddTip;
  }

  @NonNull
  public static ItemCreateHwTypeExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component spares callers any binding component setup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view; with true,
    // the inflated view is also added to root.
    return ViewDataBinding.<ItemCreateHwTypeExtendBinding>inflateInternal(inflater, R.layout.item_create_hw_type_extend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view gets no layout parameters from any
    // parent.
    return ViewDataBinding.<ItemCreateHwTypeExtendBinding>inflateInternal(inflater, R.layout.item_create_hw_type_extend, null, false, component);
  }

  public static ItemCreateHwTypeExtendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwTypeExtendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_create_hw_type_extend, because that layout
    // id is what selects the binding class.
    return (ItemCreateHwTypeExtendBinding)bind(component, view, R.layout.item_create_hw_type_extend);
  }
}
