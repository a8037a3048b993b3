/*
 * Exposes the eleven id-bearing views of item_recommend_class as final fields, so callers can fill
 * the card without findViewById. A subclass resolves the views and hands them to the protected
 * constructor, which only stores them. The inflate overloads create the tree from the layout, and
 * the bind overloads wrap an existing one. Overloads lacking a component argument pass
 * DataBindingUtil's default component to the deprecated component-taking versions, which call into
 * ViewDataBinding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.usercenter.R;

public abstract class ItemRecommendClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llClassManager;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final TextView tvApplyJoin;

  @NonNull
  public final TextView tvClassCount;

  @NonNull
  public final TextView tvClassDesc;

  @NonNull
  public final TextView tvClassManager;

  @NonNull
  public final TextView tvClassManagerLabel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNumber;

  /**
   * Each field is tied to a view purely by parameter position. Seven TextViews sit next to each
   * other here, so a reordering would still compile but point fields at the wrong views.
   */
  protected ItemRecommendClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, CardView cardView, LinearLayout llClassManager, LinearLayout llTag, TextView tvApplyJoin, TextView tvClassCount, TextView tvClassDesc, TextView tvClassManager, TextView tvClassManagerLabel, TextView tvClassName, TextView tvClassNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cardView = cardView;
    this.llClassManager = llClassManager;
    this.llTag = llTag;
    this.tvApplyJoin = tvApplyJoin;
    this.tvClassCount = tvClassCount;
    this.tvClassDesc = tvClassDesc;
    this.tvClassManager = tvClassManager;
    this.tvClassManagerLabel = tvClassManagerLabel;
    this.tvClassName = tvClassName;
    this.tvClassNumber = tvClassNumber;
  }

  @NonNull
  public static ItemRecommendClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so it behaves exactly like the four-argument overload
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. If it is not added, a non-null
    // root still supplies layout parameters.
    return ViewDataBinding.<ItemRecommendClassBinding>inflateInternal(inflater, R.layout.item_recommend_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemRecommendClassBinding>inflateInternal(inflater, R.layout.item_recommend_class, null, false, component);
  }

  public static ItemRecommendClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is made with item_recommend_class's layout id, which
    // resolves to this binding type.
    return (ItemRecommendClassBinding)bind(component, view, R.layout.item_recommend_class);
  }
}
