/*
 * Holds the views of the layout_buypuklist screen (a back image, a refreshable list, a title and a
 * tip text) together with a BuyPukListViewmodel that the layout can read. Callers inflate or bind
 * through the static overloads, which all pass this layout's id to ViewDataBinding. They then
 * supply the model through setPuklist, which the concrete subclass implements. getPuklist reads
 * the model back from mPuklist, so it returns null until a model has been stored there.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.BuyPukListViewmodel;
import com.syremex.usercenter.R;

public abstract class LayoutBuypuklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView tvToppuktip;

  @Bindable
  protected BuyPukListViewmodel mPuklist;

  /**
   * Takes the four views in the order the subclass extracts them; the model is not a constructor
   * argument and arrives later through setPuklist.
   */
  protected LayoutBuypuklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RefreshRecyclerView recyclerview, TextView titleContent,
      TextView tvToppuktip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerview = recyclerview;
    this.titleContent = titleContent;
    this.tvToppuktip = tvToppuktip;
  }

  /**
   * Implemented by the concrete subclass; null is allowed by the annotation.
   */
  public abstract void setPuklist(@Nullable BuyPukListViewmodel puklist);

  /**
   * Returns the stored field as it is, or null when no model has been set.
   */
  @Nullable
  public BuyPukListViewmodel getPuklist() {
    return mPuklist;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static LayoutBuypuklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view.
   */
  @Deprecated
  @NonNull
  public static LayoutBuypuklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBuypuklistBinding>inflateInternal(inflater, R.layout.layout_buypuklist, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuypuklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root's layout parameters wait until the view is attached.
   */
  @Deprecated
  @NonNull
  public static LayoutBuypuklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBuypuklistBinding>inflateInternal(inflater, R.layout.layout_buypuklist, null, false, component);
  }

  /**
   * Reuses the binding already on the view, or builds one when the view came from
   * layout_buypuklist.
   */
  public static LayoutBuypuklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuypuklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type because the base bind returns a general ViewDataBinding.
    return (LayoutBuypuklistBinding)bind(component, view, R.layout.layout_buypuklist);
  }
}
