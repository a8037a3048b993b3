package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class ItemMeetinghistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvMeetingNo;

  @NonNull
  public final TextView tvMeetingManager;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final RelativeLayout rlItemContent;

  protected ItemMeetinghistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvTime,
      TextView tvMeetingNo,
      TextView tvMeetingManager,
      TextView tvDelete,
      RelativeLayout rlItemContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvMeetingNo = tvMeetingNo;
    this.tvMeetingManager = tvMeetingManager;
    this.tvDelete = tvDelete;
    this.rlItemContent = rlItemContent;
  }

  @NonNull
  public static ItemMeetinghistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meetinghistory, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMeetinghistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetinghistoryBinding>inflateInternal(inflater, R.layout.item_meetinghistory, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMeetinghistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meetinghistory, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemMeetinghistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMeetinghistoryBinding>inflateInternal(inflater, R.layout.item_meetinghistory, null, false, component);
  }

  public static ItemMeetinghistoryBinding bind(@NonNull View view) {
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
  public static ItemMeetinghistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeetinghistoryBinding)bind(component, view, R.layout.item_meetinghistory);
  }
}
