/*
 * Holds typed references to the seven views of the frg_growth_camp layout, among them a
 * refreshable recycler view, a nested scroll view and a WebViewEx, plus the GrowthCampViewModel
 * variable. Static inflate and bind methods build an instance through ViewDataBinding, using the
 * default binding component unless one is given. A subclass implements setCamp.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;

import com.syremex.base.R;
import com.syremex.base.widget.WebViewEx;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class FrgGrowthCampBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.syremex.base.widget.refreshlayout.RefreshRecyclerView rcWare;

  @NonNull
  public final android.widget.RelativeLayout rlCamp;

  @NonNull
  public final androidx.core.widget.NestedScrollView svWare;

  @NonNull
  public final android.widget.TextView tvCampDesc;

  @NonNull
  public final android.widget.TextView tvWareList;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final com.syremex.base.widget.WebViewEx webCamp;

  @Bindable
  protected com.syremex.base.alivideo.viewmodel.GrowthCampViewModel mCamp;

  /**
   * Views arrive in a fixed positional order and are final once assigned; _localFieldCount tells
   * the base class how many observables the subclass tracks.
   */
  protected FrgGrowthCampBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rcWare, RelativeLayout rlCamp, NestedScrollView svWare,
      TextView tvCampDesc, TextView tvWareList, View viewLine, WebViewEx webCamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcWare = rcWare;
    this.rlCamp = rlCamp;
    this.svWare = svWare;
    this.tvCampDesc = tvCampDesc;
    this.tvWareList = tvWareList;
    this.viewLine = viewLine;
    this.webCamp = webCamp;
  }

  public abstract void setCamp(@Nullable com.syremex.base.alivideo.viewmodel.GrowthCampViewModel Camp);

  @Nullable
  public com.syremex.base.alivideo.viewmodel.GrowthCampViewModel getCamp() {
    return mCamp;
  }

  @NonNull
  public static FrgGrowthCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root
    // or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgGrowthCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates frg_growth_camp with the given component and returns it typed as this binding.
    return androidx.databinding.ViewDataBinding.<FrgGrowthCampBinding>inflateInternal(inflater, R.layout.frg_growth_camp, root, attachToRoot, component);
  }

  @NonNull
  public static FrgGrowthCampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgGrowthCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and has no parent layout parameters.
    return androidx.databinding.ViewDataBinding.<FrgGrowthCampBinding>inflateInternal(inflater, R.layout.frg_growth_camp, null, false, component);
  }

  public static FrgGrowthCampBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgGrowthCampBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree was built from frg_growth_camp.
    return (FrgGrowthCampBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.frg_growth_camp);
  }
}
