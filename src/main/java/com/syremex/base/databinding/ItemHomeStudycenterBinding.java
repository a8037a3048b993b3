/*
 * Gives typed access to the fourteen ID-tagged views of the item_home_studycenter layout, along
 * with static ways to create or attach to it. The three-argument and one-argument inflate methods
 * forward DataBindingUtil's default component to the deprecated overloads that take a component.
 * Those overloads call ViewDataBinding.inflateInternal with the layout ID and cast the result, and
 * bind does the same for a view inflated elsewhere. The layout's root LinearLayout has no field
 * here, so only the tagged child views are reachable through these fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemHomeStudycenterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCircle01;

  @NonNull
  public final FrameLayout flCircle02;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAllButton;

  @NonNull
  public final RelativeLayout rlParent01;

  @NonNull
  public final RelativeLayout rlParent02;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvAllText;

  @NonNull
  public final TextView tvDesc01;

  @NonNull
  public final TextView tvDesc02;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * Views arrive already resolved and in alphabetical field order. A subclass must pass them
   * exactly in this order, because many parameters share a type. A swap such as tvDesc01 with
   * tvDesc02 would still compile and wire the wrong view.
   */
  protected ItemHomeStudycenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCircle01, FrameLayout flCircle02, ImageView ivTopBg, LinearLayout llAllButton,
      RelativeLayout rlParent01, RelativeLayout rlParent02, RelativeLayout rlTitlebar,
      TextView tvAllText, TextView tvDesc01, TextView tvDesc02, TextView tvTitle01,
      TextView tvTitle02, TextView tvTopDesc, TextView tvTopTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCircle01 = flCircle01;
    this.flCircle02 = flCircle02;
    this.ivTopBg = ivTopBg;
    this.llAllButton = llAllButton;
    this.rlParent01 = rlParent01;
    this.rlParent02 = rlParent02;
    this.rlTitlebar = rlTitlebar;
    this.tvAllText = tvAllText;
    this.tvDesc01 = tvDesc01;
    this.tvDesc02 = tvDesc02;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvTopDesc = tvTopDesc;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ItemHomeStudycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeStudycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; attachToRoot decides whether the inflated tree is added to it before the
    // binding is returned.
    return (ItemHomeStudycenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_studycenter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeStudycenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeStudycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemHomeStudycenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_studycenter, null, false, component);
  }

  public static ItemHomeStudycenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeStudycenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from item_home_studycenter; the cast assumes bind returns a
    // binding of this type for that layout ID.
    return (ItemHomeStudycenterBinding)bind(component, view, R.layout.item_home_studycenter);
  }
}
