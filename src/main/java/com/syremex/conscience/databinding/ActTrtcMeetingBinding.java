package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.TitleBarNormalBinding;

import com.syremex.conscience.R;

public abstract class ActTrtcMeetingBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final FrameLayout flContainer;

  @Bindable
  protected ActViewModel mAll;

  protected ActTrtcMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding titleBar,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.flContainer = flContainer;
  }

  public abstract void setAll(@Nullable ActViewModel _all);

  @Nullable
  public ActViewModel getAll() {
    return mAll;
  }

  @NonNull
  public static ActTrtcMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  @NonNull
  @Deprecated
  public static ActTrtcMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActTrtcMeetingBinding>inflateInternal(inflater, R.layout.act_trtc_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActTrtcMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_trtc_meeting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActTrtcMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActTrtcMeetingBinding>inflateInternal(inflater, R.layout.act_trtc_meeting, null, false, component);
  }

  public static ActTrtcMeetingBinding bind(@NonNull View view) {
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
  public static ActTrtcMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActTrtcMeetingBinding)bind(component, view, R.layout.act_trtc_meeting);
  }
}
