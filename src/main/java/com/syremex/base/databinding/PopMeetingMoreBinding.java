/*
 * Exposes the pop_meeting_more layout's two text views and divider as final fields that the
 * constructor sets once. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.pop_meeting_more. The overloads that take
 * no component supply DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class PopMeetingMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewLine;

  protected PopMeetingMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvShare, View viewLine) {
    // _localFieldCount goes to the base class untouched; the fields below keep whatever views the
    // subclass passes, in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
    this.viewLine = viewLine;
  }

  @NonNull
  public static PopMeetingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PopMeetingMoreBinding>inflateInternal(inflater, R.layout.pop_meeting_more, root, attachToRoot, component);
  }

  @NonNull
  public static PopMeetingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopMeetingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is created detached and gets no parent layout parameters.
    return ViewDataBinding.<PopMeetingMoreBinding>inflateInternal(inflater, R.layout.pop_meeting_more, null, false, component);
  }

  public static PopMeetingMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopMeetingMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a pop_meeting_more layout.
    return (PopMeetingMoreBinding)bind(component, view, R.layout.pop_meeting_more);
  }
}
