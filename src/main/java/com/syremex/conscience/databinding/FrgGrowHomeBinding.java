/*
 * Gives typed access to the six id-bearing views of the frg_grow_home layout and holds a
 * GrowHomeViewModel for it. The static inflate and bind factories route through the data binding
 * library with R.layout.frg_grow_home, and the library builds the concrete binding. That binding
 * passes the views to the constructor in the alphabetical order of the parameters. The model is
 * written only through the abstract setGrow and read back with getGrow.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.GrowHomeViewModel;

public abstract class FrgGrowHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRelease;

  @NonNull
  public final android.widget.LinearLayout llContainer;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlContainer;

  @NonNull
  public final android.widget.RelativeLayout rlViewPager;

  @NonNull
  public final com.syremex.base.widget.ViewPagerEx viewPagerBanner;

  /**
   * Null until setGrow stores a model. The name matches the field in FrgGrowBinding, but the type
   * here is GrowHomeViewModel, so the two bindings cannot share a model object.
   */
  @Bindable
  protected GrowHomeViewModel mGrow;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. Swapping rlContainer and rlViewPager, which have the same type, would compile but
   * would bind the wrong views.
   */
  protected FrgGrowHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRelease, LinearLayout llContainer, SmartRefreshLayout refreshLayout,
      RelativeLayout rlContainer, RelativeLayout rlViewPager, ViewPagerEx viewPagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRelease = ivRelease;
    this.llContainer = llContainer;
    this.refreshLayout = refreshLayout;
    this.rlContainer = rlContainer;
    this.rlViewPager = rlViewPager;
    this.viewPagerBanner = viewPagerBanner;
  }

  /**
   * Only declared here; the implementing subclass decides what storing the model triggers.
   */
  public abstract void setGrow(@Nullable GrowHomeViewModel grow);

  @Nullable
  public GrowHomeViewModel getGrow() {
    return mGrow;
  }

  @NonNull
  public static FrgGrowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so this call matches the four-argument overload when
    // no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGrowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also receives the
    // inflated view.
    return ViewDataBinding.<FrgGrowHomeBinding>inflateInternal(inflater, R.layout.frg_grow_home, root, attachToRoot, component);
  }

  @NonNull
  public static FrgGrowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGrowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must add getRoot() of the result to a
    // container.
    return ViewDataBinding.<FrgGrowHomeBinding>inflateInternal(inflater, R.layout.frg_grow_home, null, false, component);
  }

  @NonNull
  public static FrgGrowHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgGrowHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from frg_grow_home; the cast holds
    // only for a view of that layout.
    return (FrgGrowHomeBinding)bind(component, view, R.layout.frg_grow_home);
  }
}
