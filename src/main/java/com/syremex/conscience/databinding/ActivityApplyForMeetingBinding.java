package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

import com.syremex.conscience.R;

public abstract class ActivityApplyForMeetingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding applyTitle;

  @NonNull
  public final RefreshRecyclerView rvMeeting;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvApplyNumber;

  protected ActivityApplyForMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding applyTitle,
      RefreshRecyclerView rvMeeting,
      RelativeLayout rlContainer,
      TextView tvSelect,
      LinearLayout llSelect,
      TextView tvApplyNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTitle = applyTitle;
    this.rvMeeting = rvMeeting;
    this.rlContainer = rlContainer;
    this.tvSelect = tvSelect;
    this.llSelect = llSelect;
    this.tvApplyNumber = tvApplyNumber;
  }

  @ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull
  public static ActivityApplyForMeetingBinding inflate(@ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull LayoutInflater inflater, @ActivityApplyForMeetingBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_for_meeting, root, attachToRoot, component)
   */
  @ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull
  @Deprecated
  public static ActivityApplyForMeetingBinding inflate(@ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull LayoutInflater inflater, @ActivityApplyForMeetingBindingullable ViewGroup root,
      boolean attachToRoot, @ActivityApplyForMeetingBindingullable Object component) {
    return ViewDataBinding.<ActivityApplyForMeetingBinding>inflateInternal(inflater, R.layout.activity_apply_for_meeting, root, attachToRoot, component);
  }

  @ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull
  public static ActivityApplyForMeetingBinding inflate(@ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_for_meeting, null, false, component)
   */
  @ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull
  @Deprecated
  public static ActivityApplyForMeetingBinding inflate(@ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull LayoutInflater inflater, @ActivityApplyForMeetingBindingullable Object component) {
    return ViewDataBinding.<ActivityApplyForMeetingBinding>inflateInternal(inflater, R.layout.activity_apply_for_meeting, null, false, component);
  }

  public static ActivityApplyForMeetingBinding bind(@ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull View view) {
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
  public static ActivityApplyForMeetingBinding bind(@ActivityApplyForMeetingBindingonActivityApplyForMeetingBindingull View view, @ActivityApplyForMeetingBindingullable Object component) {
    return (ActivityApplyForMeetingBinding)bind(component, view, R.layout.activity_apply_for_meeting);
  }
}
