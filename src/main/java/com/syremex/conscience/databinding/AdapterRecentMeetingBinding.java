package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class AdapterRecentMeetingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlMeetingContainer;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView imgAdmin;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvMeetingName;

  @NonNull
  public final TextView tvMeetingTime;

  @NonNull
  public final TextView tvMenuDelete;

  @NonNull
  public final LinearLayout llMenuShare;

  @NonNull
  public final LinearLayout llMenuDelete;

  @NonNull
  public final LinearLayout llMenuParent;

  protected AdapterRecentMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlMeetingContainer,
      ImageView ivMenu,
      TextView tvStatus,
      ImageView imgAdmin,
      TextView tvTop,
      TextView tvMeetingName,
      TextView tvMeetingTime,
      TextView tvMenuDelete,
      LinearLayout llMenuShare,
      LinearLayout llMenuDelete,
      LinearLayout llMenuParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlMeetingContainer = rlMeetingContainer;
    this.ivMenu = ivMenu;
    this.tvStatus = tvStatus;
    this.imgAdmin = imgAdmin;
    this.tvTop = tvTop;
    this.tvMeetingName = tvMeetingName;
    this.tvMeetingTime = tvMeetingTime;
    this.tvMenuDelete = tvMenuDelete;
    this.llMenuShare = llMenuShare;
    this.llMenuDelete = llMenuDelete;
    this.llMenuParent = llMenuParent;
  }

  @NonNull
  public static AdapterRecentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_recent_meeting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterRecentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecentMeetingBinding>inflateInternal(inflater, R.layout.adapter_recent_meeting, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRecentMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_recent_meeting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterRecentMeetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterRecentMeetingBinding>inflateInternal(inflater, R.layout.adapter_recent_meeting, null, false, component);
  }

  public static AdapterRecentMeetingBinding bind(@NonNull View view) {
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
  public static AdapterRecentMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterRecentMeetingBinding)bind(component, view, R.layout.adapter_recent_meeting);
  }
}
