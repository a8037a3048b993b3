/*
 * Gives typed access to 17 child views of the item_hwlist_a7 layout: a RelativeLayout, three
 * ImageViews and thirteen TextViews. Instances come only from the static inflate and bind
 * factories. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated ones, which hand the layout id to ViewDataBinding.
 * ItemHwlistA7BindingImpl then resolves the views and passes them to the protected constructor,
 * which keeps each one in a final field.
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

public abstract class ItemHwlistA7Binding extends ViewDataBinding {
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
  public final ImageView ivListenHeart;

  @NonNull
  public final ImageView ivPracticeHeart;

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
  public final TextView tvOriginaltextCommit;

  @NonNull
  public final TextView tvPractice;

  @NonNull
  public final TextView tvPracticeContent;

  @NonNull
  public final TextView tvPracticeIntegral;

  @NonNull
  public final TextView tvScore;

  /**
   * Argument order must match the slot order in ItemHwlistA7BindingImpl, where
   * homeworklistAddParent is slot 1 and tvScore is slot 17. Thirteen parameters are TextView and
   * three are ImageView, so a reordering among them compiles but silently crosses fields.
   */
  protected ItemHwlistA7Binding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout homeworklistAddParent, ImageView homeworklistIvAddStar01, TextView homeworklistTvAddBtn, TextView homeworklistTvAddContent, TextView homeworklistTvAddIntegral, ImageView ivListenHeart, ImageView ivPracticeHeart, TextView tvDate, TextView tvDateTip, TextView tvListenCommit, TextView tvListenIntegral, TextView tvListenTitle, TextView tvOriginaltextCommit, TextView tvPractice, TextView tvPracticeContent, TextView tvPracticeIntegral, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworklistAddParent = homeworklistAddParent;
    this.homeworklistIvAddStar01 = homeworklistIvAddStar01;
    this.homeworklistTvAddBtn = homeworklistTvAddBtn;
    this.homeworklistTvAddContent = homeworklistTvAddContent;
    this.homeworklistTvAddIntegral = homeworklistTvAddIntegral;
    this.ivListenHeart = ivListenHeart;
    this.ivPracticeHeart = ivPracticeHeart;
    this.tvDate = tvDate;
    this.tvDateTip = tvDateTip;
    this.tvListenCommit = tvListenCommit;
    this.tvListenIntegral = tvListenIntegral;
    this.tvListenTitle = tvListenTitle;
    this.tvOriginaltextCommit = tvOriginaltextCommit;
    this.tvPractice = tvPractice;
    this.tvPracticeContent = tvPracticeContent;
    this.tvPracticeIntegral = tvPracticeIntegral;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemHwlistA7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated path; it forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHwlistA7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout params and the returned root is not yet
    // attached.
    return ViewDataBinding.<ItemHwlistA7Binding>inflateInternal(inflater, R.layout.item_hwlist_a7, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHwlistA7Binding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHwlistA7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied until the view is placed in a
    // container.
    return ViewDataBinding.<ItemHwlistA7Binding>inflateInternal(inflater, R.layout.item_hwlist_a7, null, false, component);
  }

  public static ItemHwlistA7Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHwlistA7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding for item_hwlist_a7 being this type, so the view should be the
    // root of that layout.
    return (ItemHwlistA7Binding)bind(component, view, R.layout.item_hwlist_a7);
  }
}
