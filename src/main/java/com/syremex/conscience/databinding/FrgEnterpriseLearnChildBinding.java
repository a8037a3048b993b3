/*
 * Gives typed access to the frg_enterprise_learn_child layout, which holds a RefreshRecyclerView
 * and a bindable FrgViewModel variable named learn. The static inflate and bind methods pass that
 * layout id to ViewDataBinding and return the concrete binding. setLearn is left to that subclass,
 * and getLearn returns the model it last stored.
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

import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class FrgEnterpriseLearnChildBinding extends ViewDataBinding {

  @NonNull
  public final RefreshRecyclerView rvLearn;

  /**
   * Null until a model is set through setLearn or setVariable.
   */
  @Bindable
  protected FrgViewModel mLearn;

  /**
   * The subclass supplies the list view from its lookup and passes 1 as _localFieldCount.
   */
  protected FrgEnterpriseLearnChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshRecyclerView rvLearn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLearn = rvLearn;
  }

  /**
   * The concrete binding implements this by storing the value in mLearn.
   */
  public abstract void setLearn(FrgViewModel learn);

  public FrgViewModel getLearn() {
    return mLearn;
  }

  @NonNull
  public static FrgEnterpriseLearnChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearnChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgEnterpriseLearnChildBinding>inflateInternal(inflater, R.layout.frg_enterprise_learn_child, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEnterpriseLearnChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseLearnChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgEnterpriseLearnChildBinding>inflateInternal(inflater, R.layout.frg_enterprise_learn_child, null, false, component);
  }

  public static FrgEnterpriseLearnChildBinding bind(@NonNull View view) {
    // Wraps a view already inflated from frg_enterprise_learn_child.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgEnterpriseLearnChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgEnterpriseLearnChildBinding)bind(component, view, R.layout.frg_enterprise_learn_child);
  }
}
