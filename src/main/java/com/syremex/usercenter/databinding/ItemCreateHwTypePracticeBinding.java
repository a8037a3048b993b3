/*
 * Exposes the eight views of the item_create_hw_type_practice layout: an upgrade EditText, a
 * FrameLayout, a star icon, a LinearLayout and four text views. Static factories either inflate
 * that layout or bind to an inflated root. The public overloads without a component add
 * DataBindingUtil's default component and forward to deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout id. The constructor assigns each view
 * once, so field references do not change afterwards.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypePracticeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etUpgrade;

  @NonNull
  public final FrameLayout flOneText;

  @NonNull
  public final ImageView ivUpgradeStar01;

  @NonNull
  public final LinearLayout llPractice;

  @NonNull
  public final TextView tvChar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeIntegral;

  /**
   * Parameters are ordered EditText, FrameLayout, ImageView, LinearLayout, then char, description,
   * title and upgrade integral text. The last four share the TextView type, so mixing up their
   * order would compile and bind text to the wrong view.
   */
  protected ItemCreateHwTypePracticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etUpgrade, FrameLayout flOneText, ImageView ivUpgradeStar01,
      LinearLayout llPractice, TextView tvChar, TextView tvDesc, TextView tvTitle,
      TextView tvUpgradeIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUpgrade = etUpgrade;
    this.flOneText = flOneText;
    this.ivUpgradeStar01 = ivUpgradeStar01;
    this.llPractice = llPractice;
    this.tvChar = tvChar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvUpgradeIntegral = tvUpgradeIntegral;
  }

  @NonNull
  public static ItemCreateHwTypePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root contributes only layout parameters; with true, the new view is
    // also added as its child.
    return ViewDataBinding.<ItemCreateHwTypePracticeBinding>inflateInternal(inflater, R.layout.item_create_hw_type_practice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypePracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypePracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view carries no parent layout parameters.
    return ViewDataBinding.<ItemCreateHwTypePracticeBinding>inflateInternal(inflater, R.layout.item_create_hw_type_practice, null, false, component);
  }

  public static ItemCreateHwTypePracticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwTypePracticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only when view is the root of item_create_hw_type_practice, because the layout id
    // chooses which binding class is built.
    return (ItemCreateHwTypePracticeBinding)bind(component, view, R.layout.item_create_hw_type_practice);
  }
}
