/*
 * Ties the join-meeting layout to a submit button, a PasteEditTextEx input, a nested
 * TitleBarNormalBinding and one JoinMeetingViewModel variable. An instance comes from an inflate
 * overload, which inflates R.layout.activity_join_meeting, or from bind on a view that is already
 * inflated. Each path uses DataBindingUtil's default component unless a component is passed in.
 * The view model sits in mJoinMeeting and is replaced only through the abstract setJoinMeeting.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.elmerex.trtc.viewmodel.JoinMeetingViewModel;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.PasteEditTextEx;

public abstract class ActivityJoinMeetingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final PasteEditTextEx edtLiveNo;

  /**
   * Holds the binding of an included title-bar layout, not a view, so its widgets are reached
   * through this object's own fields.
   */
  @NonNull
  public final TitleBarNormalBinding txtTitleBar;

  @Bindable
  protected JoinMeetingViewModel mJoinMeeting;

  /**
   * Stores the three parts once; _localFieldCount goes to ViewDataBinding unchanged and sizes its
   * table of observed local fields.
   */
  protected ActivityJoinMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, PasteEditTextEx edtLiveNo, TitleBarNormalBinding txtTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtLiveNo = edtLiveNo;
    this.txtTitleBar = txtTitleBar;
  }

  /**
   * A null argument is allowed; a subclass decides how it is stored in mJoinMeeting.
   */
  public abstract void setJoinMeeting(@Nullable JoinMeetingViewModel JoinMeeting);

  @Nullable
  public JoinMeetingViewModel getJoinMeeting() {
    // Returns null until setJoinMeeting has been called.
    return mJoinMeeting;
  }

  @NonNull
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent to get the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, attachToRoot and the possibly null component are passed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityJoinMeetingBinding>inflateInternal(inflater, R.layout.activity_join_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent to get the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJoinMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the result has no parent, and the layout's root
    // layout parameters are not applied.
    return ViewDataBinding.<ActivityJoinMeetingBinding>inflateInternal(inflater, R.layout.activity_join_meeting, null, false, component);
  }

  public static ActivityJoinMeetingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent to get the default DataBindingComponent.
   */
  @Deprecated
  public static ActivityJoinMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from R.layout.activity_join_meeting.
    return (ActivityJoinMeetingBinding)bind(component, view, R.layout.activity_join_meeting);
  }
}
