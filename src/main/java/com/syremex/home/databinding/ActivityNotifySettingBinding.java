/*
 * Typed handle to the activity_notify_setting layout, exposing a switch container, an included
 * title bar and seven Switch views as final fields, with no bindable variable. Static inflate and
 * bind factories resolve that layout through ViewDataBinding and return the concrete subclass as
 * this type.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.home.R;

public abstract class ActivityNotifySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSwitchParent;

  @NonNull
  public final TitleBarNormalBinding notifyTitle;

  @NonNull
  public final Switch switchComment;

  @NonNull
  public final Switch switchMeeting;

  @NonNull
  public final Switch switchMsg;

  @NonNull
  public final Switch switchOrder;

  @NonNull
  public final Switch switchRecommend;

  @NonNull
  public final Switch switchStudy;

  @NonNull
  public final Switch switchZan;

  /**
   * Views arrive in parameter order, alphabetical by field name rather than layout order; swapping
   * two Switch arguments would still compile and attach the wrong switch to a field.
   */
  protected ActivityNotifySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSwitchParent, TitleBarNormalBinding notifyTitle, Switch switchComment,
      Switch switchMeeting, Switch switchMsg, Switch switchOrder, Switch switchRecommend,
      Switch switchStudy, Switch switchZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSwitchParent = llSwitchParent;
    this.notifyTitle = notifyTitle;
    this.switchComment = switchComment;
    this.switchMeeting = switchMeeting;
    this.switchMsg = switchMsg;
    this.switchOrder = switchOrder;
    this.switchRecommend = switchRecommend;
    this.switchStudy = switchStudy;
    this.switchZan = switchZan;
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object component is passed unchanged to inflateInternal along with this layout id.
    return ViewDataBinding.<ActivityNotifySettingBinding>inflateInternal(inflater, R.layout.activity_notify_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the root.
    return ViewDataBinding.<ActivityNotifySettingBinding>inflateInternal(inflater, R.layout.activity_notify_setting, null, false, component);
  }

  public static ActivityNotifySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_notify_setting layout for the cast to hold.
    return (ActivityNotifySettingBinding)bind(component, view, R.layout.activity_notify_setting);
  }
}
