/*
 * Typed view holder for the activity_video_player layout. It has one public final field per
 * identified view and one bindable VideoModel variable. The static inflate and bind methods pass
 * the layout id to ViewDataBinding. The concrete ActivityVideoPlayerBindingImpl resolves each view
 * and hands it to the protected constructor here, so the view fields are filled once, before a
 * caller gets the binding. The output variable is written later through setOutput and read back
 * through getOutput.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.utils.RedHeartLayout;
import com.syremex.base.widget.AlphaRecyclerView;
import com.syremex.base.widget.MarqueeTextView;
import com.syremex.base.widget.PendantView;

/**
 * Abstract because setOutput and the rebind logic live in the subclass; callers hold this type and
 * use its fields and factories.
 */
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so it cannot change after
   * inflation; the NonNull annotation is not checked there.
   */
  @NonNull
  public final FrameLayout flWare;

  @NonNull
  public final FrameLayout flWrapperPreview;

  @NonNull
  public final ImageView icVideoTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivExitClear;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final TextView llChangeLandscape;

  @NonNull
  public final LinearLayout llChangeMode;

  @NonNull
  public final RelativeLayout llMember;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleWrapper;

  @NonNull
  public final TextView popBuy;

  @NonNull
  public final ImageView popClose;

  @NonNull
  public final ImageView popImg;

  @NonNull
  public final TextView popPrice;

  @NonNull
  public final RelativeLayout popRoot;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView popTitleDesc;

  @NonNull
  public final AlphaRecyclerView recyclerviewIm;

  @NonNull
  public final RelativeLayout rlBuyView;

  @NonNull
  public final RelativeLayout rlControl;

  @NonNull
  public final RelativeLayout rlController;

  /**
   * In ActivityVideoPlayerBindingImpl this field receives bindings[0], the slot for the layout's
   * root view.
   */
  @NonNull
  public final RedHeartLayout rlHeart;

  @NonNull
  public final RelativeLayout rlNoteView;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitleWrapper;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlXy;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCommodityNumber;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvSaySomething;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MarqueeTextView tvVideoTip;

  @NonNull
  public final TextView tvWatchNum;

  @NonNull
  public final TextView tvWatchNumLandscape;

  @NonNull
  public final TextView tvZanNum;

  @NonNull
  public final PendantView viewPendant;

  /**
   * Null until setOutput stores a model; the Bindable annotation ties it to the BR.output id that
   * setVariable in the subclass matches on.
   */
  @Bindable
  protected VideoModel mOutput;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and the subclass
   * passes 1. The view arguments are stored without checks, in the order of the field
   * declarations.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWare, FrameLayout flWrapperPreview, ImageView icVideoTip, ImageView ivBack,
      ImageView ivBgBottom, ImageView ivBgTop, ImageView ivBuy, ImageView ivExitClear,
      ImageView ivMore, ImageView ivShare, ImageView ivUser, ImageView ivZan,
      TextView llChangeLandscape, LinearLayout llChangeMode, RelativeLayout llMember,
      LinearLayout llTitle, LinearLayout llTitleWrapper, TextView popBuy, ImageView popClose,
      ImageView popImg, TextView popPrice, RelativeLayout popRoot, TextView popTitle,
      TextView popTitleDesc, AlphaRecyclerView recyclerviewIm, RelativeLayout rlBuyView,
      RelativeLayout rlControl, RelativeLayout rlController, RedHeartLayout rlHeart,
      RelativeLayout rlNoteView, RelativeLayout rlSeekBar, RelativeLayout rlTitle,
      RelativeLayout rlTitleWrapper, RelativeLayout rlVideo, RelativeLayout rlXy, SeekBar seekbar,
      TextView tvBuy, TextView tvCommodityNumber, TextView tvDuration, TextView tvProgressTime,
      TextView tvSaySomething, TextView tvTitle, MarqueeTextView tvVideoTip, TextView tvWatchNum,
      TextView tvWatchNumLandscape, TextView tvZanNum, PendantView viewPendant) {
    // Runs first so the base class holds the root and its observer slots before any field here is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.flWare = flWare;
    this.flWrapperPreview = flWrapperPreview;
    this.icVideoTip = icVideoTip;
    this.ivBack = ivBack;
    this.ivBgBottom = ivBgBottom;
    this.ivBgTop = ivBgTop;
    this.ivBuy = ivBuy;
    this.ivExitClear = ivExitClear;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.ivUser = ivUser;
    this.ivZan = ivZan;
    this.llChangeLandscape = llChangeLandscape;
    this.llChangeMode = llChangeMode;
    this.llMember = llMember;
    this.llTitle = llTitle;
    this.llTitleWrapper = llTitleWrapper;
    this.popBuy = popBuy;
    this.popClose = popClose;
    this.popImg = popImg;
    this.popPrice = popPrice;
    this.popRoot = popRoot;
    this.popTitle = popTitle;
    this.popTitleDesc = popTitleDesc;
    this.recyclerviewIm = recyclerviewIm;
    this.rlBuyView = rlBuyView;
    this.rlControl = rlControl;
    this.rlController = rlController;
    this.rlHeart = rlHeart;
    this.rlNoteView = rlNoteView;
    this.rlSeekBar = rlSeekBar;
    this.rlTitle = rlTitle;
    this.rlTitleWrapper = rlTitleWrapper;
    this.rlVideo = rlVideo;
    this.rlXy = rlXy;
    this.seekbar = seekbar;
    this.tvBuy = tvBuy;
    this.tvCommodityNumber = tvCommodityNumber;
    this.tvDuration = tvDuration;
    this.tvProgressTime = tvProgressTime;
    this.tvSaySomething = tvSaySomething;
    this.tvTitle = tvTitle;
    this.tvVideoTip = tvVideoTip;
    this.tvWatchNum = tvWatchNum;
    this.tvWatchNumLandscape = tvWatchNumLandscape;
    this.tvZanNum = tvZanNum;
    this.viewPendant = viewPendant;
  }

  /**
   * Implemented by the subclass; passing null makes getOutput return null.
   */
  public abstract void setOutput(@Nullable VideoModel Output);

  @Nullable
  public VideoModel getOutput() {
    return mOutput;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() so callers need not supply a component. root and
   * attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.activity_video_player and returns the binding typed by the
    // explicit type argument.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and must be
   * added to a container by the caller.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  /**
   * For a view already inflated from this layout: wraps it instead of inflating a new one, using
   * the default component.
   */
  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, Object component) {
    // With the component first, this three-argument call resolves to ViewDataBinding's protected
    // bind(Object, View, int), not to an overload here; its result is cast to this type.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
