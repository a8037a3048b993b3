/*
 * Holds typed references to the views of the activity_choose_member_enterprise layout and its
 * ChooseMemberViewModel variable, plus static factories that inflate that layout or bind an
 * existing view tree. A subclass passes the concrete views to the protected constructor and
 * implements setChoosemember; callers get an instance from inflate or bind, set the view model,
 * then use the public view fields.
 */
package com.syremex.enterprise.databinding;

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
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ChooseMemberViewModel;

public abstract class ActivityChooseMemberEnterpriseBinding extends ViewDataBinding {
  /**
   * Each view field is final, filled once by the subclass constructor and annotated non-null, so
   * callers can use it without a check.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RefreshRecyclerView recyclerviewAll;

  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  @NonNull
  public final RecyclerView recyclerviewSelected;

  /**
   * Holds the binding of the included title bar rather than a View; the title bar's own views are
   * reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Observable as a bindable property; only the subclass setter writes it, so it is null until
   * that setter runs.
   */
  @Bindable
  protected ChooseMemberViewModel mChoosemember;

  protected ActivityChooseMemberEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RefreshRecyclerView recyclerviewAll,
      RefreshRecyclerView recyclerviewSearch, RecyclerView recyclerviewSelected,
      TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recyclerviewAll = recyclerviewAll;
    this.recyclerviewSearch = recyclerviewSearch;
    this.recyclerviewSelected = recyclerviewSelected;
    this.titleBar = titleBar;
    // Marks this binding as the title bar's container, so rebind requests raised by the title bar
    // are routed through this binding.
    setContainedBinding(this.titleBar);
  }

  public abstract void setChoosemember(@Nullable ChooseMemberViewModel choosemember);

  @Nullable
  public ChooseMemberViewModel getChoosemember() {
    return mChoosemember;
  }

  @NonNull
  public static ActivityChooseMemberEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false, root only provides layout
    // parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMemberEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMemberEnterpriseBinding>inflateInternal(inflater, R.layout.activity_choose_member_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseMemberEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseMemberEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseMemberEnterpriseBinding>inflateInternal(inflater, R.layout.activity_choose_member_enterprise, null, false, component);
  }

  public static ActivityChooseMemberEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseMemberEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of the activity_choose_member_enterprise layout for the result to be a
    // binding of this type.
    return (ActivityChooseMemberEnterpriseBinding)bind(component, view, R.layout.activity_choose_member_enterprise);
  }
}
