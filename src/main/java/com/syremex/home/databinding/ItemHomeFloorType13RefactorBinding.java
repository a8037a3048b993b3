package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

import com.syremex.home.R;

public abstract class ItemHomeFloorType13RefactorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final LottieAnimationView ivLiveIcon;

  @NonNull
  public final TextView tvMeetingStatus;

  @NonNull
  public final LinearLayout llMeetingStatus;

  protected ItemHomeFloorType13RefactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle,
      TextView tvTime,
      TextView tvLocation,
      LottieAnimationView ivLiveIcon,
      TextView tvMeetingStatus,
      LinearLayout llMeetingStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.tvLocation = tvLocation;
    this.ivLiveIcon = ivLiveIcon;
    this.tvMeetingStatus = tvMeetingStatus;
    this.llMeetingStatus = llMeetingStatus;
  }

  @NonNull
  public static ItemHomeFloorType13RefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_floor_type13_refactor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFloorType13RefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorType13RefactorBinding>inflateInternal(inflater, R.layout.item_home_floor_type13_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFloorType13RefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_home_floor_type13_refactor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemHomeFloorType13RefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorType13RefactorBinding>inflateInternal(inflater, R.layout.item_home_floor_type13_refactor, null, false, component);
  }

  public static ItemHomeFloorType13RefactorBinding bind(@NonNull View view) {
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
  public static ItemHomeFloorType13RefactorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFloorType13RefactorBinding)bind(component, view, R.layout.item_home_floor_type13_refactor);
  }
}
