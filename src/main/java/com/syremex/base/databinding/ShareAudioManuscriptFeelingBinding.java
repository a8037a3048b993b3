/*
 * Gives typed, non-null access to the views of the share_audio_manuscript_feeling layout, one
 * final field per view. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds or attaches to the view tree and returns the matching concrete
 * subclass. That subclass's constructor then feeds each view into the protected constructor here.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads that take one, so both routes end in the same ViewDataBinding call.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ShareAudioManuscriptFeelingBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Typed as ScrollView, unlike the other rl-prefixed fields, which are RelativeLayout or
   * LinearLayout, so only ScrollView methods are available on it.
   */
  @NonNull
  public final ScrollView rlRound;

  @NonNull
  public final LinearLayout rlShareContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseFrom;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtOriginalText;

  @NonNull
  public final ImageView viewBg;

  @NonNull
  public final LinearLayout webShareBtnParent;

  /**
   * The layout's root view: the subclass passes the view it finds at binding slot 0 into this
   * parameter.
   */
  @NonNull
  public final RelativeLayout webShareParent;

  /**
   * Only stores references; _localFieldCount goes unchanged to ViewDataBinding, which uses it to
   * size its observed-field tracking. The parameter order must match the subclass's cast list
   * position by position, because many parameters share a type and a swap would compile but wire
   * the wrong view to a field.
   */
  protected ShareAudioManuscriptFeelingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar ivAvatar, ImageView ivClose, ImageView ivCourseCover,
      ImageView ivQrCode, ImageView ivSharepic, LinearLayout llCircleShare, LinearLayout llQrCode,
      LinearLayout llSavepic, LinearLayout llWechatShare, RelativeLayout rlContainer,
      RelativeLayout rlHeader, ScrollView rlRound, LinearLayout rlShareContainer,
      RelativeLayout rlTitle, TextView tvContent, TextView tvCourseFrom, TextView tvCourseTitle,
      TextView tvSharepic, TextView tvTime, TextView tvUserName, TextView txtOriginalText,
      ImageView viewBg, LinearLayout webShareBtnParent, RelativeLayout webShareParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivCourseCover = ivCourseCover;
    this.ivQrCode = ivQrCode;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llQrCode = llQrCode;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlContainer = rlContainer;
    this.rlHeader = rlHeader;
    this.rlRound = rlRound;
    this.rlShareContainer = rlShareContainer;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvCourseFrom = tvCourseFrom;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSharepic = tvSharepic;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.txtOriginalText = txtOriginalText;
    this.viewBg = viewBg;
    this.webShareBtnParent = webShareBtnParent;
    this.webShareParent = webShareParent;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot true and a non-null root, the tree is added to
   * root; with false, root only supplies layout params.
   */
  @NonNull
  public static ShareAudioManuscriptFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareAudioManuscriptFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareAudioManuscriptFeelingBinding>inflateInternal(inflater, R.layout.share_audio_manuscript_feeling, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back detached and without parent layout params; the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ShareAudioManuscriptFeelingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareAudioManuscriptFeelingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareAudioManuscriptFeelingBinding>inflateInternal(inflater, R.layout.share_audio_manuscript_feeling, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one inflated without data binding; the
   * layout id passed below is what selects the binding class.
   */
  public static ShareAudioManuscriptFeelingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareAudioManuscriptFeelingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls the static ViewDataBinding.bind with the component first, not this method again;
    // the cast is needed because that call returns the base type.
    return (ShareAudioManuscriptFeelingBinding)bind(component, view, R.layout.share_audio_manuscript_feeling);
  }
}
