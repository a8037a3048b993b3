/*
 * Holds final, typed references to the views of the behavioral effect audio screen layout, plus
 * one bindable variable, audio, of type VideoModel. A subclass locates the views and passes them
 * to the protected constructor in its parameter order. setAudio is left to that subclass, and
 * getAudio reads mAudio, which this class never assigns. The inflate and bind factories work as in
 * the list dialog binding: each reaches ViewDataBinding with
 * R.layout.audiomoudle_behavioral_effect_audio_view_act, and the shorter overloads fill in
 * DataBindingUtil's default component.
 */
package com.syremex.audiomodule.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding;
import com.syremex.base.widget.NoSwipeableViewpager;
import com.syremex.base.widget.dialog.GiveDisDialog;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.viewmodel.VideoModel;
import com.syremex.audiomodule.widget.BehaviorEffectPlayerSlider;

public abstract class AudiomoudleBehavioralEffectAudioViewActBinding extends ViewDataBinding {
  @Bindable
  protected VideoModel mAudio;

  /**
   * The GiveDisDialog is held as one of the layout's views, found and passed in like the others.
   */
  @NonNull
  public final GiveDisDialog dialog;

  @NonNull
  public final FrameLayout flAudiounderline;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final ImageView imgAudioComment;

  @NonNull
  public final ImageView imgAudioMultipleSpeed;

  @NonNull
  public final ImageView imgBack;

  /**
   * There are five numbered slots, 0 to 4, each spread over an ImageView here and a LinearLayout,
   * RelativeLayout, TextView and red-point View below that share the digit. The More slot has only
   * an ImageView and a LinearLayout.
   */
  @NonNull
  public final ImageView imgPendant0;

  @NonNull
  public final ImageView imgPendant1;

  @NonNull
  public final ImageView imgPendant2;

  @NonNull
  public final ImageView imgPendant3;

  @NonNull
  public final ImageView imgPendant4;

  @NonNull
  public final ImageView imgPendantMore;

  /**
   * Not a view: this is the binding object of an included layout, and that layout's own views are
   * reached through it.
   */
  @NonNull
  public final AudiomoudleAudioItemViewBottomBinding itemVideo;

  @NonNull
  public final ImageView ivFinishStudyCourseAnim;

  @NonNull
  public final ImageView ivFirstStudyCourseAnim;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMask01;

  @NonNull
  public final ImageView ivMask02;

  @NonNull
  public final ImageView ivMask03;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * ivSecondAfter, ivSecondBefore and ivShare are LinearLayouts, not ImageViews, despite the iv
   * prefix; cast them accordingly.
   */
  @NonNull
  public final LinearLayout ivSecondAfter;

  @NonNull
  public final LinearLayout ivSecondBefore;

  @NonNull
  public final LinearLayout ivShare;

  @NonNull
  public final ImageView ivShareFinishStudy;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final ImageView ivVipCard;

  @NonNull
  public final LinearLayout llAudioMultipleSpeed;

  @NonNull
  public final LinearLayout llBottomParent;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llPendant0;

  @NonNull
  public final LinearLayout llPendant1;

  @NonNull
  public final LinearLayout llPendant2;

  @NonNull
  public final LinearLayout llPendant3;

  @NonNull
  public final LinearLayout llPendant4;

  @NonNull
  public final LinearLayout llPendantMore;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final LinearLayout llTab;

  /**
   * llVideo is a RelativeLayout despite its ll prefix.
   */
  @NonNull
  public final RelativeLayout llVideo;

  /**
   * A blur view from the mmin18 RealtimeBlurView library.
   */
  @NonNull
  public final RealtimeBlurView relaBlurView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlPendant0;

  @NonNull
  public final RelativeLayout rlPendant1;

  @NonNull
  public final RelativeLayout rlPendant2;

  @NonNull
  public final RelativeLayout rlPendant3;

  @NonNull
  public final RelativeLayout rlPendant4;

  /**
   * Typed as this module's own slider class, so its methods can be called without a cast.
   */
  @NonNull
  public final BehaviorEffectPlayerSlider seekBar;

  /**
   * Typed as SwipeRelativelayoutEx rather than RelativeLayout, so that class's own methods are
   * reachable directly.
   */
  @NonNull
  public final SwipeRelativelayoutEx swipeLayout;

  /**
   * These are two different tab widgets: tabVideo is the flyco SlidingTabLayout and tablayout is
   * the base module's SlidingTabLayoutEx, and they are not interchangeable.
   */
  @NonNull
  public final SlidingTabLayout tabVideo;

  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAudioCommentCount;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvListOfCourse;

  @NonNull
  public final TextView tvManuscript;

  @NonNull
  public final TextView tvPendant0;

