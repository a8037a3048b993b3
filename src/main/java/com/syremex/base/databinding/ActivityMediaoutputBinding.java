/*
 * Declares the typed view handles and the one bindable variable for the activity_mediaoutput
 * layout, plus the static entry points that inflate or bind that layout. Every inflate or bind
 * call resolves R.layout.activity_mediaoutput and hands it to ViewDataBinding, which returns a
 * binding whose constructor fills each final field from the mapped view array. The AliLiveVM
 * output variable lives in mOutput; setOutput in ActivityMediaoutputBindingImpl writes it and
 * schedules a rebind, while getOutput only reads it back. Callers obtain an instance through
 * inflate or bind, then set output, and the views follow the model's observable fields.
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
import com.syremex.base.alilive.vm.AliLiveVM;
import com.syremex.base.utils.RedHeartLayout;
import com.syremex.base.widget.LikeMessageView;
import com.syremex.base.widget.MarqueeTextView;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

/**
 * Abstract, so the layout-specific logic (dirty flags, listener registration, executeBindings)
 * lives in ActivityMediaoutputBindingImpl; instances come from the static inflate and bind methods
 * below.
 */
public abstract class ActivityMediaoutputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout advanceBack;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivLiveOpen;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareAdvance;

  @NonNull
  public final ImageView ivStateBtnCenter;

  @NonNull
  public final ImageView ivWareMore;

  @NonNull
  public final ImageView ivZan;

  /**
   * Binding of the included layout_live_end layout rather than a plain view;
   * ActivityMediaoutputBindingImpl sets its root visibility from output.showLiveEnd and calls
   * setIsOutPut(true) on it.
   */
  @NonNull
  public final LayoutLiveEndBinding layoutLiveEnd;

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
  public final RelativeLayout rlAdvance;

  @NonNull
  public final RelativeLayout rlAdvanceTitle;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlController;

  /**
   * Root of the layout: ActivityMediaoutputBindingImpl fills it from binding slot 0, the view
   * passed to mapBindings.
   */
  @NonNull
  public final RedHeartLayout rlHeart;

  @NonNull
  public final RelativeLayout rlRecycleparent;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout rlTopMessage;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final FrameLayout rlZan;

  @NonNull
  public final RefreshRecyclerView rvDiscuss;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvAdvanceTitle;

  @NonNull
  public final TextView tvCommodityNumber;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressTime;

  @NonNull
  public final TextView tvRoomNum;

  @NonNull
  public final TextView tvSaySomething;

  @NonNull
  public final MarqueeTextView tvTopMessage;

  @NonNull
  public final UserAvatar userAvatar;

  @NonNull
  public final LikeMessageView viewBuy;

  @NonNull
  public final LikeMessageView viewLike;

  /**
   * Binding of the included view_replay layout; its showView variable is driven by
   * output.showEditContainer.
   */
  @NonNull
  public final ViewReplayBinding viewReplay;

  /**
   * Null until setOutput is called; with a null model, executeBindings reads every observable as
   * false, so the live-end root and rlAdvance are set to GONE.
   */
  @Bindable
  protected AliLiveVM mOutput;

  /**
   * Only stores the handles it receives, already cast from the mapped binding array;
   * _localFieldCount tells the superclass how many observable slots to reserve, 6 in
   * ActivityMediaoutputBindingImpl.
   */
  protected ActivityMediaoutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout advanceBack, FrameLayout flContainer, ImageView ivBuy, ImageView ivLiveOpen,
      ImageView ivShare, ImageView ivShareAdvance, ImageView ivStateBtnCenter, ImageView ivWareMore,
      ImageView ivZan, LayoutLiveEndBinding layoutLiveEnd, ImageView popClose, ImageView popImg,
      TextView popPrice, RelativeLayout popRoot, TextView popTitle, RelativeLayout rlAdvance,
      RelativeLayout rlAdvanceTitle, RelativeLayout rlClose, RelativeLayout rlController,
      RedHeartLayout rlHeart, RelativeLayout rlRecycleparent, RelativeLayout rlSeekBar,
      RelativeLayout rlTitle, LinearLayout rlTopMessage, RelativeLayout rlVideo, FrameLayout rlZan,
      RefreshRecyclerView rvDiscuss, SeekBar seekbar, TextView tvAdvanceTitle,
      TextView tvCommodityNumber, TextView tvDuration, TextView tvLikeNumber, TextView tvName,
      TextView tvProgressTime, TextView tvRoomNum, TextView tvSaySomething,
      MarqueeTextView tvTopMessage, UserAvatar userAvatar, LikeMessageView viewBuy,
      LikeMessageView viewLike, ViewReplayBinding viewReplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advanceBack = advanceBack;
    this.flContainer = flContainer;
    this.ivBuy = ivBuy;
    this.ivLiveOpen = ivLiveOpen;
    this.ivShare = ivShare;
    this.ivShareAdvance = ivShareAdvance;
    this.ivStateBtnCenter = ivStateBtnCenter;
    this.ivWareMore = ivWareMore;
    this.ivZan = ivZan;
    this.layoutLiveEnd = layoutLiveEnd;
    this.popClose = popClose;
    this.popImg = popImg;
    this.popPrice = popPrice;
    this.popRoot = popRoot;
    this.popTitle = popTitle;
    this.rlAdvance = rlAdvance;
    this.rlAdvanceTitle = rlAdvanceTitle;
    this.rlClose = rlClose;
    this.rlController = rlController;
    this.rlHeart = rlHeart;
    this.rlRecycleparent = rlRecycleparent;
    this.rlSeekBar = rlSeekBar;
    this.rlTitle = rlTitle;
    this.rlTopMessage = rlTopMessage;
    this.rlVideo = rlVideo;
    this.rlZan = rlZan;
    this.rvDiscuss = rvDiscuss;
    this.seekbar = seekbar;
    this.tvAdvanceTitle = tvAdvanceTitle;
    this.tvCommodityNumber = tvCommodityNumber;
    this.tvDuration = tvDuration;
    this.tvLikeNumber = tvLikeNumber;
    this.tvName = tvName;
    this.tvProgressTime = tvProgressTime;
    this.tvRoomNum = tvRoomNum;
    this.tvSaySomething = tvSaySomething;
    this.tvTopMessage = tvTopMessage;
    this.userAvatar = userAvatar;
    this.viewBuy = viewBuy;
    this.viewLike = viewLike;
    this.viewReplay = viewReplay;
  }

  /**
   * ActivityMediaoutputBindingImpl registers on the model, stores it, sets the output dirty bit
   * that feeds all three view updates and requests a rebind.
   */
  public abstract void setOutput(@Nullable AliLiveVM output);

  /**
   * Returns whatever the last setOutput stored, or null if it was never called.
   */
  @Nullable
  public AliLiveVM getOutput() {
    return mOutput;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated tree is added to
   * root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMediaoutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here; inflateInternal inflates R.layout.activity_mediaoutput and
   * returns its binding, typed by the type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityMediaoutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaoutputBinding>inflateInternal(inflater, R.layout.activity_mediaoutput, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container until it is added
   * to one.
   */
  @NonNull
  public static ActivityMediaoutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityMediaoutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaoutputBinding>inflateInternal(inflater, R.layout.activity_mediaoutput, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_mediaoutput; uses the default component.
   */
  public static ActivityMediaoutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
   */
  @Deprecated
  public static ActivityMediaoutputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMediaoutputBinding)bind(component, view, R.layout.activity_mediaoutput);
  }
}
