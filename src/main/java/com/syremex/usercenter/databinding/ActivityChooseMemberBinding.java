/*
 * Declares the view handles and the bindable ChooseMemberViewModel slot for the
 * activity_choose_member layout. It also offers static inflate and bind entry points, each ending
 * in ViewDataBinding.inflateInternal or bind with that layout id. View lookup, dirty tracking and
 * the setter's behaviour live in the subclass. Callers obtain an instance through these factories
 * and then hand it the view model with setChoosemember.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.ChooseMemberViewModel;
import com.syremex.usercenter.R;

/**
 * This class is abstract so callers depend only on the public view fields. The returned object is
 * whatever subclass the binding component resolves for the layout.
 */
public abstract class ActivityChooseMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RefreshRecyclerView recyclerviewAll;

  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  @NonNull
  public final RecyclerView recyclerviewSelected;

  /**
   * The subclass's setChoosemember writes this field and getChoosemember reads it back; it stays
   * null until a view model is set.
   */
  @Bindable
  protected ChooseMemberViewModel mChoosemember;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already cast from the subclass's bindings array.
   */
  protected ActivityChooseMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RefreshRecyclerView recyclerviewAll, RefreshRecyclerView recyclerviewSearch,
      RecyclerView recyclerviewSelected, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerviewAll = recyclerviewAll;
    this.recyclerviewSearch = recyclerviewSearch;
    this.recyclerviewSelected = recyclerviewSelected;
    this.titleBar = titleBar;
  }

  public abstract void setChoosemember(@Nullable ChooseMemberViewModel choosemember);

  @Nullable
  public ChooseMemberViewModel getChoosemember() {
    return mChoosemember;
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil. When attachToRoot is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the result is not
    // attached to anything.
    return ViewDataBinding.<ActivityChooseMemberBinding>inflateInternal(inflater, R.layout.activity_choose_member, null, false, component);
  }

  public static ActivityChooseMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_choose_member rather than inflating a new one.
    return (ActivityChooseMemberBinding)bind(component, view, R.layout.activity_choose_member);
  }
}
