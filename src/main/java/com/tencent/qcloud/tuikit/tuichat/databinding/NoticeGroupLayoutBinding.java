/*
 * Data binding class for the group notice editing layout. It exposes the notice EditText, the
 * title bar, the root layout and three title texts as final fields, with no bound variables. The
 * static inflate overloads inflate notice_group_layout, optionally into a parent, and bind wraps a
 * view already inflated from it. The overloads without a component pass the default
 * DataBindingUtil component.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.qcloud.tuikit.tuichat.R;

public abstract class NoticeGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText groupNoticeEdit;

  @NonNull
  public final RelativeLayout groupNoticeTitleBar;

  @NonNull
  public final RelativeLayout llNoticeGroup;

  @NonNull
  public final TextView txtLeft;

  @NonNull
  public final TextView txtMiddle;

  @NonNull
  public final TextView txtRight;

  /**
   * The generated subclass passes views in this parameter order. Swapping arguments of the same
   * type, such as the three TextViews or the two RelativeLayouts, would compile but wire the wrong
   * views.
   */
  protected NoticeGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText groupNoticeEdit, RelativeLayout groupNoticeTitleBar,
      RelativeLayout llNoticeGroup, TextView txtLeft, TextView txtMiddle, TextView txtRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupNoticeEdit = groupNoticeEdit;
    this.groupNoticeTitleBar = groupNoticeTitleBar;
    this.llNoticeGroup = llNoticeGroup;
    this.txtLeft = txtLeft;
    this.txtMiddle = txtMiddle;
    this.txtRight = txtRight;
  }

  @NonNull
  public static NoticeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoticeGroupLayoutBinding>inflateInternal(inflater, R.layout.notice_group_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoticeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NoticeGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<NoticeGroupLayoutBinding>inflateInternal(inflater, R.layout.notice_group_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from notice_group_layout instead of inflating again.
   */
  public static NoticeGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (NoticeGroupLayoutBinding)bind(component, view, R.layout.notice_group_layout);
  }
}
