/*
 * Gives typed access to twelve views of activity_questionlist and one included
 * TitleBarNormalBinding. Among the views are a SlidingTabLayout with its ViewPager and parent
 * FrameLayout, a CloudEditText, a VoiceRecordView, and a ScrollView holding a LinearLayout. It
 * also carries two bindable slots, a QuestionListVM and a RecommendhwVM, which are set
 * independently of each other. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass hands every view to the
 * protected constructor, where each final field is set once.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.utils.voice.VoiceRecordView;
import com.syremex.base.widget.CloudEditText;
import com.syremex.course.actviewmodel.QuestionListVM;
import com.syremex.course.actviewmodel.RecommendhwVM;
import com.syremex.usercenter.R;

public abstract class ActivityQuestionlistBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPrivatelyBottomInput;

  @NonNull
  public final CloudEditText activityPrivatelyInput;

  @NonNull
  public final FrameLayout activityPrivatelySend;

  @NonNull
  public final VoiceRecordView activityPrivatelyVoiceBtn;

  @NonNull
  public final ImageView activityPrivatelyVoiceIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llIconsParent;

  @NonNull
  public final RelativeLayout rlInputParent;

  @NonNull
  public final ScrollView scrollIcons;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final TitleBarNormalBinding titlebar;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final FrameLayout viewpagerParent;

  /**
   * Bindable slot for the question list model; null until a setter or setVariable supplies one, so
   * the getter may return null.
   */
  @Bindable
  protected QuestionListVM mQuestionlist;

  /**
   * Second bindable slot, set separately from mQuestionlist; either one may be null while the
   * other is set.
   */
  @Bindable
  protected RecommendhwVM mRecommendhwlist;

  /**
   * The thirteen view arguments must come in exactly this order, since the subclass passes them
   * positionally; swapping two of the same type, such as the two FrameLayouts or the two
   * RelativeLayouts, would compile but wire the wrong view to the field.
   */
  protected ActivityQuestionlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPrivatelyBottomInput, CloudEditText activityPrivatelyInput,
      FrameLayout activityPrivatelySend, VoiceRecordView activityPrivatelyVoiceBtn,
      ImageView activityPrivatelyVoiceIcon, View line, LinearLayout llIconsParent,
      RelativeLayout rlInputParent, ScrollView scrollIcons, SlidingTabLayout tablayout,
      TitleBarNormalBinding titlebar, ViewPager viewpager, FrameLayout viewpagerParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPrivatelyBottomInput = activityPrivatelyBottomInput;
    this.activityPrivatelyInput = activityPrivatelyInput;
    this.activityPrivatelySend = activityPrivatelySend;
    this.activityPrivatelyVoiceBtn = activityPrivatelyVoiceBtn;
    this.activityPrivatelyVoiceIcon = activityPrivatelyVoiceIcon;
    this.line = line;
    this.llIconsParent = llIconsParent;
    this.rlInputParent = rlInputParent;
    this.scrollIcons = scrollIcons;
    this.tablayout = tablayout;
    this.titlebar = titlebar;
    this.viewpager = viewpager;
    this.viewpagerParent = viewpagerParent;
  }

  /**
   * The implementation decides whether setting the model marks anything dirty; the getter below
   * only returns the stored field.
   */
  public abstract void setQuestionlist(@Nullable QuestionListVM questionlist);

  @Nullable
  public QuestionListVM getQuestionlist() {
    return mQuestionlist;
  }

  public abstract void setRecommendhwlist(@Nullable RecommendhwVM recommendhwlist);

  @Nullable
  public RecommendhwVM getRecommendhwlist() {
    return mRecommendhwlist;
  }

  @NonNull
  public static ActivityQuestionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding ViewDataBinding creates, so the
    // generic result matches this type.
    return ViewDataBinding.<ActivityQuestionlistBinding>inflateInternal(inflater, R.layout.activity_questionlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as the three-argument overload, then inflation without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityQuestionlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root gets no layout params from a container until the
    // caller adds it.
    return ViewDataBinding.<ActivityQuestionlistBinding>inflateInternal(inflater, R.layout.activity_questionlist, null, false, component);
  }

  public static ActivityQuestionlistBinding bind(@NonNull View view) {
    // Uses the default component; the view is expected to be an already inflated
    // activity_questionlist root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityQuestionlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_questionlist hierarchy for the cast to this type to
    // hold.
    return (ActivityQuestionlistBinding)bind(component, view, R.layout.activity_questionlist);
  }
}