  @NonNull
  public final TextView tvPendant1;

  @NonNull
  public final TextView tvPendant2;

  @NonNull
  public final TextView tvPendant3;

  @NonNull
  public final TextView tvPendant4;

  @NonNull
  public final TextView tvPlaySort;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final View vPendant0RedPoint;

  @NonNull
  public final View vPendant1RedPoint;

  @NonNull
  public final View vPendant2RedPoint;

  @NonNull
  public final View vPendant3RedPoint;

  @NonNull
  public final View vPendant4RedPoint;

  /**
   * viewAudioBg and viewAudiotextBg are ImageViews, unlike viewGradientTop, viewGradientBottom and
   * viewLine, which are plain Views.
   */
  @NonNull
  public final ImageView viewAudioBg;

  @NonNull
  public final ImageView viewAudiotextBg;

  @NonNull
  public final View viewGradientBottom;

  @NonNull
  public final View viewGradientTop;

  @NonNull
  public final View viewLine;

  /**
   * A plain ViewPager, while viewpagerText below uses the base module's NoSwipeableViewpager type.
   */
  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final NoSwipeableViewpager viewpagerText;

  /**
   * _localFieldCount is how many observable fields the subclass watches. The widget arguments must
   * arrive in exactly this order, each landing in the field of the same name, and their types must
   * match the views in the layout.
   */
  protected AudiomoudleBehavioralEffectAudioViewActBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GiveDisDialog dialog, FrameLayout flAudiounderline,
      FrameLayout flContainer, FrameLayout flMask, ImageView imgAudioComment,
      ImageView imgAudioMultipleSpeed, ImageView imgBack, ImageView imgPendant0,
      ImageView imgPendant1, ImageView imgPendant2, ImageView imgPendant3, ImageView imgPendant4,
      ImageView imgPendantMore, AudiomoudleAudioItemViewBottomBinding itemVideo,
      ImageView ivFinishStudyCourseAnim, ImageView ivFirstStudyCourseAnim, ImageView ivHeart,
      ImageView ivMask01, ImageView ivMask02, ImageView ivMask03, ImageView ivNext,
      ImageView ivPrevious, LinearLayout ivSecondAfter, LinearLayout ivSecondBefore, LinearLayout ivShare,
      ImageView ivShareFinishStudy, ImageView ivStartBtn, ImageView ivVipCard,
      LinearLayout llAudioMultipleSpeed, LinearLayout llBottomParent, LinearLayout llBtns,
      LinearLayout llComment, LinearLayout llHeart, LinearLayout llPendant0,
      LinearLayout llPendant1, LinearLayout llPendant2, LinearLayout llPendant3,
      LinearLayout llPendant4, LinearLayout llPendantMore, LinearLayout llSeekBar,
      LinearLayout llTab, RelativeLayout llVideo, RealtimeBlurView relaBlurView,
      RelativeLayout rlBack, RelativeLayout rlPendant0, RelativeLayout rlPendant1,
      RelativeLayout rlPendant2, RelativeLayout rlPendant3, RelativeLayout rlPendant4,
      BehaviorEffectPlayerSlider seekBar, SwipeRelativelayoutEx swipeLayout,
      SlidingTabLayout tabVideo, SlidingTabLayoutEx tablayout, RelativeLayout titleBar,
      TextView tvAudioCommentCount, TextView tvHeart, TextView tvListOfCourse,
      TextView tvManuscript, TextView tvPendant0, TextView tvPendant1, TextView tvPendant2,
      TextView tvPendant3, TextView tvPendant4, TextView tvPlaySort, TextView txtCurrentTime,
      TextView txtEndTime, View vPendant0RedPoint, View vPendant1RedPoint, View vPendant2RedPoint,
      View vPendant3RedPoint, View vPendant4RedPoint, ImageView viewAudioBg,
      ImageView viewAudiotextBg, View viewGradientBottom, View viewGradientTop, View viewLine,
      ViewPager viewpager, NoSwipeableViewpager viewpagerText) {
    // Java requires super to run first; the parent keeps the component, root and local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the argument of the same name. Because the fields are final, these
    // references cannot be swapped after construction, so a replaced view needs a new binding.
    this.dialog = dialog;
    this.flAudiounderline = flAudiounderline;
    this.flContainer = flContainer;
    this.flMask = flMask;
    this.imgAudioComment = imgAudioComment;
    this.imgAudioMultipleSpeed = imgAudioMultipleSpeed;
    this.imgBack = imgBack;
    this.imgPendant0 = imgPendant0;
    this.imgPendant1 = imgPendant1;
    this.imgPendant2 = imgPendant2;
    this.imgPendant3 = imgPendant3;
    this.imgPendant4 = imgPendant4;
    this.imgPendantMore = imgPendantMore;
    // Stores the included layout's binding, so its views are reached through that object's own
    // fields.
    this.itemVideo = itemVideo;
    this.ivFinishStudyCourseAnim = ivFinishStudyCourseAnim;
    this.ivFirstStudyCourseAnim = ivFirstStudyCourseAnim;
    this.ivHeart = ivHeart;
    this.ivMask01 = ivMask01;
    this.ivMask02 = ivMask02;
    this.ivMask03 = ivMask03;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSecondAfter = ivSecondAfter;
    this.ivSecondBefore = ivSecondBefore;
    this.ivShare = ivShare;
    this.ivShareFinishStudy = ivShareFinishStudy;
    this.ivStartBtn = ivStartBtn;
    this.ivVipCard = ivVipCard;
    this.llAudioMultipleSpeed = llAudioMultipleSpeed;
    this.llBottomParent = llBottomParent;
    this.llBtns = llBtns;
    this.llComment = llComment;
    this.llHeart = llHeart;
    this.llPendant0 = llPendant0;
    this.llPendant1 = llPendant1;
    this.llPendant2 = llPendant2;
    this.llPendant3 = llPendant3;
    this.llPendant4 = llPendant4;
    this.llPendantMore = llPendantMore;
    this.llSeekBar = llSeekBar;
    this.llTab = llTab;
    this.llVideo = llVideo;
    this.relaBlurView = relaBlurView;
    this.rlBack = rlBack;
    this.rlPendant0 = rlPendant0;
    this.rlPendant1 = rlPendant1;
    this.rlPendant2 = rlPendant2;
    this.rlPendant3 = rlPendant3;
    this.rlPendant4 = rlPendant4;
    this.seekBar = seekBar;
    this.swipeLayout = swipeLayout;
    this.tabVideo = tabVideo;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.tvAudioCommentCount = tvAudioCommentCount;
    this.tvHeart = tvHeart;
    this.tvListOfCourse = tvListOfCourse;
    this.tvManuscript = tvManuscript;
    this.tvPendant0 = tvPendant0;
    this.tvPendant1 = tvPendant1;
    this.tvPendant2 = tvPendant2;
    this.tvPendant3 = tvPendant3;
    this.tvPendant4 = tvPendant4;
    this.tvPlaySort = tvPlaySort;
    this.txtCurrentTime = txtCurrentTime;
    this.txtEndTime = txtEndTime;
    this.vPendant0RedPoint = vPendant0RedPoint;
    this.vPendant1RedPoint = vPendant1RedPoint;
    this.vPendant2RedPoint = vPendant2RedPoint;
    this.vPendant3RedPoint = vPendant3RedPoint;
    this.vPendant4RedPoint = vPendant4RedPoint;
    this.viewAudioBg = viewAudioBg;
    this.viewAudiotextBg = viewAudiotextBg;
    this.viewGradientBottom = viewGradientBottom;
    this.viewGradientTop = viewGradientTop;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
    this.viewpagerText = viewpagerText;
  }

  /**
   * Left to a subclass; this class itself never writes mAudio.
   */
  public abstract void setAudio(@Nullable VideoModel audio);

  @Nullable
  public VideoModel getAudio() {
    // Returns null until a model has been stored in mAudio.
    return mAudio;
  }

  /**
   * The three-argument form passes the default component on to the four-argument overload below.
   */
  @NonNull
  public static AudiomoudleBehavioralEffectAudioViewActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component is null unless one was set with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleBehavioralEffectAudioViewActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // When attachToParent is true the inflated root is added to parent, and the binding is still
    // what gets returned, not the parent.
    return ViewDataBinding.<AudiomoudleBehavioralEffectAudioViewActBinding>inflateInternal(inflater, R.layout.audiomoudle_behavioral_effect_audio_view_act, parent, attachToParent, component);
  }

  @NonNull
  public static AudiomoudleBehavioralEffectAudioViewActBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleBehavioralEffectAudioViewActBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root element are not applied, and the root
    // is not attached anywhere.
    return ViewDataBinding.<AudiomoudleBehavioralEffectAudioViewActBinding>inflateInternal(inflater, R.layout.audiomoudle_behavioral_effect_audio_view_act, null, false, component);
  }

  public static AudiomoudleBehavioralEffectAudioViewActBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, such as an activity's content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleBehavioralEffectAudioViewActBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding registered for this layout id is this class or a subclass
    // of it, since ViewDataBinding.bind picks that class.
    return (AudiomoudleBehavioralEffectAudioViewActBinding)bind(component, view, R.layout.audiomoudle_behavioral_effect_audio_view_act);
  }
}
