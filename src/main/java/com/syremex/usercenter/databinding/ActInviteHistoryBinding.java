/*
 * Gives typed access to the act_invite_history layout, which holds a RefreshRecyclerView and the
 * binding of an included title bar rather than a plain view. inflate builds the tree from the
 * layout, and bind wraps an existing one. Both go through ViewDataBinding helpers that create the
 * concrete subclass, and that subclass fills the final fields.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.usercenter.R;

public abstract class ActInviteHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvInvite;

  /**
   * title is a nested binding object, not a View, so the included bar's views are reached through
   * its own fields.
   */
  @NonNull
  public final TitleBarNormalBinding title;

  protected ActInviteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvInvite, TitleBarNormalBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInvite = rvInvite;
    this.title = title;
  }

  @NonNull
  public static ActInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has installed one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the root's layout parameters be resolved
    // against that parent without adding the view to it.
    return ViewDataBinding.<ActInviteHistoryBinding>inflateInternal(inflater, R.layout.act_invite_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActInviteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActInviteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActInviteHistoryBinding>inflateInternal(inflater, R.layout.act_invite_history, null, false, component);
  }

  public static ActInviteHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActInviteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared helper returns the base binding type.
    return (ActInviteHistoryBinding) bind(component, view, R.layout.act_invite_history);
  }
}
