/*
 * Exposes typed handles for the activity_class_callme layout: four text fields, two containers, a
 * switch, a save label and the included title bar. Static inflate and bind factories resolve to
 * that layout id. There is no bindable variable, so callers fill and read the views directly
 * through these fields.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.usercenter.R;

/**
 * The include is reached through titlebar with a lower-case b, unlike titleBar in the other
 * bindings of this module.
 */
public abstract class ActivityClassCallmeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edDesc;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final EditText edTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSwitchParent;

  @NonNull
  public final Switch switchMsg;

  @NonNull
  public final TitleBarNormalBinding titlebar;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow the alphabetical order of the field names, so the subclass must pass views
   * in this order regardless of their slot numbers.
   */
  protected ActivityClassCallmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edDesc, EditText edName, EditText edPhone, EditText edTime, LinearLayout llContent,
      LinearLayout llSwitchParent, Switch switchMsg, TitleBarNormalBinding titlebar, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edDesc = edDesc;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edTime = edTime;
    this.llContent = llContent;
    this.llSwitchParent = llSwitchParent;
    this.switchMsg = switchMsg;
    this.titlebar = titlebar;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityClassCallmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassCallmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies the layout params.
    return ViewDataBinding.<ActivityClassCallmeBinding>inflateInternal(inflater, R.layout.activity_class_callme, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassCallmeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassCallmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is created without container layout params.
    return ViewDataBinding.<ActivityClassCallmeBinding>inflateInternal(inflater, R.layout.activity_class_callme, null, false, component);
  }

  public static ActivityClassCallmeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassCallmeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_class_callme rather than inflating a new one.
    return (ActivityClassCallmeBinding)bind(component, view, R.layout.activity_class_callme);
  }
}
