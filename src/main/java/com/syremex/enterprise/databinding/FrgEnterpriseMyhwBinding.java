/*
 * Defines the binding type for the frg_enterprise_myhw layout, exposing a RefreshRecyclerView as a
 * final field and holding a ClassRoomFrgVM through an abstract setter. The inflate and bind
 * overloads without a component supply DataBindingUtil's default component. They forward to the
 * deprecated ones, which pass this layout id to ViewDataBinding.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassRoomFrgVM;

public abstract class FrgEnterpriseMyhwBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView recyclerview;

  /**
   * Read back through getFrgMyhw; the subclass's setFrgMyhw assigns it.
   */
  @Bindable
  protected ClassRoomFrgVM mFrgMyhw;

  /**
   * The recycler view comes from the subclass's mapped bindings; _localFieldCount sets how many
   * observable fields the base class watches.
   */
  protected FrgEnterpriseMyhwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setFrgMyhw(@Nullable ClassRoomFrgVM frgMyhw);

  @Nullable
  public ClassRoomFrgVM getFrgMyhw() {
    return mFrgMyhw;
  }

  @NonNull
  public static FrgEnterpriseMyhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseMyhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<FrgEnterpriseMyhwBinding>inflateInternal(inflater, R.layout.frg_enterprise_myhw, root, attachToRoot, component);
  }

  @NonNull
  public static FrgEnterpriseMyhwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseMyhwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view tree is detached.
    return ViewDataBinding.<FrgEnterpriseMyhwBinding>inflateInternal(inflater, R.layout.frg_enterprise_myhw, null, false, component);
  }

  @NonNull
  public static FrgEnterpriseMyhwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgEnterpriseMyhwBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id from the view and casts it to this type.
    return (FrgEnterpriseMyhwBinding)bind(component, view, R.layout.frg_enterprise_myhw);
  }
}
