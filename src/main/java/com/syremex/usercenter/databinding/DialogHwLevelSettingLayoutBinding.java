/*
 * Holds typed references to the views of dialog_hw_level_setting_layout. These are three parallel
 * groups labelled A, B and C, made of RelativeLayouts, level and description TextViews, and
 * ImageViews, plus cancel and submit texts. Callers get an instance either by inflating the layout
 * or by binding a tree that already exists, and every route ends in ViewDataBinding with this
 * layout id. The three-argument inflate and the one-argument bind supply
 * DataBindingUtil.getDefaultComponent() and defer to their deprecated overloads.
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

public abstract class DialogHwLevelSettingLayoutBinding extends ViewDataBinding {
  /**
   * Each of the A, B and C groups has one ImageView here, one level TextView and one description
   * TextView below. Code that toggles a choice must therefore touch three fields per group.
   */
  @NonNull
  public final ImageView imgALevel;

  @NonNull
  public final ImageView imgBLevel;

  @NonNull
  public final ImageView imgCLevel;

  @NonNull
  public final RelativeLayout rlALevel;

  @NonNull
  public final RelativeLayout rlALevelContain;

  @NonNull
  public final RelativeLayout rlAcLevelContain;

  @NonNull
  public final RelativeLayout rlBLevel;

  @NonNull
  public final RelativeLayout rlBLevelContain;

  @NonNull
  public final RelativeLayout rlCLevel;

  @NonNull
  public final TextView txtADesc;

  @NonNull
  public final TextView txtALevel;

  @NonNull
  public final TextView txtBDesc;

  @NonNull
  public final TextView txtBLevel;

  @NonNull
  public final TextView txtCDesc;

  @NonNull
  public final TextView txtCLevel;

  /**
   * txtCancel and txtSubmit are the dialog's two action texts. No listener is attached in this
   * class, so the caller must wire them.
   */
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout. For
   * example, txtCancel comes after txtCLevel, so a subclass must pass each view in exactly this
   * position or the fields get swapped views.
   */
  protected DialogHwLevelSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgALevel, ImageView imgBLevel, ImageView imgCLevel,
      RelativeLayout rlALevel, RelativeLayout rlALevelContain, RelativeLayout rlAcLevelContain,
      RelativeLayout rlBLevel, RelativeLayout rlBLevelContain, RelativeLayout rlCLevel,
      TextView txtADesc, TextView txtALevel, TextView txtBDesc, TextView txtBLevel,
      TextView txtCDesc, TextView txtCLevel, TextView txtCancel, TextView txtSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgALevel = imgALevel;
    this.imgBLevel = imgBLevel;
    this.imgCLevel = imgCLevel;
    this.rlALevel = rlALevel;
    this.rlALevelContain = rlALevelContain;
    this.rlAcLevelContain = rlAcLevelContain;
    this.rlBLevel = rlBLevel;
    this.rlBLevelContain = rlBLevelContain;
    this.rlCLevel = rlCLevel;
    this.txtADesc = txtADesc;
    this.txtALevel = txtALevel;
    this.txtBDesc = txtBDesc;
    this.txtBLevel = txtBLevel;
    this.txtCDesc = txtCDesc;
    this.txtCLevel = txtCLevel;
    this.txtCancel = txtCancel;
    this.txtSubmit = txtSubmit;
  }

  @NonNull
  public static DialogHwLevelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHwLevelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root immediately. With false, root only
    // provides layout parameters.
    return ViewDataBinding.<DialogHwLevelSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_hw_level_setting_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHwLevelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHwLevelSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller is responsible for adding the
    // returned root to a container.
    return ViewDataBinding.<DialogHwLevelSettingLayoutBinding>inflateInternal(inflater, R.layout.dialog_hw_level_setting_layout, null, false, component);
  }

  public static DialogHwLevelSettingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHwLevelSettingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_hw_level_setting_layout,
    // because the lookup uses that layout id.
    return (DialogHwLevelSettingLayoutBinding)bind(component, view, R.layout.dialog_hw_level_setting_layout);
  }
}
