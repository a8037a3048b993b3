/*
 * Holds the views of the adapter_apply_for_meeting layout, including an ExpandableTextView from an
 * outside library and a UserAvatar widget, together with the static factories that create the
 * binding. The plain inflate and bind overloads add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take a component. Those overloads call inflateInternal
 * or ViewDataBinding.bind with R.layout.adapter_apply_for_meeting.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class AdapterApplyForMeetingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final ExpandableTextView tvMeetingDesc;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final UserAvatar userAvatar;

  /**
   * Subclasses supply the views in exactly this parameter order. Swapping two of the TextViews
   * would still compile but would expose the wrong view under each name.
   */
  protected AdapterApplyForMeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTitle, TextView tvAgree,
      ExpandableTextView tvMeetingDesc, TextView tvMeetingName, TextView tvName, TextView tvTime,
      UserAvatar userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.tvAgree = tvAgree;
    this.tvMeetingDesc = tvMeetingDesc;
    this.tvMeetingName = tvMeetingName;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.userAvatar = userAvatar;
  }

  @NonNull
  public static AdapterApplyForMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterApplyForMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation reads the parent's layout parameters, and attachToRoot decides whether the root
    // view is also added to that parent.
    return ViewDataBinding.<AdapterApplyForMeetingBinding>inflateInternal(inflater, R.layout.adapter_apply_for_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterApplyForMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterApplyForMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root is returned unattached for the caller to place.
    return ViewDataBinding.<AdapterApplyForMeetingBinding>inflateInternal(inflater, R.layout.adapter_apply_for_meeting, null, false, component);
  }

  public static AdapterApplyForMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterApplyForMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_apply_for_meeting.
    return (AdapterApplyForMeetingBinding)bind(component, view, R.layout.adapter_apply_for_meeting);
  }
}
