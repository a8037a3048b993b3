/*
 * Declares typed references to every named view of the dialog_share_aiyangming layout, plus static
 * factories that inflate that layout or wrap a view already inflated from it. Each non-deprecated
 * inflate or bind overload fills in DataBindingUtil.getDefaultComponent() and delegates to the
 * matching overload that takes the component as Object. Those overloads call into ViewDataBinding,
 * which builds the concrete binding and casts it to this type. The constructor only receives the
 * views and stores them in final fields, so every field is set once and refers to the same view
 * for the life of the binding.
 */
package com.syremex.home.databinding;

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
import com.syremex.base.widget.UserAvatar;

import com.syremex.home.R;

public abstract class DialogShareAiyangmingBinding extends ViewDataBinding {
  /**
   * The view fields are public and final, and annotated NonNull. Callers read them directly to
   * change text, images or click handling on the dialog.
   */
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlChooseContent;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlShareContentParrent;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvShareAll;

  @NonNull
  public final TextView tvShareAnswer;

  @NonNull
  public final TextView tvSharepic;

  @NonNull
  public final LinearLayout webShareBtnParent;

  /**
   * Takes the views in the same order as the fields are declared, alphabetical by name. A subclass
   * must pass its views in this order, since several parameters share a type and a mix-up would
   * not fail to compile.
   */
  protected DialogShareAiyangmingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar,
      TextView btnCancelShare,
      ImageView ivBg,
      ImageView ivClose,
      ImageView ivSharepic,
      LinearLayout llCircleShare,
      LinearLayout llContent,
      LinearLayout llSavepic,
      LinearLayout llWechatShare,
      RelativeLayout rlChooseContent,
      RelativeLayout rlContent,
      RelativeLayout rlShareContentParrent,
      TextView tvAnswer,
      TextView tvName,
      TextView tvQuestion,
      TextView tvShareAll,
      TextView tvShareAnswer,
      TextView tvSharepic,
      LinearLayout webShareBtnParent) {
    // The local field count goes to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.btnCancelShare = btnCancelShare;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llContent = llContent;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.rlChooseContent = rlChooseContent;
    this.rlContent = rlContent;
    this.rlShareContentParrent = rlShareContentParrent;
    this.tvAnswer = tvAnswer;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvShareAll = tvShareAll;
    this.tvShareAnswer = tvShareAnswer;
    this.tvSharepic = tvSharepic;
    this.webShareBtnParent = webShareBtnParent;
  }

  @NonNull
  public static DialogShareAiyangmingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true. root may be null, in which case nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share_aiyangming, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareAiyangmingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id through inflateInternal; the component may be null.
    return ViewDataBinding.<DialogShareAiyangmingBinding>inflateInternal(inflater, R.layout.dialog_share_aiyangming, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareAiyangmingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the next overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_share_aiyangming, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogShareAiyangmingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as root and false for attachToRoot, so the new view tree stands alone until the
    // caller adds it to a parent.
    return ViewDataBinding.<DialogShareAiyangmingBinding>inflateInternal(inflater, R.layout.dialog_share_aiyangming, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static DialogShareAiyangmingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogShareAiyangmingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type fails with ClassCastException if the binding returned for the view is
    // of another type.
    return (DialogShareAiyangmingBinding)bind(component, view, R.layout.dialog_share_aiyangming);
  }
}
