/*
 * Declares handles for the player work-list layout's FrameLayout and two TextViews, with factories
 * that inflate or bind R.layout.frg_player_work_list. No bindable variable is declared here.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which call ViewDataBinding.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.usercenter.R;

public abstract class FrgPlayerWorkListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvNew;

  /**
   * The three views are final and set once, in the order flView, tvHot, tvNew. A subclass must
   * pass them in that order.
   */
  protected FrgPlayerWorkListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flView, TextView tvHot, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flView = flView;
    this.tvHot = tvHot;
    this.tvNew = tvNew;
  }

  @NonNull
  public static FrgPlayerWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPlayerWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgPlayerWorkListBinding>inflateInternal(inflater, R.layout.frg_player_work_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgPlayerWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgPlayerWorkListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root view to a container.
    return ViewDataBinding.<FrgPlayerWorkListBinding>inflateInternal(inflater, R.layout.frg_player_work_list, null, false, component);
  }

  public static FrgPlayerWorkListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgPlayerWorkListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return the binding registered for frg_player_work_list.
    return (FrgPlayerWorkListBinding)bind(component, view, R.layout.frg_player_work_list);
  }
}
