/*
 * Inflates or binds the dialog_share_topic layout and exposes seventeen of its views as public
 * final fields. All inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and both bind overloads end in the base bind with it. Calls without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and passes them to
 * the protected constructor in its fixed parameter order.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogShareTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llClassMember;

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
  public final TextView tvNumDesc;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final LinearLayout webShareBtnParent;

  /**
   * The view parameters are in alphabetical order of field name, and subclasses pass them by
   * position. Reordering them silently swaps views of the same type; for example, ivLogo and
   * ivQrCode are both ImageView.
   */
  protected DialogShareTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelShare, ImageView ivLogo, ImageView ivQrCode, ImageView ivSharepic,
      LinearLayout llCircleShare, LinearLayout llClassMember, LinearLayout llParent,
      LinearLayout llSavepic, LinearLayout llWechatShare, RelativeLayout rlCard, ScrollView svCard,
      TextView tvApp, TextView tvContent, TextView tvNumDesc, TextView tvSharepic,
      TextView tvUsername, LinearLayout webShareBtnParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.ivLogo = ivLogo;
    this.ivQrCode = ivQrCode;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llClassMember = llClassMember;
    this.llParent = llParent;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlCard = rlCard;
    this.svCard = svCard;
    this.tvApp = tvApp;
    this.tvContent = tvContent;
    this.tvNumDesc = tvNumDesc;
    this.tvSharepic = tvSharepic;
    this.tvUsername = tvUsername;
    this.webShareBtnParent = webShareBtnParent;
  }

  /**
   * The component comes from DataBindingUtil.getDefaultComponent(), which may be null.
   */
  @NonNull
  public static DialogShareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the new tree is added to root. If it is false, root only provides
   * layout params, and it may be null.
   */
  @Deprecated
  @NonNull
  public static DialogShareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareTopicBinding>inflateInternal(inflater, R.layout.dialog_share_topic, root, attachToRoot, component);
  }

  /**
   * Because there is no parent, root layout_ attributes in the layout are not applied until the
   * view is placed somewhere.
   */
  @NonNull
  public static DialogShareTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareTopicBinding>inflateInternal(inflater, R.layout.dialog_share_topic, null, false, component);
  }

  /**
   * This wraps views that already exist from dialog_share_topic instead of inflating new ones.
   */
  public static DialogShareTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding chosen for the layout id is not a
    // DialogShareTopicBinding.
    return (DialogShareTopicBinding)bind(component, view, R.layout.dialog_share_topic);
  }
}
