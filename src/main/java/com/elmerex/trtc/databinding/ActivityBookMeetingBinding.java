/*
 * Ties the book-meeting layout to typed view references and one MeetingSettingVM variable. An
 * instance comes from an inflate overload, which inflates R.layout.activity_book_meeting, or from
 * bind on a view that is already inflated. Every path goes through a ViewDataBinding helper with a
 * DataBindingComponent, the default one from DataBindingUtil unless a component is passed in. The
 * view fields are final and set once by the constructor. The view model is held in mReservation
 * and is replaced only through the abstract setReservation, which the subclass implements.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.elmerex.trtc.viewmodel.MeetingSettingVM;

public abstract class ActivityBookMeetingBinding extends ViewDataBinding {
  /**
   * The widget type of each field below comes from the layout, and callers rely on it without a
   * cast, so changing a view's type in the layout means changing the field too.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final ImageView imgAheadMeeting;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelMeeting;

  @NonNull
  public final ImageView imgEditMeeting;

  @NonNull
  public final ImageView imgEndTime;

  @NonNull
  public final ImageView imgRepeatMeeting;

  @NonNull
  public final ImageView imgRepeatMeetingEnd;

  @NonNull
  public final ImageView imgStartTime;

  @NonNull
  public final ImageView imgUniformVirBg;

  @NonNull
  public final ImageView ivClearEdittext;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llEditTip;

  @NonNull
  public final LinearLayout llLabel;

  /**
   * Declared as a RelativeLayout despite its ll prefix, and rlMeetingRepeat is a LinearLayout
   * despite its rl prefix; callers get the declared type, not the one the prefix suggests.
   */
  @NonNull
  public final RelativeLayout llPassword;

  @NonNull
  public final TextView repeatTxt;

  @NonNull
  public final RelativeLayout rlAheadMeeting;

  @NonNull
  public final RelativeLayout rlAutoRecord;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlInputMeetingName;

  @NonNull
  public final RelativeLayout rlMeetingName;

  @NonNull
  public final LinearLayout rlMeetingRepeat;

  @NonNull
  public final RelativeLayout rlPassword;

  @NonNull
  public final RelativeLayout rlRepeatMeeting;

  @NonNull
  public final RelativeLayout rlRepeatMeetingEnd;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlUniformVirBg;

  @NonNull
  public final Switch switchAutoRecord;

  @NonNull
  public final Switch switchPassword;

  @NonNull
  public final TextView txtAheadTime;

  @NonNull
  public final TextView txtEndTime;

  /**
   * An EditText despite the txt prefix, so it takes typed input, unlike txtMeetingName.
   */
  @NonNull
  public final EditText txtInputMeetingName;

  @NonNull
  public final TextView txtIsRepeat;

  @NonNull
  public final TextView txtIsRepeatEnd;

  @NonNull
  public final TextView txtMeetingName;

  @NonNull
  public final TextView txtMeetingNameTip;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVirBgSetting;

  @NonNull
  public final View vAheadLine;

  @NonNull
  public final View vEndLine;

  @NonNull
  public final View vRepeatLine;

  @NonNull
  public final View vRepeatLineEnd;

  @NonNull
  public final View vStartLine;

  @NonNull
  public final View viewLine0;

  @Bindable
  protected MeetingSettingVM mReservation;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed local
   * fields. Each later argument is stored in the field of the same name, so the subclass must pass
   * the views in exactly this parameter order.
   */
  protected ActivityBookMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edtPassword, ImageView imgAheadMeeting, ImageView imgBack,
      ImageView imgDelMeeting, ImageView imgEditMeeting, ImageView imgEndTime,
      ImageView imgRepeatMeeting, ImageView imgRepeatMeetingEnd, ImageView imgStartTime,
      ImageView imgUniformVirBg, ImageView ivClearEdittext, LinearLayout llBack,
      LinearLayout llEditTip, LinearLayout llLabel, RelativeLayout llPassword, TextView repeatTxt,
      RelativeLayout rlAheadMeeting, RelativeLayout rlAutoRecord, RelativeLayout rlEndTime,
      RelativeLayout rlInputMeetingName, RelativeLayout rlMeetingName,
      LinearLayout rlMeetingRepeat, RelativeLayout rlPassword, RelativeLayout rlRepeatMeeting,
      RelativeLayout rlRepeatMeetingEnd, RelativeLayout rlStartTime, RelativeLayout rlTitleBar,
      RelativeLayout rlUniformVirBg, Switch switchAutoRecord, Switch switchPassword,
      TextView txtAheadTime, TextView txtEndTime, EditText txtInputMeetingName,
      TextView txtIsRepeat, TextView txtIsRepeatEnd, TextView txtMeetingName,
      TextView txtMeetingNameTip, TextView txtStartTime, TextView txtTitle,
      TextView txtVirBgSetting, View vAheadLine, View vEndLine, View vRepeatLine,
      View vRepeatLineEnd, View vStartLine, View viewLine0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edtPassword = edtPassword;
    this.imgAheadMeeting = imgAheadMeeting;
    this.imgBack = imgBack;
    this.imgDelMeeting = imgDelMeeting;
    this.imgEditMeeting = imgEditMeeting;
    this.imgEndTime = imgEndTime;
    this.imgRepeatMeeting = imgRepeatMeeting;
    this.imgRepeatMeetingEnd = imgRepeatMeetingEnd;
    this.imgStartTime = imgStartTime;
    this.imgUniformVirBg = imgUniformVirBg;
    this.ivClearEdittext = ivClearEdittext;
    this.llBack = llBack;
    this.llEditTip = llEditTip;
    this.llLabel = llLabel;
    this.llPassword = llPassword;
    this.repeatTxt = repeatTxt;
    this.rlAheadMeeting = rlAheadMeeting;
    this.rlAutoRecord = rlAutoRecord;
    this.rlEndTime = rlEndTime;
    this.rlInputMeetingName = rlInputMeetingName;
    this.rlMeetingName = rlMeetingName;
    this.rlMeetingRepeat = rlMeetingRepeat;
    this.rlPassword = rlPassword;
    this.rlRepeatMeeting = rlRepeatMeeting;
    this.rlRepeatMeetingEnd = rlRepeatMeetingEnd;
    this.rlStartTime = rlStartTime;
    this.rlTitleBar = rlTitleBar;
    this.rlUniformVirBg = rlUniformVirBg;
    this.switchAutoRecord = switchAutoRecord;
    this.switchPassword = switchPassword;
    this.txtAheadTime = txtAheadTime;
    this.txtEndTime = txtEndTime;
    this.txtInputMeetingName = txtInputMeetingName;
    this.txtIsRepeat = txtIsRepeat;
    this.txtIsRepeatEnd = txtIsRepeatEnd;
    this.txtMeetingName = txtMeetingName;
    this.txtMeetingNameTip = txtMeetingNameTip;
    this.txtStartTime = txtStartTime;
    this.txtTitle = txtTitle;
    this.txtVirBgSetting = txtVirBgSetting;
    this.vAheadLine = vAheadLine;
    this.vEndLine = vEndLine;
    this.vRepeatLine = vRepeatLine;
    this.vRepeatLineEnd = vRepeatLineEnd;
    this.vStartLine = vStartLine;
    this.viewLine0 = viewLine0;
  }

  /**
   * A null argument is allowed; the subclass stores whatever it receives in mReservation.
   */
  public abstract void setReservation(@Nullable MeetingSettingVM Reservation);

  /**
   * Returns null until setReservation has been called with a view model.
   */
  @Nullable
  public MeetingSettingVM getReservation() {
    return mReservation;
  }

  /**
   * Forwards to the four-argument form with DataBindingUtil's default component. When attachToRoot
   * is true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityBookMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent to get the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and passes root, attachToRoot and the component
    // through unchanged; the component may be null.
    return ViewDataBinding.<ActivityBookMeetingBinding>inflateInternal(inflater, R.layout.activity_book_meeting, root, attachToRoot, component);
  }

  /**
   * Goes through the two-argument overload with the default component, so the result is not
   * attached to any parent.
   */
  @NonNull
  public static ActivityBookMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent to get the default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBookMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attach set to false, the returned root view has no parent, and
    // LayoutInflater does not apply the layout's root layout parameters.
    return ViewDataBinding.<ActivityBookMeetingBinding>inflateInternal(inflater, R.layout.activity_book_meeting, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ActivityBookMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil.getDefaultComponent to get the default DataBindingComponent.
   */
  @Deprecated
  public static ActivityBookMeetingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view, and
    // the result is cast to this type, so the view must come from R.layout.activity_book_meeting.
    return (ActivityBookMeetingBinding)bind(component, view, R.layout.activity_book_meeting);
  }
}
