package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM;

import com.syremex.home.R;

public abstract class FrgMyCourseListTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVipExpireTip;

  @NonNull
  public final TextView tvVipExpireTip;

  @NonNull
  public final RecyclerView rvNoClassList;

  @NonNull
  public final LinearLayout llBottomTip;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final TextView tvFindCourse;

  @NonNull
  public final RecyclerView rvRecommendList;

  @Bindable
  protected HomeStudyRefactorVM mViewModel;

  protected FrgMyCourseListTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVipExpireTip,
      TextView tvVipExpireTip,
      RecyclerView rvNoClassList,
      LinearLayout llBottomTip,
      RecyclerView rvCourseList,
      LinearLayout llEmptyState,
      TextView tvFindCourse,
      RecyclerView rvRecommendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVipExpireTip = llVipExpireTip;
    this.tvVipExpireTip = tvVipExpireTip;
    this.rvNoClassList = rvNoClassList;
    this.llBottomTip = llBottomTip;
    this.rvCourseList = rvCourseList;
    this.llEmptyState = llEmptyState;
    this.tvFindCourse = tvFindCourse;
    this.rvRecommendList = rvRecommendList;
  }

  public abstract void setViewModel(@Nullable HomeStudyRefactorVM viewModel);

  @Nullable
  public HomeStudyRefactorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgMyCourseListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_my_course_list_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgMyCourseListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgMyCourseListTabBinding>inflateInternal(inflater, R.layout.frg_my_course_list_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMyCourseListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_my_course_list_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgMyCourseListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FrgMyCourseListTabBinding>inflateInternal(inflater, R.layout.frg_my_course_list_tab, null, false, component);
  }

  public static FrgMyCourseListTabBinding bind(@NonNull View view) {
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
  public static FrgMyCourseListTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgMyCourseListTabBinding)bind(component, view, R.layout.frg_my_course_list_tab);
  }
}
