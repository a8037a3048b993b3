package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class ItemMeetingDetailBinding extends ViewDataBinding {
  protected ItemMeetingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @ItemMeetingDetailBindingonItemMeetingDetailBindingull
  public static ItemMeetingDetailBinding inflate(@ItemMeetingDetailBindingonItemMeetingDetailBindingull LayoutInflater inflater, @ItemMeetingDetailBindingullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meeting_detail, root, attachToRoot, component)
   */
  @ItemMeetingDetailBindingonItemMeetingDetailBindingull
  @Deprecated
  public static ItemMeetingDetailBinding inflate(@ItemMeetingDetailBindingonItemMeetingDetailBindingull LayoutInflater inflater, @ItemMeetingDetailBindingullable ViewGroup root,
      boolean attachToRoot, @ItemMeetingDetailBindingullable Object component) {
    return ViewDataBinding.<ItemMeetingDetailBinding>inflateInternal(inflater, R.layout.item_meeting_detail, root, attachToRoot, component);
  }

  @ItemMeetingDetailBindingonItemMeetingDetailBindingull
  public static ItemMeetingDetailBinding inflate(@ItemMeetingDetailBindingonItemMeetingDetailBindingull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_meeting_detail, null, false, component)
   */
  @ItemMeetingDetailBindingonItemMeetingDetailBindingull
  @Deprecated
  public static ItemMeetingDetailBinding inflate(@ItemMeetingDetailBindingonItemMeetingDetailBindingull LayoutInflater inflater, @ItemMeetingDetailBindingullable Object component) {
    return ViewDataBinding.<ItemMeetingDetailBinding>inflateInternal(inflater, R.layout.item_meeting_detail, null, false, component);
  }

  public static ItemMeetingDetailBinding bind(@ItemMeetingDetailBindingonItemMeetingDetailBindingull View view) {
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
  public static ItemMeetingDetailBinding bind(@ItemMeetingDetailBindingonItemMeetingDetailBindingull View view, @ItemMeetingDetailBindingullable Object component) {
    return (ItemMeetingDetailBinding)bind(component, view, R.layout.item_meeting_detail);
  }
}
