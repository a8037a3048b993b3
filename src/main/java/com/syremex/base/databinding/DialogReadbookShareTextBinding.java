/*
 * Declares the typed handle for the dialog_readbook_share_text layout, with one final, non-null
 * field per view that has an id. A protected constructor fills these fields once, using views that
 * a concrete subclass has already resolved. Callers get an instance from the static inflate
 * overloads, which build the view tree from the layout, or from bind, which wraps a tree that is
 * already inflated. The non-deprecated forms pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which take an explicit component. Afterwards, code reaches each view through
 * these fields instead of looking it up by id.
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

import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class DialogReadbookShareTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPosterRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPosterBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageViewEx2 ivTopBg;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llDateParent;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  /**
   * Despite its rl prefix, this field is a LinearLayoutEx, not a RelativeLayout.
   */
  @NonNull
  public final LinearLayoutEx rlQuoteCard;

  @NonNull
  public final LinearLayout rlShareContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Typed only as View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View topFrame;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvQuoteContent;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextViewEx tvUserName;

  @NonNull
  public final TextView tvYearMonth;

  @NonNull
  public final UserAvatar useravatar;

  /**
   * Not the same view as webShareParent: this one is a LinearLayout, while webShareParent is the
   * RelativeLayout that the implementation fills from root slot 0.
   */
  @NonNull
  public final LinearLayout webShareBtnParent;

  @NonNull
  public final RelativeLayout webShareParent;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass views in exactly
   * this order. Neighbouring parameters share types (several LinearLayouts and TextViews), so a
   * swap would still compile but would bind the wrong view. _localFieldCount is the number of
   * observable fields to track; the implementation passes 0.
   */
  protected DialogReadbookShareTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPosterRoot, ImageView ivClose, ImageView ivPosterBg, ImageView ivQrCode,
      ImageViewEx2 ivTopBg, LinearLayout llCircleShare, LinearLayout llDateParent,
      LinearLayout llSavepic, LinearLayout llWechatShare, LinearLayoutEx rlQuoteCard,
      LinearLayout rlShareContainer, RelativeLayout rlTitle, View topFrame, TextView tvDay,
      TextView tvQuoteContent, TextView tvSource, TextViewEx tvUserName, TextView tvYearMonth,
      UserAvatar useravatar, LinearLayout webShareBtnParent, RelativeLayout webShareParent) {
    // Must run before the fields are assigned; it records the root and sizes the field-observer
    // table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPosterRoot = flPosterRoot;
    this.ivClose = ivClose;
    this.ivPosterBg = ivPosterBg;
    this.ivQrCode = ivQrCode;
    this.ivTopBg = ivTopBg;
    this.llCircleShare = llCircleShare;
    this.llDateParent = llDateParent;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlQuoteCard = rlQuoteCard;
    this.rlShareContainer = rlShareContainer;
    this.rlTitle = rlTitle;
    this.topFrame = topFrame;
    this.tvDay = tvDay;
    this.tvQuoteContent = tvQuoteContent;
    this.tvSource = tvSource;
    this.tvUserName = tvUserName;
    this.tvYearMonth = tvYearMonth;
    this.useravatar = useravatar;
    this.webShareBtnParent = webShareBtnParent;
    this.webShareParent = webShareParent;
  }

  @NonNull
  public static DialogReadbookShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component; with attachToRoot true the new
    // view is added to root, and root also supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadbookShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_readbook_share_text and returns the binding for
    // that layout, cast to this type.
    return ViewDataBinding.<DialogReadbookShareTextBinding>inflateInternal(inflater, R.layout.dialog_readbook_share_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadbookShareTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadbookShareTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root's XML layout params are not resolved against
    // any container here.
    return ViewDataBinding.<DialogReadbookShareTextBinding>inflateInternal(inflater, R.layout.dialog_readbook_share_text, null, false, component);
  }

  public static DialogReadbookShareTextBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating one; view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadbookShareTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's id, and the cast relies on that id producing this
    // type.
    return (DialogReadbookShareTextBinding)bind(component, view, R.layout.dialog_readbook_share_text);
  }
}
