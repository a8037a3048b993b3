/*
 * Abstract data binding for the frg_tuoyue layout. It holds the root's RefreshRecyclerView and a
 * bindable TuoYueViewModel. Its static inflate and bind methods all go through ViewDataBinding,
 * using either the default component or a given one, and the generated subclass supplies setTuoYue
 * and the dirty-flag handling.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.home.readroom.viewmodel.TuoYueViewModel;

public abstract class FrgTuoyueBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setTuoYue and read back by getTuoYue; it is null until set.
   */
  @Bindable
  protected TuoYueViewModel mTuoYue;

  /**
   * Final view reference, handed in by the subclass constructor from the mapped views.
   */
  public final RefreshRecyclerView rvRoom;

  protected FrgTuoyueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRoom = rvRoom;
  }

  public abstract void setTuoYue(@Nullable TuoYueViewModel tuoYue);

  @Nullable
  public TuoYueViewModel getTuoYue() {
    return mTuoYue;
  }

  @NonNull
  public static FrgTuoyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgTuoyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.frg_tuoyue with root as the parent, and attachToRoot decides whether the
    // view is added to it.
    return ViewDataBinding.<FrgTuoyueBinding>inflateInternal(inflater, R.layout.frg_tuoyue, root, attachToRoot, component);
  }

  @NonNull
  public static FrgTuoyueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgTuoyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any container.
    return ViewDataBinding.<FrgTuoyueBinding>inflateInternal(inflater, R.layout.frg_tuoyue, null, false, component);
  }

  public static FrgTuoyueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgTuoyueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from frg_tuoyue and casts the result.
    return (FrgTuoyueBinding)bind(component, view, R.layout.frg_tuoyue);
  }
}
