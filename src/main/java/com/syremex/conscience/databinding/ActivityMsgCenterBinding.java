/*
 * Exposes typed references to the views of the activity_msg_center layout, plus a MessageCenterVM
 * variable. Most views come in groups for six categories, named comment, meeting, order, study,
 * system and zan. Each group has an icon ImageView, a row RelativeLayout and four TextViews ending
 * in Date, Msg, Num and Title. A close icon, a top tip row with its text, and an included title
 * bar binding complete the set. A subclass assigns every field once through the protected
 * constructor and implements setMessageCenterVm. The inflate and bind factories resolve
 * R.layout.activity_msg_center like the other bindings do.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;
import com.syremex.conscience.message.viewmodel.MessageCenterVM;

public abstract class ActivityMsgCenterBinding extends ViewDataBinding {
  /**
   * Holds the view model set through setMessageCenterVm. It is null until set.
   */
  @Bindable
  protected MessageCenterVM mMessageCenterVm;

  /**
   * ivClose is the one ImageView without a matching category row or text fields.
   */
  public final ImageView ivClose;

  public final ImageView ivComment;

  public final ImageView ivMeeting;

  public final ImageView ivOrder;

  public final ImageView ivStudy;

  public final ImageView ivSystem;

  public final ImageView ivZan;

  /**
   * There are seven row layouts. Six pair with an icon and four text fields by prefix; the meeting
   * row is named rlMeetingRemind rather than ending in Parent.
   */
  public final RelativeLayout rlCommentParent;

  public final RelativeLayout rlMeetingRemind;

  public final RelativeLayout rlOrderParent;

  public final RelativeLayout rlStudyParent;

  public final RelativeLayout rlSystemParent;

  /**
   * The top tip row has only tvToptip, with no icon, date, count or title field.
   */
  public final RelativeLayout rlToptipParent;

  public final RelativeLayout rlZanParent;

  /**
   * A child binding for the included title bar, not a View.
   */
  public final TitleBarNormalBinding titleBar;

  /**
   * Text fields are ordered alphabetically by category and then by Date, Msg, Num and Title. The
   * constructor parameters use the same order.
   */
  public final TextView tvCommentDate;

  public final TextView tvCommentMsg;

  public final TextView tvCommentNum;

  public final TextView tvCommentTitle;

  public final TextView tvMeetingDate;

  public final TextView tvMeetingMsg;

  public final TextView tvMeetingNum;

  public final TextView tvMeetingTitle;

  public final TextView tvOrderDate;

  public final TextView tvOrderMsg;

  public final TextView tvOrderNum;

  public final TextView tvOrderTitle;

  public final TextView tvStudyDate;

  public final TextView tvStudyMsg;

  public final TextView tvStudyNum;

  public final TextView tvStudyTitle;

  public final TextView tvSystemDate;

  public final TextView tvSystemMsg;

  public final TextView tvSystemNum;

  public final TextView tvSystemTitle;

  public final TextView tvToptip;

  public final TextView tvZanDate;

  public final TextView tvZanMsg;

  public final TextView tvZanNum;

  public final TextView tvZanTitle;

  /**
   * Parameters run in alphabetical field order and must line up with the subclass's argument list.
   * Swapping two views of the same type still compiles but wires the wrong view to a field.
   */
  protected ActivityMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivComment, ImageView ivMeeting, ImageView ivOrder,
      ImageView ivStudy, ImageView ivSystem, ImageView ivZan, RelativeLayout rlCommentParent,
      RelativeLayout rlMeetingRemind, RelativeLayout rlOrderParent, RelativeLayout rlStudyParent,
      RelativeLayout rlSystemParent, RelativeLayout rlToptipParent, RelativeLayout rlZanParent,
      TitleBarNormalBinding titleBar, TextView tvCommentDate, TextView tvCommentMsg,
      TextView tvCommentNum, TextView tvCommentTitle, TextView tvMeetingDate,
      TextView tvMeetingMsg, TextView tvMeetingNum, TextView tvMeetingTitle, TextView tvOrderDate,
      TextView tvOrderMsg, TextView tvOrderNum, TextView tvOrderTitle, TextView tvStudyDate,
      TextView tvStudyMsg, TextView tvStudyNum, TextView tvStudyTitle, TextView tvSystemDate,
      TextView tvSystemMsg, TextView tvSystemNum, TextView tvSystemTitle, TextView tvToptip,
      TextView tvZanDate, TextView tvZanMsg, TextView tvZanNum, TextView tvZanTitle) {
    // The base class sets up the root and observer slots before any field is assigned. Every field
    // is final and assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivComment = ivComment;
    this.ivMeeting = ivMeeting;
    this.ivOrder = ivOrder;
    this.ivStudy = ivStudy;
    this.ivSystem = ivSystem;
    this.ivZan = ivZan;
    this.rlCommentParent = rlCommentParent;
    this.rlMeetingRemind = rlMeetingRemind;
    this.rlOrderParent = rlOrderParent;
    this.rlStudyParent = rlStudyParent;
    this.rlSystemParent = rlSystemParent;
    this.rlToptipParent = rlToptipParent;
    this.rlZanParent = rlZanParent;
    this.titleBar = titleBar;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentMsg = tvCommentMsg;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTitle = tvCommentTitle;
    this.tvMeetingDate = tvMeetingDate;
    this.tvMeetingMsg = tvMeetingMsg;
    this.tvMeetingNum = tvMeetingNum;
    this.tvMeetingTitle = tvMeetingTitle;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderMsg = tvOrderMsg;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderTitle = tvOrderTitle;
    this.tvStudyDate = tvStudyDate;
    this.tvStudyMsg = tvStudyMsg;
    this.tvStudyNum = tvStudyNum;
    this.tvStudyTitle = tvStudyTitle;
    this.tvSystemDate = tvSystemDate;
    this.tvSystemMsg = tvSystemMsg;
    this.tvSystemNum = tvSystemNum;
    this.tvSystemTitle = tvSystemTitle;
    this.tvToptip = tvToptip;
    this.tvZanDate = tvZanDate;
    this.tvZanMsg = tvZanMsg;
    this.tvZanNum = tvZanNum;
    this.tvZanTitle = tvZanTitle;
  }

  /**
   * Left abstract so the subclass decides whether a new view model marks anything dirty.
   */
  public abstract void setMessageCenterVm(@Nullable MessageCenterVM messageCenterVm);

  @Nullable
  public MessageCenterVM getMessageCenterVm() {
    return mMessageCenterVm;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_msg_center and returns its binding. With attachToRoot false, root
    // only supplies the layout params.
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives the inflated layout no parent for its layout params.
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, null, false, component);
  }

  public static ActivityMsgCenterBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_msg_center layout.
    return (ActivityMsgCenterBinding)bind(component, view, R.layout.activity_msg_center);
  }
}
