/*
 * Base type for the fragment_ware_list layout: it holds final references to five views and the
 * bindable WareListViewModel, and offers static factories. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_ware_list, while bind wraps an existing root view. The
 * subclass supplies setWareList and the rebinding logic.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.alivideo.viewmodel.WareListViewModel;

public abstract class FragmentWareListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RecyclerView rvWare;

  @NonNull
  public final TextView tvCourseWareTotal;

  @NonNull
  public final TextView tvPlayOrder;

  @NonNull
  public final TextView tvSort;

  /**
   * Assigned only by setWareList in the subclass; getWareList returns it as is, and it is null
   * until set.
   */
  @Bindable
  protected WareListViewModel mWareList;

  /**
   * The subclass passes views already cast from the mapped bindings array; _localFieldCount is how
   * many observables it may register.
   */
  protected FragmentWareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlOrder, RecyclerView rvWare, TextView tvCourseWareTotal, TextView tvPlayOrder,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlOrder = rlOrder;
    this.rvWare = rvWare;
    this.tvCourseWareTotal = tvCourseWareTotal;
    this.tvPlayOrder = tvPlayOrder;
    this.tvSort = tvSort;
  }

  public abstract void setWareList(@Nullable WareListViewModel wareList);

  @Nullable
  public WareListViewModel getWareList() {
    return mWareList;
  }

  @NonNull
  public static FragmentWareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWareListBinding>inflateInternal(inflater, R.layout.fragment_ware_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentWareListBinding>inflateInternal(inflater, R.layout.fragment_ware_list, null, false, component);
  }

  public static FragmentWareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWareListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view must be the root of
    // fragment_ware_list.
    return (FragmentWareListBinding)bind(component, view, R.layout.fragment_ware_list);
  }
}
