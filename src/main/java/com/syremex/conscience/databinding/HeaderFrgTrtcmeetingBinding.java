/*
 * Gives typed access to the nineteen named views of the header_frg_trtcmeeting layout. These
 * include the framelayout and linearlayout containers, a HorizontalScrollView with its content
 * row, a ViewPagerEx, a RecyclerView, a HomeRecommandTitleView, an ImageViewEx and plain image and
 * text views. The fields are final and set once by the protected constructor, which
 * HeaderFrgTrtcmeetingBindingImpl calls with views taken from the inflated tree. Callers create
 * instances through the inflate overloads or the bind overloads. These reach ViewDataBinding
 * helpers with R.layout.header_frg_trtcmeeting and DataBindingUtil's default component unless one
 * is passed. No field here holds the root view, so callers reach it through getRoot().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.widget.HomeRecommandTitleView;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.conscience.R;

public abstract class HeaderFrgTrtcmeetingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClickjoin;

  @NonNull
  public final ImageView ivTopLiveState;

  /**
   * Declared as ImageViewEx rather than ImageView, so members of that widget class are available
   * without a cast.
   */
  @NonNull
  public final ImageViewEx ivTopimage;

  @NonNull
  public final LinearLayout llClickjoin;

  @NonNull
  public final LinearLayout llLivemore;

  @NonNull
  public final FrameLayout llLivetitleParent;

  @NonNull
  public final LinearLayout llMeetingmore;

  @NonNull
  public final FrameLayout llMeetingtitleParent;

  @NonNull
  public final LinearLayout llScrollcontent;

  @NonNull
  public final LinearLayout llTopLivestatus;

  /**
   * Only the view reference is held here; no adapter or layout manager is set by this binding.
   */
  @NonNull
  public final RecyclerView recyclerviewMeeting;

  @NonNull
  public final RelativeLayout rlTopimageParent;

  /**
   * HeaderFrgTrtcmeetingBindingImpl gives llScrollcontent the slot that follows this scroll view.
   */
  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final HomeRecommandTitleView titleviewList;

  @NonNull
  public final TextView tvClickjoin;

  @NonNull
  public final TextView tvToplivestatus;

  @NonNull
  public final TextView tvToptime;

  @NonNull
  public final TextView tvToptitle;

  /**
   * Declared as ViewPagerEx, so the binding offers that subclass's API directly.
   */
  @NonNull
  public final ViewPagerEx viewpager;

  /**
   * Arguments are positional, and HeaderFrgTrtcmeetingBindingImpl casts array slots in this exact
   * order. With many views of the same type (several LinearLayout and TextView arguments), a
   * reordering would compile but bind the wrong views.
   */
  protected HeaderFrgTrtcmeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClickjoin, ImageView ivTopLiveState, ImageViewEx ivTopimage,
      LinearLayout llClickjoin, LinearLayout llLivemore, FrameLayout llLivetitleParent,
      LinearLayout llMeetingmore, FrameLayout llMeetingtitleParent, LinearLayout llScrollcontent,
      LinearLayout llTopLivestatus, RecyclerView recyclerviewMeeting,
      RelativeLayout rlTopimageParent, HorizontalScrollView scroll,
      HomeRecommandTitleView titleviewList, TextView tvClickjoin, TextView tvToplivestatus,
      TextView tvToptime, TextView tvToptitle, ViewPagerEx viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClickjoin = ivClickjoin;
    this.ivTopLiveState = ivTopLiveState;
    this.ivTopimage = ivTopimage;
    this.llClickjoin = llClickjoin;
    this.llLivemore = llLivemore;
    this.llLivetitleParent = llLivetitleParent;
    this.llMeetingmore = llMeetingmore;
    this.llMeetingtitleParent = llMeetingtitleParent;
    this.llScrollcontent = llScrollcontent;
    this.llTopLivestatus = llTopLivestatus;
    this.recyclerviewMeeting = recyclerviewMeeting;
    this.rlTopimageParent = rlTopimageParent;
    this.scroll = scroll;
    this.titleviewList = titleviewList;
    this.tvClickjoin = tvClickjoin;
    this.tvToplivestatus = tvToplivestatus;
    this.tvToptime = tvToptime;
    this.tvToptitle = tvToptitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static HeaderFrgTrtcmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true and a non-null root, the header view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static HeaderFrgTrtcmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderFrgTrtcmeetingBinding>inflateInternal(inflater, R.layout.header_frg_trtcmeeting, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderFrgTrtcmeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static HeaderFrgTrtcmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller positions and adds the returned
    // root.
    return ViewDataBinding.<HeaderFrgTrtcmeetingBinding>inflateInternal(inflater, R.layout.header_frg_trtcmeeting, null, false, component);
  }

  public static HeaderFrgTrtcmeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static HeaderFrgTrtcmeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated header_frg_trtcmeeting tree; the binding found or
    // built for it is cast to this type.
    return (HeaderFrgTrtcmeetingBinding)bind(component, view, R.layout.header_frg_trtcmeeting);
  }
}
