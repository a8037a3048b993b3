/*
 * Holds typed references to the two views of the frg_grow_parent layout and a bindable
 * GrowFrgParentViewModel slot. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.frg_grow_parent, and the data binding library picks the concrete subclass
 * from that layout id. A subclass must implement setGrow.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.GrowFrgParentViewModel;

public abstract class FrgGrowParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout rlParent;

  /**
   * Written by the subclass's setGrow and read back by getGrow; it stays null until a model is
   * supplied.
   */
  @Bindable
  protected GrowFrgParentViewModel mGrow;

  /**
   * Called by the concrete subclass once it has located the views; _localFieldCount tells the base
   * class how many observables it may track.
   */
  protected FrgGrowParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RelativeLayout rlParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rlParent = rlParent;
  }

  public abstract void setGrow(@Nullable GrowFrgParentViewModel Grow);

  @Nullable
  public GrowFrgParentViewModel getGrow() {
    return mGrow;
  }

  @NonNull
  public static FrgGrowParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component and delegates to the four-argument overload,
    // which is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGrowParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgGrowParentBinding>inflateInternal(inflater, R.layout.frg_grow_parent, root, attachToRoot, component);
  }

  @NonNull
  public static FrgGrowParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGrowParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgGrowParentBinding>inflateInternal(inflater, R.layout.frg_grow_parent, null, false, component);
  }

  public static FrgGrowParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgGrowParentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from frg_grow_parent rather than inflating new views.
    return (FrgGrowParentBinding)bind(component, view, R.layout.frg_grow_parent);
  }
}
