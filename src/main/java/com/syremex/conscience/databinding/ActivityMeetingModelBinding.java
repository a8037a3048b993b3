/*
 * Declares the typed views and the MeetingModel variable for the activity_meeting_model layout,
 * plus static factories to obtain an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_meeting_model. Every bind overload looks
 * up the binding for an existing view of that layout. A subclass fills the final fields through
 * the protected constructor and implements setModel.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.MeetingModel;

public abstract class ActivityMeetingModelBinding extends ViewDataBinding {
  /**
   * Holds the model set through setModel. getModel returns null until a model is set.
   */
  @Bindable
  protected MeetingModel mModel;

  public final LinearLayout llContainer;

  /**
   * This is the child binding of an included title bar layout, not a View. Its views are reached
   * through this object.
   */
  public final TitleBarNormalBinding modelTitle;

  public final TextView tvCommit;

  /**
   * _localFieldCount sets how many observable slots the base class allocates.
   * ActivityMeetingModelBindingImpl passes 2, one for the model and one for this title binding.
   */
  protected ActivityMeetingModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, TitleBarNormalBinding modelTitle, TextView tvCommit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.modelTitle = modelTitle;
    this.tvCommit = tvCommit;
  }

  /**
   * Left abstract so the subclass decides how a new model affects dirty flags and rebinding.
   */
  public abstract void setModel(@Nullable MeetingModel model);

  @Nullable
  public MeetingModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMeetingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, LayoutInflater uses root only to build the
    // layout params of the new view.
    return ViewDataBinding.<ActivityMeetingModelBinding>inflateInternal(inflater, R.layout.activity_meeting_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMeetingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ActivityMeetingModelBinding>inflateInternal(inflater, R.layout.activity_meeting_model, null, false, component);
  }

  public static ActivityMeetingModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_meeting_model layout for the cast to hold.
    return (ActivityMeetingModelBinding)bind(component, view, R.layout.activity_meeting_model);
  }
}
