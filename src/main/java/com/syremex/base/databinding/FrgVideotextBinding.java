/*
 * Holds typed references to the views of the frg_videotext layout, and provides static factories
 * that either inflate that layout or attach to a view that already contains it. Every factory ends
 * in a ViewDataBinding call with R.layout.frg_videotext, and the library returns the concrete
 * subclass whose constructor fills the final fields. Callers then reach views such as seekBar or
 * txtEndTime through these fields instead of looking them up by id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so a default component set on
 * DataBindingUtil applies to them.
 */
package com.syremex.base.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mmin18.widget.RealtimeBlurView;
import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.syremex.base.R;
import com.syremex.base.widget.BehaviorEffectPlayerSlider;

public abstract class FrgVideotextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAudiounderline;

  @NonNull
  public final FrameLayout flVideotext;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final ImageView ivSecondAfter;

  @NonNull
  public final ImageView ivSecondBefore;

  @NonNull
  public final ImageView ivStartBtn;

  @NonNull
  public final ImageView ivTextFull;

  @NonNull
  public final LinearLayout llSeekBar;

  /**
   * The field is named with an ll prefix but typed as RelativeLayout; go by the type when casting
   * it or setting its layout params.
   */
  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final LinearLayout llVideoControl;

  @NonNull
  public final RealtimeBlurView relaBlurView;

  @NonNull
  public final RelativeLayout rlTitlebar;

  /**
   * Declared as the module's own BehaviorEffectPlayerSlider rather than a platform SeekBar, so
   * callers can use that widget's API without a cast.
   */
  @NonNull
  public final BehaviorEffectPlayerSlider seekBar;

  @NonNull
  public final SwipeRelativelayoutEx swipeLayout;

  @NonNull
  public final TextView tvListOfCourse;

  @NonNull
  public final TextView tvManuscript;

  @NonNull
  public final TextView tvPlaySort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final ImageView viewAudiotextBg;

  @NonNull
  public final View viewGradientBottom;

  /**
   * Only subclasses call this, passing each view already cast to its field's type and in the same
   * order as the fields. _localFieldCount sizes the base class's table of observable fields it
   * will watch.
   */
  protected FrgVideotextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAudiounderline, FrameLayout flVideotext, ImageView ivNext, ImageView ivPrevious,
      ImageView ivSecondAfter, ImageView ivSecondBefore, ImageView ivStartBtn, ImageView ivTextFull,
      LinearLayout llSeekBar, RelativeLayout llVideo, LinearLayout llVideoControl,
      RealtimeBlurView relaBlurView, RelativeLayout rlTitlebar, BehaviorEffectPlayerSlider seekBar,
      SwipeRelativelayoutEx swipeLayout, TextView tvListOfCourse, TextView tvManuscript,
      TextView tvPlaySort, TextView tvTitle, TextView txtCurrentTime, TextView txtEndTime,
      ImageView viewAudiotextBg, View viewGradientBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each is assigned exactly once, here, and stays fixed for the life
    // of the binding. A null argument would break the @NonNull promise these fields make to
    // callers.
    this.flAudiounderline = flAudiounderline;
    this.flVideotext = flVideotext;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivSecondAfter = ivSecondAfter;
    this.ivSecondBefore = ivSecondBefore;
    this.ivStartBtn = ivStartBtn;
    this.ivTextFull = ivTextFull;
    this.llSeekBar = llSeekBar;
    this.llVideo = llVideo;
    this.llVideoControl = llVideoControl;
    this.relaBlurView = relaBlurView;
    this.rlTitlebar = rlTitlebar;
    this.seekBar = seekBar;
    this.swipeLayout = swipeLayout;
    this.tvListOfCourse = tvListOfCourse;
    this.tvManuscript = tvManuscript;
    this.tvPlaySort = tvPlaySort;
    this.tvTitle = tvTitle;
    this.txtCurrentTime = txtCurrentTime;
    this.txtEndTime = txtEndTime;
    this.viewAudiotextBg = viewAudiotextBg;
    this.viewGradientBottom = viewGradientBottom;
  }

  /**
   * With attachToRoot true, the new root view is added to root at once. With false, root only
   * supplies layout parameters, which is the usual choice when a container adds the view later.
   */
  @NonNull
  public static FrgVideotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgVideotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_videotext and returns it as a binding of this type;
    // component may be null.
    return ViewDataBinding.<FrgVideotextBinding>inflateInternal(inflater, R.layout.frg_videotext, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FrgVideotextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FrgVideotextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgVideotextBinding>inflateInternal(inflater, R.layout.frg_videotext, null, false, component);
  }

  /**
   * Wraps a view that already holds the frg_videotext hierarchy instead of inflating a new one.
   */
  public static FrgVideotextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FrgVideotextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (FrgVideotextBinding)bind(component, view, R.layout.frg_videotext);
  }
}
