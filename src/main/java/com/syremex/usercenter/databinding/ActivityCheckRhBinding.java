/*
 * Typed binding for the activity_check_rh layout. It exposes the layout's input field, send and
 * voice controls, input container, refreshable list and included title bar as final fields, and
 * holds one bindable view model variable. Every static inflate and bind method ends in
 * ViewDataBinding, which builds the concrete binding for this layout and returns it cast to this
 * type.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.widget.CloudEditText;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.CheckRHViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityCheckRhBinding extends ViewDataBinding {
  @NonNull
  public final CloudEditText activityPrivatelyInput;

  @NonNull
  public final FrameLayout activityPrivatelySend;

  @NonNull
  public final VoiceRecordView activityPrivatelyVoiceBtn;

  @NonNull
  public final ImageView activityPrivatelyVoiceIcon;

  @NonNull
  public final RelativeLayout rlInputParent;

  @NonNull
  public final RefreshRecyclerView rvWork;

  @NonNull
  public final TitleBarNormalBinding titleHomeworkRecommend;

  /**
   * Bindable variable behind getRHomeWork; subclasses write it in setRHomeWork.
   */
  @Bindable
  protected CheckRHViewModel mRHomeWork;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks for change notifications;
   * the views arrive already found in the inflated hierarchy.
   */
  protected ActivityCheckRhBinding(Object _bindingComponent, View _root, int _localFieldCount, CloudEditText activityPrivatelyInput, FrameLayout activityPrivatelySend, VoiceRecordView activityPrivatelyVoiceBtn, ImageView activityPrivatelyVoiceIcon, RelativeLayout rlInputParent, RefreshRecyclerView rvWork, TitleBarNormalBinding titleHomeworkRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivatelyInput = activityPrivatelyInput;
    this.activityPrivatelySend = activityPrivatelySend;
    this.activityPrivatelyVoiceBtn = activityPrivatelyVoiceBtn;
    this.activityPrivatelyVoiceIcon = activityPrivatelyVoiceIcon;
    this.rlInputParent = rlInputParent;
    this.rvWork = rvWork;
    this.titleHomeworkRecommend = titleHomeworkRecommend;
  }

  public abstract void setRHomeWork(@Nullable CheckRHViewModel RHomeWork);

  @Nullable
  public CheckRHViewModel getRHomeWork() {
    return mRHomeWork;
  }

  @NonNull
  public static ActivityCheckRhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityCheckRhBinding>inflateInternal(inflater, R.layout.activity_check_rh, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCheckRhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckRhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityCheckRhBinding>inflateInternal(inflater, R.layout.activity_check_rh, null, false, component);
  }

  public static ActivityCheckRhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckRhBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout's id and casts the result
    // to this type.
    return (ActivityCheckRhBinding)bind(component, view, R.layout.activity_check_rh);
  }
}
