/*
 * Holds typed references to the views of the audiomoudle_item_trtc_home_content layout, and offers
 * static factories that build this holder either by inflating that layout or by wrapping a view
 * tree already inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated Object-typed twin, which calls into
 * ViewDataBinding with the layout id. The view fields are assigned once in the constructor and
 * never change, so a holder stays tied to the one view tree it was built for. The
 * llLikeDiscussShare member is itself an AudiomoudleItemLikeDiscussShareBinding rather than a
 * plain view, so the views inside it are reached through that binding.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.audiobase.R;
import com.syremex.audiobase.widget.TrtcHomeImageLayout;
import com.syremex.audiobase.widget.UserAvatar;

/**
 * Declared abstract, so callers never construct it directly: inflate and bind return the concrete
 * subclass that the library maps to this layout's id.
 */
public abstract class AudiomoudleItemTrtcHomeContentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnswerParent;

  @NonNull
  public final FlowLayout flowlayoutGuest;

  @NonNull
  public final FlowLayout flowlayoutTeacher;

  @NonNull
  public final TrtcHomeImageLayout gridlayoutImageParent;

  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llGuestParent;

  /**
   * A binding of an included layout, not a View: its root view comes from getRoot(), and it keeps
   * its own pending-binding state, which the subclass forwards to.
   */
  @NonNull
  public final AudiomoudleItemLikeDiscussShareBinding llLikeDiscussShare;

  @NonNull
  public final LinearLayout llSpecialParent;

  @NonNull
  public final LinearLayout llTeacherParent;

  @NonNull
  public final LinearLayout llTimeParent;

  @NonNull
  public final RelativeLayout rlContentOpen;

  @NonNull
  public final TextView titleviewList;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvContentOpen;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvSpecialName;

  @NonNull
  public final TextView tvSpecialtime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Receives every view already located and cast by the subclass, and _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve for change listeners. The parameter order
   * must match the subclass's argument list exactly, because many parameters share the TextView or
   * LinearLayout type and a swapped pair would still compile.
   */
  protected AudiomoudleItemTrtcHomeContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAnswerParent, FlowLayout flowlayoutGuest,
      FlowLayout flowlayoutTeacher, TrtcHomeImageLayout gridlayoutImageParent, UserAvatar ivAvatar,
      LinearLayout llContent, LinearLayout llDiscuss, LinearLayout llGuestParent,
      AudiomoudleItemLikeDiscussShareBinding llLikeDiscussShare, LinearLayout llSpecialParent,
      LinearLayout llTeacherParent, LinearLayout llTimeParent, RelativeLayout rlContentOpen,
      TextView titleviewList, TextView tv, TextView tvAnswer, TextView tvContentOpen,
      TextView tvQuestion, TextView tvSpecialName, TextView tvSpecialtime, TextView tvTime,
      TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnswerParent = flAnswerParent;
    this.flowlayoutGuest = flowlayoutGuest;
    this.flowlayoutTeacher = flowlayoutTeacher;
    this.gridlayoutImageParent = gridlayoutImageParent;
    this.ivAvatar = ivAvatar;
    this.llContent = llContent;
    this.llDiscuss = llDiscuss;
    this.llGuestParent = llGuestParent;
    this.llLikeDiscussShare = llLikeDiscussShare;
    this.llSpecialParent = llSpecialParent;
    this.llTeacherParent = llTeacherParent;
    this.llTimeParent = llTimeParent;
    this.rlContentOpen = rlContentOpen;
    this.titleviewList = titleviewList;
    this.tv = tv;
    this.tvAnswer = tvAnswer;
    this.tvContentOpen = tvContentOpen;
    this.tvQuestion = tvQuestion;
    this.tvSpecialName = tvSpecialName;
    this.tvSpecialtime = tvSpecialtime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Inflates into root using the default component. When attachToRoot is false, root only supplies
   * layout parameters, and the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static AudiomoudleItemTrtcHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemTrtcHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding the library created
    // for the resulting tree, cast to this type.
    return ViewDataBinding.<AudiomoudleItemTrtcHomeContentBinding>inflateInternal(inflater, R.layout.audiomoudle_item_trtc_home_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout width and height from XML are not turned into
   * LayoutParams until the view is added to a container.
   */
  @NonNull
  public static AudiomoudleItemTrtcHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemTrtcHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemTrtcHomeContentBinding>inflateInternal(inflater, R.layout.audiomoudle_item_trtc_home_content, null, false, component);
  }

  /**
   * Builds a binding over a view that was already inflated from this same layout, reusing its
   * views instead of inflating new ones; the view passed must be the layout's root.
   */
  public static AudiomoudleItemTrtcHomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudiomoudleItemTrtcHomeContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the library can pick the binding class that belongs to this layout
    // before creating the instance.
    return (AudiomoudleItemTrtcHomeContentBinding)bind(component, view, R.layout.audiomoudle_item_trtc_home_content);
  }
}
