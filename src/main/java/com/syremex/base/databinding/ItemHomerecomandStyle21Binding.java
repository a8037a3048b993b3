/*
 * Exposes typed references to fourteen views of the item_homerecomand_style_21 layout, among them
 * a VoicePlayerView, an ImageViewEx, a UserAvatar and a FlowLayout. It also provides static ways
 * to obtain a binding. Inflate overloads without a component pass DataBindingUtil's default to the
 * deprecated ones, which inflate through ViewDataBinding.inflateInternal and cast the result. bind
 * does the same for an existing view. Each field is final and assigned once in the constructor, so
 * it can be read as soon as a factory returns.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.R;
import com.syremex.base.utils.voice.VoicePlayerView;
import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.UserAvatar;

public abstract class ItemHomerecomandStyle21Binding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final FlowLayout flTagparent;

  @NonNull
  public final ImageViewEx ivBook;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final VoicePlayerView voiceView;

  /**
   * Subclasses must pass the views in this alphabetical order. Five TextViews and three
   * LinearLayouts share types, so a swapped pair such as tvBookName and tvDate would compile and
   * bind the wrong view.
   */
  protected ItemHomerecomandStyle21Binding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar avatar, FlowLayout flTagparent, ImageViewEx ivBook,
      ImageView ivRecommend, ImageView ivZan, LinearLayout llParent, LinearLayout llShare,
      LinearLayout llZan, TextView tvBookName, TextView tvDate, TextView tvShareNumber,
      TextView tvUsername, TextView tvZan, VoicePlayerView voiceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.flTagparent = flTagparent;
    this.ivBook = ivBook;
    this.ivRecommend = ivRecommend;
    this.ivZan = ivZan;
    this.llParent = llParent;
    this.llShare = llShare;
    this.llZan = llZan;
    this.tvBookName = tvBookName;
    this.tvDate = tvDate;
    this.tvShareNumber = tvShareNumber;
    this.tvUsername = tvUsername;
    this.tvZan = tvZan;
    this.voiceView = voiceView;
  }

  @NonNull
  public static ItemHomerecomandStyle21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomerecomandStyle21Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_homerecomand_style_21, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomerecomandStyle21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned item is detached and its XML layout parameters
    // are not resolved until it is added to one.
    return (ItemHomerecomandStyle21Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_homerecomand_style_21, null, false, component);
  }

  public static ItemHomerecomandStyle21Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomerecomandStyle21Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_homerecomand_style_21; the cast assumes bind returns this type
    // for that layout ID.
    return (ItemHomerecomandStyle21Binding)bind(component, view, R.layout.item_homerecomand_style_21);
  }
}
