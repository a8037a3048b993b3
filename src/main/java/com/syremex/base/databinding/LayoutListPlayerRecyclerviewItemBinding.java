/*
 * Holds typed references to twenty views of the layout_list_player_recyclerview_item layout: four
 * images (one an ImageViewEx), five linear layouts, three relative layouts, a SeekBar and seven
 * text views. It has no data variables, so callers fill these views directly. The static inflate
 * overloads create the tree from that layout, either with a parent to attach to or size against,
 * or with none. The bind overloads wrap a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class LayoutListPlayerRecyclerviewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageViewEx ivBottomWare;

  @NonNull
  public final ImageView ivBottomWareBtn;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llRightBottom;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final RelativeLayout rlBottomWare;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvBottomWareDesc;

  @NonNull
  public final TextView tvBottomWareTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscussNumber;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is what the concrete constructor relies on. Swapping two parameters of the same
   * type, such as two of the seven TextViews, would still compile but bind the wrong views.
   */
  protected LayoutListPlayerRecyclerviewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgThumb, ImageViewEx ivBottomWare,
      ImageView ivBottomWareBtn, ImageView ivLike, LinearLayout llContent, LinearLayout llDiscuss,
      LinearLayout llRightBottom, LinearLayout llShare, LinearLayout llZan,
      RelativeLayout rlBottomWare, RelativeLayout rlSeekBar, RelativeLayout rootView,
      SeekBar seekbar, TextView tvBottomWareDesc, TextView tvBottomWareTitle, TextView tvContent,
      TextView tvDiscussNumber, TextView tvLikeNumber, TextView tvShareNumber, TextView tvTitle) {
    // The base class keeps the root and local field count; each final field below is then assigned
    // exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumb = imgThumb;
    this.ivBottomWare = ivBottomWare;
    this.ivBottomWareBtn = ivBottomWareBtn;
    this.ivLike = ivLike;
    this.llContent = llContent;
    this.llDiscuss = llDiscuss;
    this.llRightBottom = llRightBottom;
    this.llShare = llShare;
    this.llZan = llZan;
    this.rlBottomWare = rlBottomWare;
    this.rlSeekBar = rlSeekBar;
    this.rootView = rootView;
    this.seekbar = seekbar;
    this.tvBottomWareDesc = tvBottomWareDesc;
    this.tvBottomWareTitle = tvBottomWareTitle;
    this.tvContent = tvContent;
    this.tvDiscussNumber = tvDiscussNumber;
    this.tvLikeNumber = tvLikeNumber;
    this.tvShareNumber = tvShareNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only lends layout parameters.
    return ViewDataBinding.<LayoutListPlayerRecyclerviewItemBinding>inflateInternal(inflater, R.layout.layout_list_player_recyclerview_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutListPlayerRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree with no parent layout parameters.
    return ViewDataBinding.<LayoutListPlayerRecyclerviewItemBinding>inflateInternal(inflater, R.layout.layout_list_player_recyclerview_item, null, false, component);
  }

  public static LayoutListPlayerRecyclerviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutListPlayerRecyclerviewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view should come from this same layout.
    return (LayoutListPlayerRecyclerviewItemBinding)bind(component, view, R.layout.layout_list_player_recyclerview_item);
  }
}
