/*
 * Declares the typed handle for the dialog_readbook_share_thought_poster layout, with a final,
 * non-null field for each view that has an id. These fields are set once by a protected
 * constructor that a subclass calls with views it has already resolved. The static inflate
 * overloads build the tree from R.layout.dialog_readbook_share_thought_poster, while bind wraps a
 * tree that already exists. The non-deprecated overloads forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). No field is declared for the root layout itself.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class DialogReadbookShareThoughtPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final LinearLayout rlShareContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * tvBookName, tvDay, tvMonthYear and tvUserName are TextViewEx, but tvThoughtContent is a plain
   * TextView.
   */
  @NonNull
  public final TextViewEx tvBookName;

  @NonNull
  public final TextViewEx tvDay;

  @NonNull
  public final TextViewEx tvMonthYear;

  @NonNull
  public final TextView tvThoughtContent;

  @NonNull
  public final TextViewEx tvUserName;

  @NonNull
  public final UserAvatar useravatar;

  @NonNull
  public final LinearLayout webShareBtnParent;

  /**
   * Arguments must arrive in this alphabetical order; most neighbours are LinearLayouts or
   * TextViewEx, so a swap would compile and bind the wrong view. Only 14 views are taken, so the
   * root layout is not passed in.
   */
  protected DialogReadbookShareThoughtPosterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ImageView ivQrCode, LinearLayout llCircleShare,
      LinearLayout llSavepic, LinearLayout llWechatShare, LinearLayout rlShareContainer,
      RelativeLayout rlTitle, TextViewEx tvBookName, TextViewEx tvDay, TextViewEx tvMonthYear,
      TextView tvThoughtContent, TextViewEx tvUserName, UserAvatar useravatar,
      LinearLayout webShareBtnParent) {
    // Runs first so the base can record the root and size its observer table from _localFieldCount
    // before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlShareContainer = rlShareContainer;
    this.rlTitle = rlTitle;
    this.tvBookName = tvBookName;
    this.tvDay = tvDay;
    this.tvMonthYear = tvMonthYear;
    this.tvThoughtContent = tvThoughtContent;
    this.tvUserName = tvUserName;
    this.useravatar = useravatar;
    this.webShareBtnParent = webShareBtnParent;
  }

  @NonNull
  public static DialogReadbookShareThoughtPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadbookShareThoughtPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through inflateInternal and returns its binding cast to this type.
    return ViewDataBinding.<DialogReadbookShareThoughtPosterBinding>inflateInternal(inflater, R.layout.dialog_readbook_share_thought_poster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReadbookShareThoughtPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadbookShareThoughtPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogReadbookShareThoughtPosterBinding>inflateInternal(inflater, R.layout.dialog_readbook_share_thought_poster, null, false, component);
  }

  public static DialogReadbookShareThoughtPosterBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadbookShareThoughtPosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout's id, and the cast depends on that lookup yielding
    // this type.
    return (DialogReadbookShareThoughtPosterBinding)bind(component, view, R.layout.dialog_readbook_share_thought_poster);
  }
}
