/*
 * Gives typed access to the frg_join layout's bottom bar, container, meeting list and two text
 * actions, and holds a bindable JoinViewModel. Every static inflate or bind overload hands
 * R.layout.frg_join to the data binding library. The library produces the concrete subclass, which
 * implements setJoin and passes the views into the protected constructor.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.JoinViewModel;

public abstract class FrgJoinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RefreshRecyclerView rvMeeting;

  @NonNull
  public final TextView tvApplyForMeeting;

  @NonNull
  public final TextView tvAskForLeave;

  /**
   * Written by setJoin in the subclass; getJoin returns null until then.
   */
  @Bindable
  protected JoinViewModel mJoin;

  /**
   * Parameters must follow this order; the two TextViews share a type, so swapping them would
   * still compile.
   */
  protected FrgJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, RelativeLayout rlContainer, RefreshRecyclerView rvMeeting,
      TextView tvApplyForMeeting, TextView tvAskForLeave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rlContainer = rlContainer;
    this.rvMeeting = rvMeeting;
    this.tvApplyForMeeting = tvApplyForMeeting;
    this.tvAskForLeave = tvAskForLeave;
  }

  public abstract void setJoin(@Nullable JoinViewModel Join);

  @Nullable
  public JoinViewModel getJoin() {
    return mJoin;
  }

  @NonNull
  public static FrgJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; when attachToRoot is true, the inflated root becomes a child
    // of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgJoinBinding>inflateInternal(inflater, R.layout.frg_join, root, attachToRoot, component);
  }

  @NonNull
  public static FrgJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached for the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgJoinBinding>inflateInternal(inflater, R.layout.frg_join, null, false, component);
  }

  public static FrgJoinBinding bind(@NonNull View view) {
    // Binds to a view already inflated from frg_join instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated path that takes an explicit component; the result is cast to FrgJoinBinding.
    return (FrgJoinBinding)bind(component, view, R.layout.frg_join);
  }
}
