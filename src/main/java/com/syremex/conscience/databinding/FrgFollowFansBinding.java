/*
 * Gives typed access to the frg_follow_fans layout and holds a FrgViewModel for it. The static
 * inflate and bind factories route through the data binding library with R.layout.frg_follow_fans,
 * and the library builds the concrete binding. That binding passes the RefreshRecyclerView it
 * found to the constructor, which stores it once. The model is written only through the abstract
 * setFollowAndFans and read back with getFollowAndFans.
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

public abstract class FrgFollowFansBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvList;

  @Bindable
  protected FrgViewModel mFollowAndFans;

  protected FrgFollowFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  public abstract void setFollowAndFans(@Nullable FrgViewModel followAndFans);

  @Nullable
  public FrgViewModel getFollowAndFans() {
    return mFollowAndFans;
  }

  @NonNull
  public static FrgFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component, so this overload and the four-argument one build the
    // same binding when no custom component is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters and, when attachToRoot is true, also receives the
    // inflated view.
    return ViewDataBinding.<FrgFollowFansBinding>inflateInternal(inflater, R.layout.frg_follow_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FrgFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFollowFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add getRoot() of the result to a
    // container itself.
    return ViewDataBinding.<FrgFollowFansBinding>inflateInternal(inflater, R.layout.frg_follow_fans, null, false, component);
  }

  @NonNull
  public static FrgFollowFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgFollowFansBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from frg_follow_fans; the
    // cast holds only for a view of that layout.
    return (FrgFollowFansBinding)bind(component, view, R.layout.frg_follow_fans);
  }
}
