/*
 * Gives typed access to the views of the audio_view_act layout, the binding of its included
 * bottom-bar layout, and one VideoModel variable called audio. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which maps it to an implementation such as
 * AudioViewActBindingImpl. That implementation finds the views and hands them to the protected
 * constructor. Callers inflate new views or bind existing ones, then call setAudio so the
 * implementation can push model values into the views. Every view field is final and set once, so
 * a binding always points at the view tree it was created for.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.R;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.widget.CourseLearnView;
import com.syremex.base.widget.PlayerSlider;
import com.syremex.base.widget.dialog.GiveDisDialog;

public abstract class AudioViewActBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Although typed as a dialog class, this is a view inside the layout: the implementation looks
   * it up from the mapped view array like every other field here.
   */
  @NonNull
  public final GiveDisDialog dialog;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imgBack;

  /**
   * Points to the binding object of the included item_view_bottom layout, not to a View. Reach
   * that layout's own views through it.
   */
  @NonNull
  public final ItemViewBottomBinding itemVideo;

  @NonNull
  public final ImageView ivCoverBuy;

  @NonNull
  public final ImageView ivGiveFriends;

  @NonNull
  public final ImageView ivGiveFriendsCopy;

  @NonNull
  public final ImageView ivHeart;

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
  public final ImageView ivVipCard;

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
  public final LinearLayout llTab;

  @NonNull
  public final CourseLearnView llUserLearn;

  /**
   * Declared as RelativeLayout whatever its prefix suggests, so cast or call methods accordingly.
   */
  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final ProgressBar pbError;

  @NonNull
  public final RelativeLayout rlAudioView;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Holds the root view of the layout. The implementation passes slot 0 of its bindings array
   * here.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlCourseBuy;

  @NonNull
  public final PlayerSlider seekBar;

  @NonNull
  public final SlidingTabLayout tabVideo;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuyDesc;

  @NonNull
  public final TextView tvBuyTitle;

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
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected VideoModel mAudio;

  /**
   * _localFieldCount is the number of observable slots the implementation tracks;
   * AudioViewActBindingImpl passes 3. The views are already located before this runs, and they are
   * only stored here.
   */
  protected AudioViewActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, GiveDisDialog dialog,
      FrameLayout flContainer, ImageView imgBack, ItemViewBottomBinding itemVideo,
      ImageView ivCoverBuy, ImageView ivGiveFriends, ImageView ivGiveFriendsCopy, ImageView ivHeart,
      ImageView ivNext, ImageView ivPrevious, ImageView ivSecondAfter, ImageView ivSecondBefore,
      ImageView ivShare, ImageView ivSkuCover, ImageView ivStartBtn, ImageView ivVipCard,
      LinearLayout llBtns, LinearLayout llFunction, LinearLayout llHeart, LinearLayout llPlayNumber,
      LinearLayout llSeekBar, LinearLayout llTab, CourseLearnView llUserLearn,
      RelativeLayout llVideo, ProgressBar pbError, RelativeLayout rlAudioView, RelativeLayout rlBack,
      RelativeLayout rlContainer, RelativeLayout rlCourseBuy, PlayerSlider seekBar,
      SlidingTabLayout tabVideo, LinearLayout titleBar, TextView titleContent, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvBuy, TextView tvBuyDesc, TextView tvBuyTitle,
      TextView tvHeart, TextView tvListOfCourse, TextView tvManuscript, TextView tvPlayNumber,
      TextView tvSuspension, View viewLine, ViewPager viewpager) {
    // The base class has to record the root and slot count before any field is used, and Java
    // requires this call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.dialog = dialog;
    this.flContainer = flContainer;
    this.imgBack = imgBack;
    this.itemVideo = itemVideo;
    this.ivCoverBuy = ivCoverBuy;
    this.ivGiveFriends = ivGiveFriends;
    this.ivGiveFriendsCopy = ivGiveFriendsCopy;
    this.ivHeart = ivHeart;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSecondAfter = ivSecondAfter;
    this.ivSecondBefore = ivSecondBefore;
    this.ivShare = ivShare;
    this.ivSkuCover = ivSkuCover;
    this.ivStartBtn = ivStartBtn;
    this.ivVipCard = ivVipCard;
    this.llBtns = llBtns;
    this.llFunction = llFunction;
    this.llHeart = llHeart;
    this.llPlayNumber = llPlayNumber;
    this.llSeekBar = llSeekBar;
    this.llTab = llTab;
    this.llUserLearn = llUserLearn;
    this.llVideo = llVideo;
    this.pbError = pbError;
    this.rlAudioView = rlAudioView;
    this.rlBack = rlBack;
    this.rlContainer = rlContainer;
    this.rlCourseBuy = rlCourseBuy;
    this.seekBar = seekBar;
    this.tabVideo = tabVideo;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBuy = tvBuy;
    this.tvBuyDesc = tvBuyDesc;
    this.tvBuyTitle = tvBuyTitle;
    this.tvHeart = tvHeart;
    this.tvListOfCourse = tvListOfCourse;
    this.tvManuscript = tvManuscript;
    this.tvPlayNumber = tvPlayNumber;
    this.tvSuspension = tvSuspension;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * The implementation stores the model, watches it for changes and schedules a rebind. Passing
   * null is allowed and makes the bound values fall back to their defaults.
   */
  public abstract void setAudio(@Nullable VideoModel Audio);

  @Nullable
  public VideoModel getAudio() {
    return mAudio;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static AudioViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. With attachToRoot true
    // the new tree is added to root; a non-null root also supplies layout params for the top view.
    return ViewDataBinding.<AudioViewActBinding>inflateInternal(inflater, R.layout.audio_view_act, root, attachToRoot, component);
  }

  @NonNull
  public static AudioViewActBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's top element have no parent to supply
    // params, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioViewActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the new view tree is returned detached.
    return ViewDataBinding.<AudioViewActBinding>inflateInternal(inflater, R.layout.audio_view_act, null, false, component);
  }

  /**
   * For a view that was already inflated from audio_view_act. The default component is used as in
   * inflate.
   */
  public static AudioViewActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioViewActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the matching implementation; the cast narrows the
    // ViewDataBinding it returns.
    return (AudioViewActBinding)bind(component, view, R.layout.audio_view_act);
  }
}
