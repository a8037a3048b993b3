/*
 * Inflates or binds the dialog_share_note layout and exposes twenty of its views as public final
 * fields, so callers reach them without findViewById. Every static factory ends in
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The constructor only receives views that a
 * concrete subclass has already located, and that subclass must pass them in the exact parameter
 * order. Because the fields are final, the set of views is fixed for the binding's lifetime.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;
import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class DialogShareNoteBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final FrameLayout flImageParent;

  @NonNull
  public final FlowLayout flTagParent;

  @NonNull
  public final ImageView ivBegin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final ScrollView svCard;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LinearLayout webShareBtnParent;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   * The views follow in alphabetical order of field name, and subclasses pass them by position, so
   * adding or renaming a field means keeping the parameter list and every caller in the same
   * order.
   */
  protected DialogShareNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, TextView btnCancelShare, FrameLayout flImageParent, FlowLayout flTagParent,
      ImageView ivBegin, ImageView ivLogo, ImageView ivQrCode, ImageView ivSharepic,
      LinearLayout llCircleShare, LinearLayout llParent, LinearLayout llSavepic,
      LinearLayout llWechatShare, RelativeLayout rlCard, ScrollView svCard, TextView tvApp,
      TextView tvContent, TextView tvDate, TextView tvSharepic, TextView tvUsername,
      LinearLayout webShareBtnParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCancelShare = btnCancelShare;
    this.flImageParent = flImageParent;
    this.flTagParent = flTagParent;
    this.ivBegin = ivBegin;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llParent = llParent;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlCard = rlCard;
    this.svCard = svCard;
    this.tvApp = tvApp;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvSharepic = tvSharepic;
    this.tvUsername = tvUsername;
    this.webShareBtnParent = webShareBtnParent;
  }

  /**
   * getDefaultComponent() returns whatever was set through DataBindingUtil.setDefaultComponent,
   * and may be null when none was set.
   */
  @NonNull
  public static DialogShareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root and the returned binding still
   * wraps the layout's own root view. When it is false, root only supplies layout params.
   */
  @Deprecated
  @NonNull
  public static DialogShareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareNoteBinding>inflateInternal(inflater, R.layout.dialog_share_note, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so layout_ attributes on the layout's root view are not resolved against
   * any container. That suits a tree that is handed to a dialog afterwards.
   */
  @NonNull
  public static DialogShareNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This has the same effect as the three-argument inflate with a null root and attachToRoot
    // false, but with an explicit component.
    return ViewDataBinding.<DialogShareNoteBinding>inflateInternal(inflater, R.layout.dialog_share_note, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from dialog_share_note; no new views are
   * created.
   */
  public static DialogShareNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view. If the binding it
    // returns is not this type, the cast throws ClassCastException.
    return (DialogShareNoteBinding)bind(component, view, R.layout.dialog_share_note);
  }
}
