/*
 * Declares view handles for the recommend layout, which is built around a RefreshRecyclerView and
 * two pendant images with close buttons, along with static factories that inflate or bind that
 * layout. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.frg_recommend. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * protected constructor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;

public abstract class FrgRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivBottomPendant;

  @NonNull
  public final ImageView ivBottomPendantClose;

  @NonNull
  public final ImageViewEx ivLeftPendant;

  @NonNull
  public final ImageView ivLeftPendantClose;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final RelativeLayout rlLeftPendantParent;

  /**
   * Stores the views exactly as passed; the subclass resolves them from its mapped bindings array
   * and casts them before calling here.
   */
  protected FrgRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivBottomPendant, ImageView ivBottomPendantClose, ImageViewEx ivLeftPendant,
      ImageView ivLeftPendantClose, RefreshRecyclerView refreshRecyclerview,
      RelativeLayout rlLeftPendantParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomPendant = ivBottomPendant;
    this.ivBottomPendantClose = ivBottomPendantClose;
    this.ivLeftPendant = ivLeftPendant;
    this.ivLeftPendantClose = ivLeftPendantClose;
    this.refreshRecyclerview = refreshRecyclerview;
    this.rlLeftPendantParent = rlLeftPendantParent;
  }

  @NonNull
  public static FrgRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgRecommendBinding>inflateInternal(inflater, R.layout.frg_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FrgRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FrgRecommendBinding>inflateInternal(inflater, R.layout.frg_recommend, null, false, component);
  }

  @NonNull
  public static FrgRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an inflated frg_recommend layout, since the
    // helper resolves the binding for that layout id.
    return (FrgRecommendBinding)bind(component, view, R.layout.frg_recommend);
  }
}
