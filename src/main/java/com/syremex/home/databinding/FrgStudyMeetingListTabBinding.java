package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.R;
import com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM;

public abstract class FrgStudyMeetingListTabBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStudyMeetingList;

  @Bindable
  protected HomeStudyRefactorVM mViewModel;

  protected FrgStudyMeetingListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStudyMeetingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStudyMeetingList = rvStudyMeetingList;
  }

  public abstract void setViewModel(@Nullable HomeStudyRefactorVM viewModel);

  @Nullable
  public HomeStudyRefactorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgStudyMeetingListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_study_meeting_list_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgStudyMeetingListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgStudyMeetingListTabBinding>inflateInternal(inflater, R.layout.frg_study_meeting_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FrgStudyMeetingListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_study_meeting_list_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgStudyMeetingListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgStudyMeetingListTabBinding>inflateInternal(inflater, R.layout.frg_study_meeting_list_tab, null, false, component);
  }

  public static FrgStudyMeetingListTabBinding bind(@NonNull View view) {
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
  public static FrgStudyMeetingListTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgStudyMeetingListTabBinding)bind(component, view, R.layout.frg_study_meeting_list_tab);
  }
}
