/*
 * Declares the discussion layout's single RefreshRecyclerView handle and a bindable
 * DiscussViewModel slot, plus factories that inflate or bind R.layout.frg_member_discuss.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which call into ViewDataBinding. FrgMemberDiscussBindingImpl implements
 * setDiscuss by storing the model in mDiscuss.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.frgviewmodel.DiscussViewModel;
import com.syremex.usercenter.R;

public abstract class FrgMemberDiscussBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView recycle;

  @Bindable
  protected DiscussViewModel mDiscuss;

  /**
   * recycle is final and set once here, so the list view cannot be swapped after construction.
   */
  protected FrgMemberDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerView recycle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycle = recycle;
  }

  /**
   * A null argument is accepted and leaves the slot empty.
   */
  public abstract void setDiscuss(@Nullable DiscussViewModel Discuss);

  @Nullable
  public DiscussViewModel getDiscuss() {
    // Returns the model last stored, or null before one is set.
    return mDiscuss;
  }

  @NonNull
  public static FrgMemberDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMemberDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMemberDiscussBinding>inflateInternal(inflater, R.layout.frg_member_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMemberDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgMemberDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view in a container.
    return ViewDataBinding.<FrgMemberDiscussBinding>inflateInternal(inflater, R.layout.frg_member_discuss, null, false, component);
  }

  public static FrgMemberDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgMemberDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return the binding registered for frg_member_discuss.
    return (FrgMemberDiscussBinding)bind(component, view, R.layout.frg_member_discuss);
  }
}
