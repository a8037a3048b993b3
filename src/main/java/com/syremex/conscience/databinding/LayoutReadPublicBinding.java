/*
 * Holds typed references to the 28 views of layout_read_public that have ids, and gives static
 * ways to inflate that layout or attach to a view already built from it. The inflate overloads end
 * in ViewDataBinding.inflateInternal and the bind overloads end in the base bind. Both use
 * R.layout.layout_read_public, so a caller never names the layout id. The binding that comes back
 * fills the final fields through the protected constructor. After that, code reads views such as
 * seekBar, tvDuration or ivUser straight from the fields with no findViewById calls.
 */
package com.syremex.conscience.databinding;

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

import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class LayoutReadPublicBinding extends ViewDataBinding {
  /**
   * Each field is final and is set once in the constructor. The fields are not re-read from the
   * view tree, so replacing a view at runtime leaves its field pointing at the old view.
   */
  @NonNull
  public final ImageViewEx ivDiscuss;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivRecordStatus;

  @NonNull
  public final ImageViewEx ivShare;

  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llPeopleList;

  @NonNull
  public final LinearLayout llPeopleNumber;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlFollow;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDiscussNum;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFollowNumber;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvPlayerMusic;

  @NonNull
  public final TextView tvPlayerStatus;

  @NonNull
  public final TextView tvReadContinue;

  @NonNull
  public final TextView tvReadPeopleNumber;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Takes the views in exactly the order the fields are listed. Twelve arguments are TextViews and
   * five are LinearLayouts, so a subclass that passes two of them swapped still compiles but binds
   * the wrong views. Every argument is stored unchanged.
   */
  protected LayoutReadPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivDiscuss, ImageView ivLike, ImageView ivRecordStatus, ImageViewEx ivShare,
      UserAvatar ivUser, LinearLayout llDiscuss, LinearLayout llLike, LinearLayout llPeopleList,
      LinearLayout llPeopleNumber, LinearLayout llShare, RelativeLayout rlContainer,
      RelativeLayout rlFollow, RelativeLayout rlSeekBar, SeekBar seekBar,
      TextView tvCurrentDuration, TextView tvDiscussNum, TextView tvDuration,
      TextView tvFollowNumber, TextView tvFollowStatus, TextView tvLike, TextView tvLikeNum,
      TextView tvPlayerMusic, TextView tvPlayerStatus, TextView tvReadContinue,
      TextView tvReadPeopleNumber, TextView tvUserName, View view, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscuss = ivDiscuss;
    this.ivLike = ivLike;
    this.ivRecordStatus = ivRecordStatus;
    this.ivShare = ivShare;
    this.ivUser = ivUser;
    this.llDiscuss = llDiscuss;
    this.llLike = llLike;
    this.llPeopleList = llPeopleList;
    this.llPeopleNumber = llPeopleNumber;
    this.llShare = llShare;
    this.rlContainer = rlContainer;
    this.rlFollow = rlFollow;
    this.rlSeekBar = rlSeekBar;
    this.seekBar = seekBar;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDiscussNum = tvDiscussNum;
    this.tvDuration = tvDuration;
    this.tvFollowNumber = tvFollowNumber;
    this.tvFollowStatus = tvFollowStatus;
    this.tvLike = tvLike;
    this.tvLikeNum = tvLikeNum;
    this.tvPlayerMusic = tvPlayerMusic;
    this.tvPlayerStatus = tvPlayerStatus;
    this.tvReadContinue = tvReadContinue;
    this.tvReadPeopleNumber = tvReadPeopleNumber;
    this.tvUserName = tvUserName;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root, which must then be non-null.
   */
  @NonNull
  public static LayoutReadPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.layout_read_public with the given component. root supplies layout parameters
   * and is the parent the layout is attached to when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static LayoutReadPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReadPublicBinding>inflateInternal(inflater, R.layout.layout_read_public, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReadPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false. The root view therefore gets no layout parameters from a
   * parent, and the caller must add it to a parent itself.
   */
  @Deprecated
  @NonNull
  public static LayoutReadPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReadPublicBinding>inflateInternal(inflater, R.layout.layout_read_public, null, false, component);
  }

  /**
   * Attaches to a view that already exists instead of inflating a new one, using the default
   * component.
   */
  public static LayoutReadPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from layout_read_public, because the base bind is
   * asked for that layout id.
   */
  @Deprecated
  public static LayoutReadPublicBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutReadPublicBinding)bind(component, view, R.layout.layout_read_public);
  }
}
