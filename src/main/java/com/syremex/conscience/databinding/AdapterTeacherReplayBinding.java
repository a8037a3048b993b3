package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.utils.voice.VoicePlayerView;

import com.syremex.conscience.R;

public abstract class AdapterTeacherReplayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final VoicePlayerView voicePlayerView;

  @NonNull
  public final ImageView ivDelete;

  protected AdapterTeacherReplayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer,
      TextView tvContent,
      VoicePlayerView voicePlayerView,
      ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.tvContent = tvContent;
    this.voicePlayerView = voicePlayerView;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static AdapterTeacherReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_teacher_replay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdapterTeacherReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTeacherReplayBinding>inflateInternal(inflater, R.layout.adapter_teacher_replay, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTeacherReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_teacher_replay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdapterTeacherReplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterTeacherReplayBinding>inflateInternal(inflater, R.layout.adapter_teacher_replay, null, false, component);
  }

  public static AdapterTeacherReplayBinding bind(@NonNull View view) {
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
  public static AdapterTeacherReplayBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTeacherReplayBinding)bind(component, view, R.layout.adapter_teacher_replay);
  }
}
