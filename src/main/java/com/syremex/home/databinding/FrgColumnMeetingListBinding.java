package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.fragmentviewmodel.ColumnMeetingListFrgVM;

import com.syremex.home.R;

public abstract class FrgColumnMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView rvMeetingList;

  @Bindable
  protected ColumnMeetingListFrgVM mViewModel;

  protected FrgColumnMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshRecyclerView rvMeetingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMeetingList = rvMeetingList;
  }

  public abstract void setViewModel(@Nullable ColumnMeetingListFrgVM viewModel);

  @Nullable
  public ColumnMeetingListFrgVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgColumnMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_column_meeting_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgColumnMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgColumnMeetingListBinding>inflateInternal(inflater, R.layout.frg_column_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrgColumnMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_column_meeting_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgColumnMeetingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgColumnMeetingListBinding>inflateInternal(inflater, R.layout.frg_column_meeting_list, null, false, component);
  }

  public static FrgColumnMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrgColumnMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgColumnMeetingListBinding)bind(component, view, R.layout.frg_column_meeting_list);
  }
}
