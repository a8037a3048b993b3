/*
 * Exposes typed references to every view in the trtc_activity_setting layout, plus static
 * factories that either inflate that layout or attach to a view that already holds it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.trtc_activity_setting. Either call hands back a concrete subclass whose constructor
 * fills the final fields once. Callers then reach the switches, rows and text views through these
 * fields instead of findViewById. The nested titleBar binding gives access to the views of the
 * included title bar.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.trtcbase.databinding.TrtcTitleBarNormalBinding;
import com.syremex.base.widget.LocationTipsView;

public abstract class TrtcActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgChatRemind;

  @NonNull
  public final ImageView imgLogUpload;

  @NonNull
  public final ImageView imgNetRemind;

  @NonNull
  public final ImageView imgNetWatch;

  @NonNull
  public final LinearLayout llDrivemodel;

  @NonNull
  public final LinearLayout llPipParrent;

  @NonNull
  public final RelativeLayout rlBarrageRemind;

  @NonNull
  public final RelativeLayout rlLogUpload;

  @NonNull
  public final RelativeLayout rlNetMonitor;

  /**
   * Typed as a LinearLayout. It is the container that also holds the included title bar, which the
   * subclass fills from slot 1.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final Switch switchDrivemodel;

  @NonNull
  public final Switch switchLike;

  @NonNull
  public final Switch switchMirror;

  @NonNull
  public final Switch switchPip;

  @NonNull
  public final ImageView tipsiconDrivemodel;

  @NonNull
  public final ImageView tipsiconPip;

  @NonNull
  public final LocationTipsView tipsview;

  /**
   * A nested binding rather than a View, so the title bar's own views are reached through its
   * fields. The concrete subclass keeps its pending bindings and lifecycle owner in step with this
   * one.
   */
  @NonNull
  public final TrtcTitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvDrivemodel;

  @NonNull
  public final TextView tvNetMonitorName;

  @NonNull
  public final TextView tvPip;

  @NonNull
  public final TextView tvVideoMirror;

  @NonNull
  public final TextView txtChatDisplayType;

  @NonNull
  public final TextView txtNetWatch;

  @NonNull
  public final TextView txtNetWatchTip;

  @NonNull
  public final View viewSwitchMirrorFrame;

  /**
   * Stores the views found by the subclass, so the argument order must match the field list
   * exactly. _localFieldCount tells ViewDataBinding how many observable fields it tracks for this
   * binding.
   */
  protected TrtcActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgChatRemind, ImageView imgLogUpload, ImageView imgNetRemind, ImageView imgNetWatch,
      LinearLayout llDrivemodel, LinearLayout llPipParrent, RelativeLayout rlBarrageRemind,
      RelativeLayout rlLogUpload, RelativeLayout rlNetMonitor, LinearLayout rlParent,
      Switch switchDrivemodel, Switch switchLike, Switch switchMirror, Switch switchPip,
      ImageView tipsiconDrivemodel, ImageView tipsiconPip, LocationTipsView tipsview,
      TrtcTitleBarNormalBinding titleBar, TextView tvDrivemodel, TextView tvNetMonitorName,
      TextView tvPip, TextView tvVideoMirror, TextView txtChatDisplayType, TextView txtNetWatch,
      TextView txtNetWatchTip, View viewSwitchMirrorFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgChatRemind = imgChatRemind;
    this.imgLogUpload = imgLogUpload;
    this.imgNetRemind = imgNetRemind;
    this.imgNetWatch = imgNetWatch;
    this.llDrivemodel = llDrivemodel;
    this.llPipParrent = llPipParrent;
    this.rlBarrageRemind = rlBarrageRemind;
    this.rlLogUpload = rlLogUpload;
    this.rlNetMonitor = rlNetMonitor;
    this.rlParent = rlParent;
    this.switchDrivemodel = switchDrivemodel;
    this.switchLike = switchLike;
    this.switchMirror = switchMirror;
    this.switchPip = switchPip;
    this.tipsiconDrivemodel = tipsiconDrivemodel;
    this.tipsiconPip = tipsiconPip;
    this.tipsview = tipsview;
    this.titleBar = titleBar;
    this.tvDrivemodel = tvDrivemodel;
    this.tvNetMonitorName = tvNetMonitorName;
    this.tvPip = tvPip;
    this.tvVideoMirror = tvVideoMirror;
    this.txtChatDisplayType = txtChatDisplayType;
    this.txtNetWatch = txtNetWatch;
    this.txtNetWatchTip = txtNetWatchTip;
    this.viewSwitchMirrorFrame = viewSwitchMirrorFrame;
  }

  @NonNull
  public static TrtcActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent(). With attachToRoot true
    // the inflated layout is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrtcActivitySettingBinding>inflateInternal(inflater, R.layout.trtc_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrtcActivitySettingBinding>inflateInternal(inflater, R.layout.trtc_activity_setting, null, false, component);
  }

  public static TrtcActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view that already holds the inflated trtc_activity_setting layout, using the default
    // binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to build the binding. The cast holds only when view
    // is the root of this layout.
    return (TrtcActivitySettingBinding)bind(component, view, R.layout.trtc_activity_setting);
  }
}
