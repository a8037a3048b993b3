/*
 * Exposes the item_trtc_home_content layout as 22 final fields for adapter code to fill.
 * Twenty-one of the fields are views: text views, linear and frame containers, flow layouts, a
 * TrtcHomeImageLayout and a UserAvatar. The last, llLikeDiscussShare, is the binding of an
 * included layout rather than a view. A subclass supplies every field through the protected
 * constructor. The static inflate and bind overloads reach ViewDataBinding's inflateInternal or
 * bind with this layout id; when no component is given, they use DataBindingUtil's default
 * component.
 */
package com.syremex.base.databinding;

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
import com.syremex.base.R;
import com.syremex.base.widget.TrtcHomeImageLayout;
import com.syremex.base.widget.UserAvatar;

public abstract class ItemTrtcHomeContentBinding extends ViewDataBinding {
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
   * Holds the included layout's own binding, so its views are reached through this object's fields
   * and not directly through this class.
   */
  @NonNull
  public final ItemLikeDiscussShareBinding llLikeDiscussShare;

  @NonNull
  public final LinearLayout llSpecialParent;

  @NonNull
  public final LinearLayout llTeacherParent;

  @NonNull
  public final LinearLayout llTimeParent;

  @NonNull
  public final RelativeLayout rlContentOpen;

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

  /**
   * Typed as a plain View because only its base view properties are accessed through this field.
   */
  @NonNull
  public final View viewLine;

  /**
   * All 22 references arrive in alphabetical field order and are stored as they are;
   * _localFieldCount tells the base class how many observed slots to keep.
   */
  protected ItemTrtcHomeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAnswerParent, FlowLayout flowlayoutGuest, FlowLayout flowlayoutTeacher,
      TrtcHomeImageLayout gridlayoutImageParent, UserAvatar ivAvatar, LinearLayout llContent,
      LinearLayout llDiscuss, LinearLayout llGuestParent, ItemLikeDiscussShareBinding llLikeDiscussShare,
      LinearLayout llSpecialParent, LinearLayout llTeacherParent, LinearLayout llTimeParent,
      RelativeLayout rlContentOpen, TextView tv, TextView tvAnswer, TextView tvContentOpen,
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

  @NonNull
  public static ItemTrtcHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrtcHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only if attachToRoot is true, and returns the
    // matching binding.
    return ViewDataBinding.<ItemTrtcHomeContentBinding>inflateInternal(inflater, R.layout.item_trtc_home_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrtcHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrtcHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root detached and without parent layout params.
    return ViewDataBinding.<ItemTrtcHomeContentBinding>inflateInternal(inflater, R.layout.item_trtc_home_content, null, false, component);
  }

  public static ItemTrtcHomeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrtcHomeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id on an inflated view. The cast assumes view is
    // that layout's root.
    return (ItemTrtcHomeContentBinding)bind(component, view, R.layout.item_trtc_home_content);
  }
}
