package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;

import com.syremex.conscience.R;

public abstract class ActTrtcMeetingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding titleBar;

  protected ActTrtcMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @ActTrtcMeetingBindingonActTrtcMeetingBindingull
  public static ActTrtcMeetingBinding inflate(@ActTrtcMeetingBindingonActTrtcMeetingBindingull LayoutInflater inflater, @ActTrtcMeetingBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_trtc_meeting, root, attachToRoot, component)
   */
  @ActTrtcMeetingBindingonActTrtcMeetingBindingull
  @Deprecated
  public static ActTrtcMeetingBinding inflate(@ActTrtcMeetingBindingonActTrtcMeetingBindingull LayoutInflater inflater, @ActTrtcMeetingBindingullable ViewGroup root,
      boolean attachToRoot, @ActTrtcMeetingBindingullable Object component) {
    return ViewDataBinding.<ActTrtcMeetingBinding>inflateInternal(inflater, R.layout.act_trtc_meeting, root, attachToRoot, component);
  }

  @ActTrtcMeetingBindingonActTrtcMeetingBindingull
  public static ActTrtcMeetingBinding inflate(@ActTrtcMeetingBindingonActTrtcMeetingBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_trtc_meeting, null, false, component)
   */
  @ActTrtcMeetingBindingonActTrtcMeetingBindingull
  @Deprecated
  public static ActTrtcMeetingBinding inflate(@ActTrtcMeetingBindingonActTrtcMeetingBindingull LayoutInflater inflater, @ActTrtcMeetingBindingullable Object component) {
    return ViewDataBinding.<ActTrtcMeetingBinding>inflateInternal(inflater, R.layout.act_trtc_meeting, null, false, component);
  }

  public static ActTrtcMeetingBinding bind(@ActTrtcMeetingBindingonActTrtcMeetingBindingull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActTrtcMeetingBinding bind(@ActTrtcMeetingBindingonActTrtcMeetingBindingull View view, @ActTrtcMeetingBindingullable Object component) {
    return (ActTrtcMeetingBinding)bind(component, view, R.layout.act_trtc_meeting);
  }
}
