/*
 * Gives typed access to 22 child views of the item_hwlist_new layout: a RelativeLayout, four
 * ImageViews and seventeen TextViews, among them four choice fields tvChoiceA to tvChoiceD.
 * Instances come from the static factories. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. ItemHwlistNewBindingImpl resolves the views and hands them to the
 * protected constructor in a fixed order.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.usercenter.R;

public abstract class ItemHwlistNewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeworklistAddParent;

  @NonNull
  public final ImageView homeworklistIvAddStar01;

  @NonNull
  public final TextView homeworklistTvAddBtn;

  @NonNull
  public final TextView homeworklistTvAddContent;

  @NonNull
  public final TextView homeworklistTvAddIntegral;

  @NonNull
  public final ImageView ivChoiceHeart;

  @NonNull
  public final ImageView ivListenHeart;

  @NonNull
  public final ImageView ivPracticeHeart;

  @NonNull
  public final TextView tvChoiceA;

  @NonNull
  public final TextView tvChoiceB;

  @NonNull
  public final TextView tvChoiceC;

  @NonNull
  public final TextView tvChoiceContent;

  @NonNull
  public final TextView tvChoiceD;

  @NonNull
  public final TextView tvChoiceIntegral;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTip;

  @NonNull
  public final TextView tvListenCommit;

  @NonNull
  public final TextView tvListenIntegral;

  @NonNull
  public final TextView tvListenTitle;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvPracticeIntegral;

  @NonNull
  public final TextView tvScore;

  /**
   * Order matches slots 1 to 22 in ItemHwlistNewBindingImpl; for example, tvChoiceA is the ninth
   * view argument and slot 9. Seventeen parameters share the TextView type, so a swap compiles but
   * crosses fields such as tvChoiceB and tvChoiceC.
   */
  protected ItemHwlistNewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout homeworklistAddParent, ImageView homeworklistIvAddStar01, TextView homeworklistTvAddBtn, TextView homeworklistTvAddContent, TextView homeworklistTvAddIntegral, ImageView ivChoiceHeart, ImageView ivListenHeart, ImageView ivPracticeHeart, TextView tvChoiceA, TextView tvChoiceB, TextView tvChoiceC, TextView tvChoiceContent, TextView tvChoiceD, TextView tvChoiceIntegral, TextView tvDate, TextView tvDateTip, TextView tvListenCommit, TextView tvListenIntegral, TextView tvListenTitle, TextView tvPractice, TextView tvPracticeIntegral, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworklistAddParent = homeworklistAddParent;
    this.homeworklistIvAddStar01 = homeworklistIvAddStar01;
    this.homeworklistTvAddBtn = homeworklistTvAddBtn;
    this.homeworklistTvAddContent = homeworklistTvAddContent;
    this.homeworklistTvAddIntegral = homeworklistTvAddIntegral;
    this.ivChoiceHeart = ivChoiceHeart;
    this.ivListenHeart = ivListenHeart;
    this.ivPracticeHeart = ivPracticeHeart;
    this.tvChoiceA = tvChoiceA;
    this.tvChoiceB = tvChoiceB;
    this.tvChoiceC = tvChoiceC;
    this.tvChoiceContent = tvChoiceContent;
    this.tvChoiceD = tvChoiceD;
    this.tvChoiceIntegral = tvChoiceIntegral;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvListenCommit = tvListenCommit;
    this.tvListenIntegral = tvListenIntegral;
    this.tvListenTitle = tvListenTitle;
    this.tvPractice = tvPractice;
    this.tvPracticeIntegral = tvPracticeIntegral;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemHwlistNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated path with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHwlistNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemHwlistNewBinding>inflateInternal(inflater, R.layout.item_hwlist_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHwlistNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHwlistNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's layout_ attributes wait until the view is added to a
    // container.
    return ViewDataBinding.<ItemHwlistNewBinding>inflateInternal(inflater, R.layout.item_hwlist_new, null, false, component);
  }

  public static ItemHwlistNewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHwlistNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for item_hwlist_new being this type, so the view should be
    // the root of that layout.
    return (ItemHwlistNewBinding)bind(component, view, R.layout.item_hwlist_new);
  }
}
