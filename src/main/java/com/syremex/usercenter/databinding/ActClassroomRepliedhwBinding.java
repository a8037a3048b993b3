/*
 * Holds typed references to six views of the act_classroom_repliedhw layout and offers two ways to
 * obtain them. The inflate overloads build the view tree from that layout, and the bind overloads
 * wrap a tree that already exists. Each path ends in a ViewDataBinding helper keyed by
 * R.layout.act_classroom_repliedhw. That helper returns the concrete subclass, which fills the
 * final fields through the protected constructor.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.widget.CloudEditText;
import com.syremex.usercenter.R;

/**
 * No bindable variables are declared here, so callers only read the final view fields, which are
 * set once and stay fixed for the binding's lifetime.
 */
public abstract class ActClassroomRepliedhwBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPrivatelyBottomInput;

  @NonNull
  public final CloudEditText activityPrivatelyInput;

  @NonNull
  public final VoiceRecordView activityPrivatelyVoiceBtn;

  @NonNull
  public final ImageView activityPrivatelyVoiceIcon;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RelativeLayout rlInputParent;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks; a subclass passes
   * the views it located in the tree in the order of these parameters.
   */
  protected ActClassroomRepliedhwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPrivatelyBottomInput, CloudEditText activityPrivatelyInput,
      VoiceRecordView activityPrivatelyVoiceBtn, ImageView activityPrivatelyVoiceIcon,
      ImageView ivSend, RelativeLayout rlInputParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivatelyBottomInput = activityPrivatelyBottomInput;
    this.activityPrivatelyInput = activityPrivatelyInput;
    this.activityPrivatelyVoiceBtn = activityPrivatelyVoiceBtn;
    this.activityPrivatelyVoiceIcon = activityPrivatelyVoiceIcon;
    this.ivSend = ivSend;
    this.rlInputParent = rlInputParent;
  }

  @NonNull
  public static ActClassroomRepliedhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassroomRepliedhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActClassroomRepliedhwBinding>inflateInternal(inflater, R.layout.act_classroom_repliedhw, root, attachToRoot, component);
  }

  @NonNull
  public static ActClassroomRepliedhwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActClassroomRepliedhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflater does not apply the root's layout
    // attributes, and the returned root is not attached to any container.
    return ViewDataBinding.<ActClassroomRepliedhwBinding>inflateInternal(inflater, R.layout.act_classroom_repliedhw, null, false, component);
  }

  public static ActClassroomRepliedhwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActClassroomRepliedhwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared helper returns the base binding type; the layout id
    // tells it which concrete binding to build.
    return (ActClassroomRepliedhwBinding) bind(component, view, R.layout.act_classroom_repliedhw);
  }
}
