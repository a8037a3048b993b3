/*
 * Holds typed, non-null references to the twenty-four views of the frg_text_ai layout, together
 * with the static inflate and bind factories for it. The views cover a title bar, a message
 * RecyclerView, a pendant area, an input row, a share menu and a popup menu, each exposed under
 * its own field. Factories without a component add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads, which pass R.layout.frg_text_ai to ViewDataBinding. The
 * concrete subclass finds the views and fills every field through the protected constructor.
 * Several field types differ from what their prefixes suggest, so each field's declared type, not
 * its name, decides which methods callers can use.
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.RelativeLayoutEx;
import com.syremex.audiomodule.R;

public abstract class FrgTextAiBinding extends ViewDataBinding {
  /**
   * This is a plain EditText, so reading input goes through its Editable text.
   */
  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flBottomArea;

  @NonNull
  public final FrameLayout flBottomShareMenuParent;

  @NonNull
  public final FrameLayout flRecyclerviewParent;

  @NonNull
  public final ImageView ivMenuArrow;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivSwitchInput;

  @NonNull
  public final LinearLayout llCircleShare;

  /**
   * This row uses the LinearLayoutEx type, so the layout must declare that exact class or the cast
   * in the subclass fails.
   */
  @NonNull
  public final LinearLayoutEx llInputArea;

  @NonNull
  public final LinearLayout llMenuBgview;

  @NonNull
  public final LinearLayout llMenuCopy;

  @NonNull
  public final LinearLayout llPendantParent;

  @NonNull
  public final LinearLayout llPopmenu;

  @NonNull
  public final LinearLayout llShotpicShare;

  @NonNull
  public final LinearLayout llWechatShare;

  /**
   * This is a LottieAnimationView, driven through the Lottie library's animation methods rather
   * than standard image calls.
   */
  @NonNull
  public final LottieAnimationView lottieRecord;

  /**
   * Despite its rl prefix, this is a FrameLayout, and layout params set on its children must be
   * FrameLayout ones.
   */
  @NonNull
  public final FrameLayout rlPendantRoot;

  /**
   * This one really is a RelativeLayout, unlike rlPendantRoot.
   */
  @NonNull
  public final RelativeLayout rlTitleArea;

  @NonNull
  public final RecyclerView rvMessageList;

  @NonNull
  public final TextView tvAiHint;

  @NonNull
  public final TextView tvCancelSelect;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceInput;

  /**
   * Despite its name, this is a RelativeLayoutEx container and not a bare View, so it can hold
   * children.
   */
  @NonNull
  public final RelativeLayoutEx viewLine;

  /**
   * Twenty-four views arrive in alphabetical field order. Same-typed neighbours, such as the seven
   * LinearLayouts, depend entirely on the subclass passing them in the right position.
   */
  protected FrgTextAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, FrameLayout flBottomArea, FrameLayout flBottomShareMenuParent,
      FrameLayout flRecyclerviewParent, ImageView ivMenuArrow, ImageView ivSend,
      ImageView ivSwitchInput, LinearLayout llCircleShare, LinearLayoutEx llInputArea,
      LinearLayout llMenuBgview, LinearLayout llMenuCopy, LinearLayout llPendantParent,
      LinearLayout llPopmenu, LinearLayout llShotpicShare, LinearLayout llWechatShare,
      LottieAnimationView lottieRecord, FrameLayout rlPendantRoot, RelativeLayout rlTitleArea,
      RecyclerView rvMessageList, TextView tvAiHint, TextView tvCancelSelect, TextView tvTitle,
      TextView tvVoiceInput, RelativeLayoutEx viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.flBottomArea = flBottomArea;
    this.flBottomShareMenuParent = flBottomShareMenuParent;
    this.flRecyclerviewParent = flRecyclerviewParent;
    this.ivMenuArrow = ivMenuArrow;
    this.ivSend = ivSend;
    this.ivSwitchInput = ivSwitchInput;
    this.llCircleShare = llCircleShare;
    this.llInputArea = llInputArea;
    this.llMenuBgview = llMenuBgview;
    this.llMenuCopy = llMenuCopy;
    this.llPendantParent = llPendantParent;
    this.llPopmenu = llPopmenu;
    this.llShotpicShare = llShotpicShare;
    this.llWechatShare = llWechatShare;
    this.lottieRecord = lottieRecord;
    this.rlPendantRoot = rlPendantRoot;
    this.rlTitleArea = rlTitleArea;
    this.rvMessageList = rvMessageList;
    this.tvAiHint = tvAiHint;
    this.tvCancelSelect = tvCancelSelect;
    this.tvTitle = tvTitle;
    this.tvVoiceInput = tvVoiceInput;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FrgTextAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root even when attachToParent is false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgTextAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned object is the library's binding for R.layout.frg_text_ai, typed here as
    // FrgTextAiBinding.
    return ViewDataBinding.<FrgTextAiBinding>inflateInternal(inflater, R.layout.frg_text_ai, parent, attachToParent, component);
  }

  @NonNull
  public static FrgTextAiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgTextAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with null and false detaches the root from any container.
    return ViewDataBinding.<FrgTextAiBinding>inflateInternal(inflater, R.layout.frg_text_ai, null, false, component);
  }

  public static FrgTextAiBinding bind(@NonNull View view) {
    // The view passed must be the frg_text_ai root, not one of the views below it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgTextAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding mapped to R.layout.frg_text_ai, and the cast assumes it is
    // of this type.
    return (FrgTextAiBinding)bind(component, view, R.layout.frg_text_ai);
  }
}
