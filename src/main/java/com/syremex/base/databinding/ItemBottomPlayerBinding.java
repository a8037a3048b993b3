/*
 * Exposes typed fields for the bottom player bar in item_bottom_player, including the edit field
 * edDiscussForWare, the icon scroll area and a PendantView. It also carries one bindable boolean
 * in mIsEnableLike. The protected constructor stores each view once; ItemBottomPlayerBindingImpl
 * supplies them and uses the root itself as rlContainer. setIsEnableLike is abstract, so the
 * subclass decides what storing a new value involves, while getIsEnableLike reads the field
 * directly. Inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_bottom_player, and bind overloads go through ViewDataBinding.bind with that id.
 * Overloads lacking a component use DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.DisEdittext;
import com.syremex.base.widget.PendantView;

/**
 * Holds the thirteen views of item_bottom_player. It is the only binding here with a variable,
 * isEnableLike.
 */
public abstract class ItemBottomPlayerBinding extends ViewDataBinding {
  @NonNull
  public final DisEdittext edDiscussForWare;

  @NonNull
  public final ImageView ivCloseEdit;

  @NonNull
  public final ImageView ivQrCodeBottom;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llBottomForWare;

  @NonNull
  public final LinearLayout llIconsParent;

  @NonNull
  public final RelativeLayout llSendMqttParent;

  /**
   * Protected so the subclass setter can write it. It holds false, the Java default, until
   * setIsEnableLike or setVariable assigns it.
   */
  @Bindable
  protected boolean mIsEnableLike;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final ScrollView scrollIcons;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvSendForWare;

  @NonNull
  public final TextView tvWriteBack;

  @NonNull
  public final PendantView viewPendant;

  /**
   * Parameters follow the alphabetical field order. ItemBottomPlayerBindingImpl fills them
   * positionally from its bindings array, so same-typed views such as the three RelativeLayouts
   * depend on this order.
   */
  protected ItemBottomPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisEdittext edDiscussForWare, ImageView ivCloseEdit, ImageView ivQrCodeBottom,
      LinearLayout llBottom, RelativeLayout llBottomForWare, LinearLayout llIconsParent,
      RelativeLayout llSendMqttParent, RelativeLayout rlContainer, ScrollView scrollIcons,
      TextView tvDiscuss, TextView tvSendForWare, TextView tvWriteBack,
      PendantView viewPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDiscussForWare = edDiscussForWare;
    this.ivCloseEdit = ivCloseEdit;
    this.ivQrCodeBottom = ivQrCodeBottom;
    this.llBottom = llBottom;
    this.llBottomForWare = llBottomForWare;
    this.llIconsParent = llIconsParent;
    this.llSendMqttParent = llSendMqttParent;
    this.rlContainer = rlContainer;
    this.scrollIcons = scrollIcons;
    this.tvDiscuss = tvDiscuss;
    this.tvSendForWare = tvSendForWare;
    this.tvWriteBack = tvWriteBack;
    this.viewPendant = viewPendant;
  }

  /**
   * Implemented by ItemBottomPlayerBindingImpl, which also reaches it through setVariable when
   * given BR.isEnableLike.
   */
  public abstract void setIsEnableLike(boolean isEnableLike);

  /**
   * Returns the last value stored by the setter, with no rebind or lookup involved.
   */
  public boolean getIsEnableLike() {
    return mIsEnableLike;
  }

  @NonNull
  public static ItemBottomPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. Root may be null when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBottomPlayerBinding>inflateInternal(inflater, R.layout.item_bottom_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, leaving attachment to the caller.
    return ViewDataBinding.<ItemBottomPlayerBinding>inflateInternal(inflater, R.layout.item_bottom_player, null, false, component);
  }

  public static ItemBottomPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_bottom_player, the layout id passed here.
    return (ItemBottomPlayerBinding)bind(component, view, R.layout.item_bottom_player);
  }
}
