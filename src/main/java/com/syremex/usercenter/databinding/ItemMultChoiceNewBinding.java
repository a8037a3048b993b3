/*
 * Declares the view fields of the item_mult_choice_new layout, among them the RecyclerView
 * rvOptions, and the static inflate and bind entry points for that layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.item_mult_choice_new. The bind overloads
 * return the binding for a view already inflated from that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.usercenter.R;

public abstract class ItemMultChoiceNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final RelativeLayout rlRightAnswer;

  /**
   * Only the view reference is held here; any adapter or layout manager for it is set by code
   * outside this class.
   */
  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvRightAnswers;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views from slots 1 to 7 in this order. The root LinearLayout is not one of
   * these fields.
   */
  protected ItemMultChoiceNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHeart, RelativeLayout rlRightAnswer, RecyclerView rvOptions, TextView tvDesc, TextView tvIntegral, TextView tvRightAnswers, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeart = ivHeart;
    this.rlRightAnswer = rlRightAnswer;
    this.rvOptions = rvOptions;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvRightAnswers = tvRightAnswers;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMultChoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false and root is non-null, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultChoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which tree is inflated, so the result always has these seven views.
    return ViewDataBinding.<ItemMultChoiceNewBinding>inflateInternal(inflater, R.layout.item_mult_choice_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMultChoiceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMultChoiceNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the new root gets no parent layout params.
    return ViewDataBinding.<ItemMultChoiceNewBinding>inflateInternal(inflater, R.layout.item_mult_choice_new, null, false, component);
  }

  public static ItemMultChoiceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMultChoiceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed is this class's own layout.
    return (ItemMultChoiceNewBinding)bind(component, view, R.layout.item_mult_choice_new);
  }
}
