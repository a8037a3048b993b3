/*
 * Typed view handle for the act_meetinghistory_detail layout. It holds twenty-one views found by
 * id (one ImageView, four LinearLayouts, eight RelativeLayouts, eight TextViews) plus the included
 * title_bar_normal layout, which is kept as a child binding rather than a view. All twenty-two
 * fields are assigned once in the constructor from values the Impl resolves. Instances come either
 * from an inflate overload, which inflates the layout, or from bind, which wraps a view already
 * inflated from it. The overloads without a component argument substitute DataBindingUtil's
 * default component.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

/**
 * Subclassed by ActMeetinghistoryDetailBindingImpl, which supplies every view and the title bar
 * binding.
 */
public abstract class ActMeetinghistoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final LinearLayout llExportIm;

  @NonNull
  public final LinearLayout llExportMember;

  @NonNull
  public final LinearLayout llExportVideo;

  @NonNull
  public final RelativeLayout rlAheadMeeting;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlMeetingData;

  @NonNull
  public final RelativeLayout rlPasswordParent;

  @NonNull
  public final RelativeLayout rlQuestionParent;

  @NonNull
  public final RelativeLayout rlRepeatMeeting;

  @NonNull
  public final RelativeLayout rlStartTime;

  /**
   * Unlike the other rl fields, this holds the included title bar's binding, not a view; its root
   * view is reached through getRoot().
   */
  @NonNull
  public final TitleBarNormalBinding rlTitleBar;

  @NonNull
  public final RelativeLayout rlUniformVirBg;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView txtAheadTime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtIsRepeat;

  @NonNull
  public final TextView txtMeetingName;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtVirBgSetting;

  /**
   * Arguments follow alphabetical field order, and the Impl casts each from the slot mapped for
   * that id, so reordering either side breaks the pairing.
   */
  protected ActMeetinghistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivQuestion, LinearLayout llBottomParent,
      LinearLayout llExportIm, LinearLayout llExportMember, LinearLayout llExportVideo,
      RelativeLayout rlAheadMeeting, RelativeLayout rlEndTime, RelativeLayout rlMeetingData,
      RelativeLayout rlPasswordParent, RelativeLayout rlQuestionParent,
      RelativeLayout rlRepeatMeeting, RelativeLayout rlStartTime, TitleBarNormalBinding rlTitleBar,
      RelativeLayout rlUniformVirBg, TextView tvPassword, TextView tvQuestion,
      TextView txtAheadTime, TextView txtEndTime, TextView txtIsRepeat, TextView txtMeetingName,
      TextView txtStartTime, TextView txtVirBgSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQuestion = ivQuestion;
    this.llBottomParent = llBottomParent;
    this.llExportIm = llExportIm;
    this.llExportMember = llExportMember;
    this.llExportVideo = llExportVideo;
    this.rlAheadMeeting = rlAheadMeeting;
    this.rlEndTime = rlEndTime;
    this.rlMeetingData = rlMeetingData;
    this.rlPasswordParent = rlPasswordParent;
    this.rlQuestionParent = rlQuestionParent;
    this.rlRepeatMeeting = rlRepeatMeeting;
    this.rlStartTime = rlStartTime;
    this.rlTitleBar = rlTitleBar;
    this.rlUniformVirBg = rlUniformVirBg;
    this.tvPassword = tvPassword;
    this.tvQuestion = tvQuestion;
    this.txtAheadTime = txtAheadTime;
    this.txtEndTime = txtEndTime;
    this.txtIsRepeat = txtIsRepeat;
    this.txtMeetingName = txtMeetingName;
    this.txtStartTime = txtStartTime;
    this.txtVirBgSetting = txtVirBgSetting;
  }

  @NonNull
  public static ActMeetinghistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_meetinghistory_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActMeetinghistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_meetinghistory_detail; when attachToRoot is false, root only supplies layout
    // params.
    return ViewDataBinding.<ActMeetinghistoryDetailBinding>inflateInternal(inflater, R.layout.act_meetinghistory_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActMeetinghistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the deprecated two-argument form, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_meetinghistory_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActMeetinghistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the view is
    // added to a container.
    return ViewDataBinding.<ActMeetinghistoryDetailBinding>inflateInternal(inflater, R.layout.act_meetinghistory_detail, null, false, component);
  }

  public static ActMeetinghistoryDetailBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActMeetinghistoryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated act_meetinghistory_detail layout; otherwise the
    // cast does not hold.
    return (ActMeetinghistoryDetailBinding)bind(component, view, R.layout.act_meetinghistory_detail);
  }
}
