/*
 * Offers typed references to the fifteen views of the item_homerecomand_style_1 layout, including
 * a UserAvatar, a FlowLayout and the llParent container, plus static factories. Inflate calls
 * without a component fill in DataBindingUtil's default. They then reach
 * ViewDataBinding.inflateInternal through the deprecated overloads, whose results are cast to this
 * type. bind wraps a view already inflated from the same layout. All fields are final and set once
 * from the constructor arguments, so they can be read right after a factory returns.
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
import com.syremex.base.widget.UserAvatar;

public abstract class ItemHomerecomandStyle1Binding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final FlowLayout flTagparent;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentOpen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiscuss;

  @NonNull
  public final TextView tvShareNumber;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZan;

  /**
   * Parameters follow alphabetical field order. Many share a type: four LinearLayouts and seven
   * TextViews. Passing two of them in the wrong order, for example tvDate and tvDiscuss, still
   * compiles but swaps the views.
   */
  protected ItemHomerecomandStyle1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, UserAvatar avatar, FlowLayout flTagparent, ImageView ivRecommend,
      ImageView ivZan, LinearLayout llDiscuss, LinearLayout llParent, LinearLayout llShare,
      LinearLayout llZan, TextView tvContent, TextView tvContentOpen, TextView tvDate,
      TextView tvDiscuss, TextView tvShareNumber, TextView tvUsername, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.flTagparent = flTagparent;
    this.ivRecommend = ivRecommend;
    this.ivZan = ivZan;
    this.llDiscuss = llDiscuss;
    this.llParent = llParent;
    this.llShare = llShare;
    this.llZan = llZan;
    this.tvContent = tvContent;
    this.tvContentOpen = tvContentOpen;
    this.tvDate = tvDate;
    this.tvDiscuss = tvDiscuss;
    this.tvShareNumber = tvShareNumber;
    this.tvUsername = tvUsername;
    this.tvZan = tvZan;
  }

  @NonNull
  public static ItemHomerecomandStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomerecomandStyle1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_homerecomand_style_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomerecomandStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the item's XML layout parameters are not applied until it is
    // added to a parent.
    return (ItemHomerecomandStyle1Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_homerecomand_style_1, null, false, component);
  }

  public static ItemHomerecomandStyle1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomerecomandStyle1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from item_homerecomand_style_1; the cast assumes the binding
    // returned for that layout ID is of this type.
    return (ItemHomerecomandStyle1Binding)bind(component, view, R.layout.item_homerecomand_style_1);
  }
}
