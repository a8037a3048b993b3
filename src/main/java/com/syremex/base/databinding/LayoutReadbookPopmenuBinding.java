/*
 * Holds typed references to the eight views of layout_readbook_popmenu: an arrow ImageView, six
 * LinearLayouts and a TextView. Its static factories inflate the layout or wrap a view already
 * inflated from it. The protected constructor receives the views in field order and stores each in
 * a final field. No setters are declared, so any change to these views goes through the fields.
 * Each factory without a component uses DataBindingUtil's default component and ends in
 * ViewDataBinding's inflateInternal or bind with this layout's ID.
 */
package com.syremex.base.databinding;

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

import com.syremex.base.R;

public abstract class LayoutReadbookPopmenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuArrow;

  @NonNull
  public final LinearLayout llMenuBgview;

  @NonNull
  public final LinearLayout llMenuCopy;

  @NonNull
  public final LinearLayout llMenuExperience;

  @NonNull
  public final LinearLayout llMenuShare;

  @NonNull
  public final LinearLayout llMenuUnderline;

  @NonNull
  public final LinearLayout llPopmenu;

  @NonNull
  public final TextView tvUnderline;

  /**
   * Six LinearLayout parameters are adjacent, so a subclass that mixes their order still compiles;
   * each view must go to the field of its own ID.
   */
  protected LayoutReadbookPopmenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMenuArrow, LinearLayout llMenuBgview,
      LinearLayout llMenuCopy, LinearLayout llMenuExperience, LinearLayout llMenuShare,
      LinearLayout llMenuUnderline, LinearLayout llPopmenu, TextView tvUnderline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuArrow = ivMenuArrow;
    this.llMenuBgview = llMenuBgview;
    this.llMenuCopy = llMenuCopy;
    this.llMenuExperience = llMenuExperience;
    this.llMenuShare = llMenuShare;
    this.llMenuUnderline = llMenuUnderline;
    this.llPopmenu = llPopmenu;
    this.tvUnderline = tvUnderline;
  }

  /**
   * With a parent and attachToRoot false, the view gets the parent's layout params but stays
   * unattached, for when the caller places it itself.
   */
  @NonNull
  public static LayoutReadbookPopmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReadbookPopmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReadbookPopmenuBinding>inflateInternal(inflater, R.layout.layout_readbook_popmenu, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is detached and its XML layout params are not resolved
   * against one, so a caller showing it must supply its own.
   */
  @NonNull
  public static LayoutReadbookPopmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReadbookPopmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReadbookPopmenuBinding>inflateInternal(inflater, R.layout.layout_readbook_popmenu, null, false, component);
  }

  /**
   * Wraps an existing view from layout_readbook_popmenu using the default component.
   */
  public static LayoutReadbookPopmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReadbookPopmenuBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast.
    return (LayoutReadbookPopmenuBinding)bind(component, view, R.layout.layout_readbook_popmenu);
  }
}
