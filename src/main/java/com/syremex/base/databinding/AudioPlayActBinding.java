/*
 * Binds the audio_play_act layout. It exposes each id-bearing view as a final field, holds the two
 * included layouts as child bindings and carries one bindable VideoModel. Instances come from the
 * static inflate and bind methods, which pass the layout id to the data binding runtime. A
 * subclass implements setEnterAudio and turns the model into view updates.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.R;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.widget.PlayerSlider;

public abstract class AudioPlayActBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgBack;

  /**
   * Binding of an included layout rather than a plain view; its changes are tracked through this
   * parent binding.
   */
  @NonNull
  public final ItemDisBinding itemDis;

  @NonNull
  public final ItemBottomPlayerBinding itemVideo;

  @NonNull
  public final ImageView ivGiveFriendsCopy;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivMyClass;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSecondAfter;

  @NonNull
  public final ImageView ivSecondBefore;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSkuCover;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llHeart;

  @NonNull
  public final LinearLayout llPlayNumber;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final ProgressBar pbError;

  @NonNull
  public final RelativeLayout rlAudioView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final PlayerSlider seekBar;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvListOfCourse;

  @NonNull
  public final TextView tvManuscript;

  @NonNull
  public final TextView tvPlayNumber;

  @NonNull
  public final TextView tvSuspension;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by getEnterAudio and assigned only inside the subclass's setEnterAudio, where observers
   * and the rebind are set up with it.
   */
  @Bindable
  protected VideoModel mEnterAudio;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive already located in the inflated hierarchy.
   */
  protected AudioPlayActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, FrameLayout flContainer, ImageView imgBack,
      ItemDisBinding itemDis, ItemBottomPlayerBinding itemVideo, ImageView ivGiveFriendsCopy,
      ImageView ivHeart, ImageView ivMyClass, ImageView ivNext, ImageView ivPrevious,
      ImageView ivSecondAfter, ImageView ivSecondBefore, ImageView ivShare, ImageView ivSkuCover,
      ImageView ivStartBtn, LinearLayout llBtns, LinearLayout llFunction, LinearLayout llHeart,
      LinearLayout llPlayNumber, LinearLayout llSeekBar, RelativeLayout llVideo,
      ProgressBar pbError, RelativeLayout rlAudioView, RelativeLayout rlBack,
      RelativeLayout rlContainer, PlayerSlider seekBar, LinearLayout titleBar,
      TextView titleContent, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView tvHeart, TextView tvListOfCourse, TextView tvManuscript, TextView tvPlayNumber,
      TextView tvSuspension, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.flContainer = flContainer;
    this.imgBack = imgBack;
    this.itemDis = itemDis;
    // Registering the include as a contained binding makes a rebind requested by the child get
    // scheduled through this binding.
    setContainedBinding(this.itemDis);
    this.itemVideo = itemVideo;
    // Same registration for the bottom player include.
    setContainedBinding(this.itemVideo);
    this.ivGiveFriendsCopy = ivGiveFriendsCopy;
    this.ivHeart = ivHeart;
    this.ivMyClass = ivMyClass;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSecondAfter = ivSecondAfter;
    this.ivSecondBefore = ivSecondBefore;
    this.ivShare = ivShare;
    this.ivSkuCover = ivSkuCover;
    this.ivStartBtn = ivStartBtn;
    this.llBtns = llBtns;
    this.llFunction = llFunction;
    this.llHeart = llHeart;
    this.llPlayNumber = llPlayNumber;
    this.llSeekBar = llSeekBar;
    this.llVideo = llVideo;
    this.pbError = pbError;
    this.rlAudioView = rlAudioView;
    this.rlBack = rlBack;
    this.rlContainer = rlContainer;
    this.seekBar = seekBar;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvHeart = tvHeart;
    this.tvListOfCourse = tvListOfCourse;
    this.tvManuscript = tvManuscript;
    this.tvPlayNumber = tvPlayNumber;
    this.tvSuspension = tvSuspension;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must store the model, observe it and request a rebind; null is accepted.
   */
  public abstract void setEnterAudio(@Nullable VideoModel enterAudio);

  @Nullable
  public VideoModel getEnterAudio() {
    return mEnterAudio;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters.
   */
  @NonNull
  public static AudioPlayActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPlayActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.audio_play_act and returns the binding made for it, typed
    // as this class.
    return ViewDataBinding.<AudioPlayActBinding>inflateInternal(inflater, R.layout.audio_play_act, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is detached and gets no parent layout parameters.
   */
  @NonNull
  public static AudioPlayActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioPlayActBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AudioPlayActBinding>inflateInternal(inflater, R.layout.audio_play_act, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static AudioPlayActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioPlayActBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the runtime maps to this layout id, so the view must come from
    // audio_play_act.
    return (AudioPlayActBinding)bind(component, view, R.layout.audio_play_act);
  }
}
