/*
 * Holds typed final references to every named view in the base_video_act layout, from the app bar
 * and collapsing toolbar down to the view pager, together with one bindable VideoModel variable
 * and static factories that inflate or bind that layout. A concrete subclass locates the views and
 * passes them to the protected constructor, which only stores them; that subclass also implements
 * setAliVideo, the only public way to set the variable. Callers get an instance from inflate,
 * which builds a new view tree, or from bind, which wraps a tree already inflated from
 * base_video_act, then reach views through the fields and supply the video model through the
 * setter.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.RelativeLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;
import com.syremex.base.base.model.VideoModel;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;

public abstract class BaseVideoActBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextViewEx etDiscuss;

  @NonNull
  public final FrameLayout flContainerParent;

  @NonNull
  public final FrameLayout flTextFullscrenn;

  @NonNull
  public final FrameLayout flTextfrg;

  @NonNull
  public final HorizontalScrollView hsvPendantViews;

  @NonNull
  public final ImageView ivCommodityDetail;

  @NonNull
  public final ImageView ivFinishStudyCourseAnim;

  @NonNull
  public final ImageView ivFirstStudyCourseAnim;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShareFinishStudy;

  @NonNull
  public final ImageView ivTextExpand;

  @NonNull
  public final ImageView ivTextFull;

  @NonNull
  public final ImageView ivTitlebarBack;

  @NonNull
  public final ImageView ivTitlebarShare;

  @NonNull
  public final RelativeLayout llBottomCommentParent;

  @NonNull
  public final LinearLayout llPendantViews;

  @NonNull
  public final LinearLayoutEx llPreviewParent;

  @NonNull
  public final LinearLayoutEx llTextExpandButton;

  @NonNull
  public final RelativeLayoutEx llTextParent;

  @NonNull
  public final LinearLayout llTitlebarTextparent;

  @NonNull
  public final LinearLayout llTopTextparent;

  @NonNull
  public final LinearLayout llViewapgerParent;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlTexttitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVideoFullScreen;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final TextView tvPreviewvideoTitle;

  @NonNull
  public final TextView tvTextExpand;

  @NonNull
  public final TextView tvTitlebarPlayNumber;

  @NonNull
  public final TextView tvTitlebarPlayTxt;

  @NonNull
  public final TextView tvTitlebarTitle;

  @NonNull
  public final TextView tvTopPlayNumber;

  @NonNull
  public final TextView tvTopPlayTxt;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvVideotextTitle;

  @NonNull
  public final TextViewEx viewTouchBar;

  @NonNull
  public final View viewVideoCopy;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected VideoModel mAliVideo;

  /**
   * The parameter order must match the subclass's super call exactly: many parameters share a
   * type, such as the TextViews, so a swap would still compile but wire the wrong view into a
   * field.
   */
  protected BaseVideoActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinator, TextViewEx etDiscuss,
      FrameLayout flContainerParent, FrameLayout flTextFullscrenn, FrameLayout flTextfrg,
      HorizontalScrollView hsvPendantViews, ImageView ivCommodityDetail,
      ImageView ivFinishStudyCourseAnim, ImageView ivFirstStudyCourseAnim, ImageView ivSend,
      ImageView ivShareFinishStudy, ImageView ivTextExpand, ImageView ivTextFull,
      ImageView ivTitlebarBack, ImageView ivTitlebarShare, RelativeLayout llBottomCommentParent,
      LinearLayout llPendantViews, LinearLayoutEx llPreviewParent,
      LinearLayoutEx llTextExpandButton, RelativeLayoutEx llTextParent,
      LinearLayout llTitlebarTextparent, LinearLayout llTopTextparent,
      LinearLayout llViewapgerParent, RelativeLayout rlContainer, RelativeLayout rlTexttitle,
      RelativeLayout rlTitle, RelativeLayout rlTitlebar, RelativeLayout rlVideo,
      RelativeLayout rlVideoFullScreen, RecyclerView rvVideoList, SlidingTabLayoutEx tablayout,
      CollapsingToolbarLayout toolbar, TextView tvPreviewvideoTitle, TextView tvTextExpand,
      TextView tvTitlebarPlayNumber, TextView tvTitlebarPlayTxt, TextView tvTitlebarTitle,
      TextView tvTopPlayNumber, TextView tvTopPlayTxt, TextView tvTopTitle,
      TextView tvVideotextTitle, TextViewEx viewTouchBar, View viewVideoCopy, ViewPager viewpager) {
    // The base class sizes its storage for observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.etDiscuss = etDiscuss;
    this.flContainerParent = flContainerParent;
    this.flTextFullscrenn = flTextFullscrenn;
    this.flTextfrg = flTextfrg;
    this.hsvPendantViews = hsvPendantViews;
    this.ivCommodityDetail = ivCommodityDetail;
    this.ivFinishStudyCourseAnim = ivFinishStudyCourseAnim;
    this.ivFirstStudyCourseAnim = ivFirstStudyCourseAnim;
    this.ivSend = ivSend;
    this.ivShareFinishStudy = ivShareFinishStudy;
    this.ivTextExpand = ivTextExpand;
    this.ivTextFull = ivTextFull;
    this.ivTitlebarBack = ivTitlebarBack;
    this.ivTitlebarShare = ivTitlebarShare;
    this.llBottomCommentParent = llBottomCommentParent;
    this.llPendantViews = llPendantViews;
    this.llPreviewParent = llPreviewParent;
    this.llTextExpandButton = llTextExpandButton;
    this.llTextParent = llTextParent;
    this.llTitlebarTextparent = llTitlebarTextparent;
    this.llTopTextparent = llTopTextparent;
    this.llViewapgerParent = llViewapgerParent;
    this.rlContainer = rlContainer;
    this.rlTexttitle = rlTexttitle;
    this.rlTitle = rlTitle;
    this.rlTitlebar = rlTitlebar;
    this.rlVideo = rlVideo;
    this.rlVideoFullScreen = rlVideoFullScreen;
    this.rvVideoList = rvVideoList;
    this.tablayout = tablayout;
    this.toolbar = toolbar;
    this.tvPreviewvideoTitle = tvPreviewvideoTitle;
    this.tvTextExpand = tvTextExpand;
    this.tvTitlebarPlayNumber = tvTitlebarPlayNumber;
    this.tvTitlebarPlayTxt = tvTitlebarPlayTxt;
    this.tvTitlebarTitle = tvTitlebarTitle;
    this.tvTopPlayNumber = tvTopPlayNumber;
    this.tvTopPlayTxt = tvTopPlayTxt;
    this.tvTopTitle = tvTopTitle;
    this.tvVideotextTitle = tvVideotextTitle;
    this.viewTouchBar = viewTouchBar;
    this.viewVideoCopy = viewVideoCopy;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and which views it refreshes; a null
   * argument is allowed.
   */
  public abstract void setAliVideo(@Nullable VideoModel aliVideo);

  /**
   * Returns the last value the subclass stored in mAliVideo, or null if nothing has been stored.
   */
  @Nullable
  public VideoModel getAliVideo() {
    return mAliVideo;
  }

  /**
   * Convenience form that uses DataBindingUtil's default component, which is null unless the app
   * has set one.
   */
  @NonNull
  public static BaseVideoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates base_video_act through inflateInternal; with attachToRoot true the new tree is added
   * to root, otherwise root, if given, only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static BaseVideoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseVideoActBinding>inflateInternal(inflater, R.layout.base_video_act, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static BaseVideoActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseVideoActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseVideoActBinding>inflateInternal(inflater, R.layout.base_video_act, null, false, component);
  }

  /**
   * For a view tree already inflated from base_video_act, such as an activity's content view; the
   * default component is applied.
   */
  public static BaseVideoActBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseVideoActBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for this view; the
    // result is cast to BaseVideoActBinding.
    return (BaseVideoActBinding)bind(component, view, R.layout.base_video_act);
  }
}
