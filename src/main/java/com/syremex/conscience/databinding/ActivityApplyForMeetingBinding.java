package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.grow.viewmodel.ApplyForMeetingViewModel;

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

  @Bindable
  protected ApplyForMeetingViewModel mApply;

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

  public abstract void setApply(@Nullable ApplyForMeetingViewModel apply);

  @Nullable
  public ApplyForMeetingViewModel getApply() {
    return mApply;
  }

  @NonNull
  public static ActivityApplyForMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  @NonNull
  @Deprecated
  public static ActivityApplyForMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForMeetingBinding>inflateInternal(inflater, R.layout.activity_apply_for_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyForMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_apply_for_meeting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityApplyForMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyForMeetingBinding>inflateInternal(inflater, R.layout.activity_apply_for_meeting, null, false, component);
  }

  public static ActivityApplyForMeetingBinding bind(@NonNull View view) {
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
  public static ActivityApplyForMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplyForMeetingBinding)bind(component, view, R.layout.activity_apply_for_meeting);
  }
}
