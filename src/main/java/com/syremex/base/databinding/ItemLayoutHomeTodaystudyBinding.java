/*
 * Abstract binding for item_layout_home_todaystudy that exposes the layout's views as public final
 * fields, in three groups whose names start with live, meeting and ware. Each group has a parent
 * container, titles or descriptions, state text, and arrow or circle frames. All fields are set
 * once in the protected constructor and never reassigned. The static inflate and bind overloads
 * all pass this layout id to the base class's inflateInternal or bind. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class ItemLayoutHomeTodaystudyBinding extends ViewDataBinding {
  /**
   * FlowLayout comes from the com.nex3z.flowlayout library. The other fields are platform views or
   * the app's ImageViewEx.
   */
  @NonNull
  public final FlowLayout flowlayoutWare;

  @NonNull
  public final ImageView ivLiveArrow;

  @NonNull
  public final ImageViewEx ivLiveImg;

  @NonNull
  public final ImageView ivWareState;

  @NonNull
  public final View lineMeeting;

  @NonNull
  public final View lineWare;

  @NonNull
  public final LinearLayout llMeetingDescParent;

  @NonNull
  public final LinearLayout llWareStateParent;

  @NonNull
  public final RelativeLayout rlLiveParent;

  /**
   * The meeting and ware arrow and circle holders are FrameLayouts, while their parents are
   * RelativeLayouts.
   */
  @NonNull
  public final FrameLayout rlMeetingArrow;

  @NonNull
  public final FrameLayout rlMeetingCircle;

  @NonNull
  public final RelativeLayout rlMeetingParent;

  @NonNull
  public final FrameLayout rlWareArrow;

  @NonNull
  public final FrameLayout rlWareCircle;

  @NonNull
  public final RelativeLayout rlWareParent;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvLivestate;

  @NonNull
  public final TextView tvMeetingDesc;

  @NonNull
  public final TextView tvMeetingState;

  @NonNull
  public final TextView tvMeetingTag;

  @NonNull
  public final TextView tvMeetingTitle;

  @NonNull
  public final TextView tvWareDesc;

  @NonNull
  public final TextView tvWareState;

  @NonNull
  public final TextView tvWareTitle;

  /**
   * Protected, so only a subclass builds it. Its 25 view arguments follow the alphabetical order
   * of the fields, and a caller must pass them in exactly that order, since mismatched views of
   * the same type would not be caught.
   */
  protected ItemLayoutHomeTodaystudyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowlayoutWare, ImageView ivLiveArrow,
      ImageViewEx ivLiveImg, ImageView ivWareState, View lineMeeting, View lineWare,
      LinearLayout llMeetingDescParent, LinearLayout llWareStateParent, RelativeLayout rlLiveParent,
      FrameLayout rlMeetingArrow, FrameLayout rlMeetingCircle, RelativeLayout rlMeetingParent,
      FrameLayout rlWareArrow, FrameLayout rlWareCircle, RelativeLayout rlWareParent,
      TextView tvLiveDesc, TextView tvLiveTitle, TextView tvLivestate, TextView tvMeetingDesc,
      TextView tvMeetingState, TextView tvMeetingTag, TextView tvMeetingTitle, TextView tvWareDesc,
      TextView tvWareState, TextView tvWareTitle) {
    // The base class records the component, root and observed-field count before the fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayoutWare = flowlayoutWare;
    this.ivLiveArrow = ivLiveArrow;
    this.ivLiveImg = ivLiveImg;
    this.ivWareState = ivWareState;
    this.lineMeeting = lineMeeting;
    this.lineWare = lineWare;
    this.llMeetingDescParent = llMeetingDescParent;
    this.llWareStateParent = llWareStateParent;
    this.rlLiveParent = rlLiveParent;
    this.rlMeetingArrow = rlMeetingArrow;
    this.rlMeetingCircle = rlMeetingCircle;
    this.rlMeetingParent = rlMeetingParent;
    this.rlWareArrow = rlWareArrow;
    this.rlWareCircle = rlWareCircle;
    this.rlWareParent = rlWareParent;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveTitle = tvLiveTitle;
    this.tvLivestate = tvLivestate;
    this.tvMeetingDesc = tvMeetingDesc;
    this.tvMeetingState = tvMeetingState;
    this.tvMeetingTag = tvMeetingTag;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvWareDesc = tvWareDesc;
    this.tvWareState = tvWareState;
    this.tvWareTitle = tvWareTitle;
  }

  @NonNull
  public static ItemLayoutHomeTodaystudyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHomeTodaystudyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent during inflation; attachToRoot decides whether the new view is added to
    // it.
    return ViewDataBinding.<ItemLayoutHomeTodaystudyBinding>inflateInternal(inflater, R.layout.item_layout_home_todaystudy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLayoutHomeTodaystudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLayoutHomeTodaystudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that the caller must add to a parent.
    return ViewDataBinding.<ItemLayoutHomeTodaystudyBinding>inflateInternal(inflater, R.layout.item_layout_home_todaystudy, null, false, component);
  }

  public static ItemLayoutHomeTodaystudyBinding bind(@NonNull View view) {
    // Forwards with the default component to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLayoutHomeTodaystudyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_layout_home_todaystudy.
    return (ItemLayoutHomeTodaystudyBinding)bind(component, view, R.layout.item_layout_home_todaystudy);
  }
}
