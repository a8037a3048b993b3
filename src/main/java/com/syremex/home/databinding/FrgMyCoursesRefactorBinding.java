/*
 * Holds typed references to the views of the my-courses layout and the HomeStudyRefactorVM
 * variable, and offers static ways to obtain an instance. Each inflate and bind overload ends in a
 * ViewDataBinding call keyed by R.layout.frg_my_courses_refactor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the ones that take one. The
 * constructor can only be reached from a subclass, which supplies the view references and
 * implements setViewModel, while getViewModel reads the protected mViewModel field that such a
 * subclass writes.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.fragmentviewmodel.HomeStudyRefactorVM;
import com.syremex.home.widget.WrapContentViewPager;

import com.syremex.home.R;

/**
 * Abstract, with setViewModel and the rebind lifecycle left to a concrete subclass; outside code
 * gets instances through inflate or bind.
 */
public abstract class FrgMyCoursesRefactorBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvTodayTaskTitle;

  @NonNull
  public final RecyclerView rvStudyTasks;

  @NonNull
  public final LinearLayout llStudyStatistics;

  @NonNull
  public final RelativeLayout rlStudyGift;

  @NonNull
  public final RelativeLayout rlStudyGiftClose;

  @NonNull
  public final WrapContentViewPager viewpager;

  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final SlidingTabLayoutEx tablayoutParent;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvTodayStudyHour;

  @NonNull
  public final TextView tvTodayStudyMin;

  @NonNull
  public final TextView tvTotalStudyHour;

  @NonNull
  public final TextView tvTotalStudyMin;

  @NonNull
  public final TextView tvKeepStudyDay;

  @NonNull
  public final TextView tvStudyGiftDay;

  @NonNull
  public final TextView tvStudyGiftHour;

  @NonNull
  public final TextView tvStudyGiftMin;

  @NonNull
  public final ImageView ivStudyGift;

  @NonNull
  public final SlidingTabLayoutEx tablayoutAnchor;

  @Bindable
  protected HomeStudyRefactorVM mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the view arguments must arrive in the
   * declared order because each one is stored in the field at the same position.
   */
  protected FrgMyCoursesRefactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshlayout,
      TextView tvTodayTaskTitle,
      RecyclerView rvStudyTasks,
      LinearLayout llStudyStatistics,
      RelativeLayout rlStudyGift,
      RelativeLayout rlStudyGiftClose,
      WrapContentViewPager viewpager,
      SlidingTabLayoutEx tablayout,
      SlidingTabLayoutEx tablayoutParent,
      NestedScrollView svContent,
      TextView tvTodayStudyHour,
      TextView tvTodayStudyMin,
      TextView tvTotalStudyHour,
      TextView tvTotalStudyMin,
      TextView tvKeepStudyDay,
      TextView tvStudyGiftDay,
      TextView tvStudyGiftHour,
      TextView tvStudyGiftMin,
      ImageView ivStudyGift,
      SlidingTabLayoutEx tablayoutAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.tvTodayTaskTitle = tvTodayTaskTitle;
    this.rvStudyTasks = rvStudyTasks;
    this.llStudyStatistics = llStudyStatistics;
    this.rlStudyGift = rlStudyGift;
    this.rlStudyGiftClose = rlStudyGiftClose;
    this.viewpager = viewpager;
    this.tablayout = tablayout;
    this.tablayoutParent = tablayoutParent;
    this.svContent = svContent;
    this.tvTodayStudyHour = tvTodayStudyHour;
    this.tvTodayStudyMin = tvTodayStudyMin;
    this.tvTotalStudyHour = tvTotalStudyHour;
    this.tvTotalStudyMin = tvTotalStudyMin;
    this.tvKeepStudyDay = tvKeepStudyDay;
    this.tvStudyGiftDay = tvStudyGiftDay;
    this.tvStudyGiftHour = tvStudyGiftHour;
    this.tvStudyGiftMin = tvStudyGiftMin;
    this.ivStudyGift = ivStudyGift;
    this.tablayoutAnchor = tablayoutAnchor;
  }

  /**
   * The subclass decides what setting the view model does beyond storing it; a null argument is
   * allowed.
   */
  public abstract void setViewModel(@Nullable HomeStudyRefactorVM viewModel);

  @Nullable
  public HomeStudyRefactorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FrgMyCoursesRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the application-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_my_courses_refactor, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgMyCoursesRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.frg_my_courses_refactor into root, attaching it only if
    // attachToRoot is true, and returns the binding the library created for that layout, typed to
    // this class.
    return ViewDataBinding.<FrgMyCoursesRefactorBinding>inflateInternal(inflater, R.layout.frg_my_courses_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static FrgMyCoursesRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result has no parent and is not attached; the
    // caller must add the root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_my_courses_refactor, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgMyCoursesRefactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the layout_ attributes on the root element of the XML are not resolved
    // against any container.
    return ViewDataBinding.<FrgMyCoursesRefactorBinding>inflateInternal(inflater, R.layout.frg_my_courses_refactor, null, false, component);
  }

  public static FrgMyCoursesRefactorBinding bind(@NonNull View view) {
    // For wrapping a view already inflated from this layout, using the default component.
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
  public static FrgMyCoursesRefactorBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base ViewDataBinding type, so the cast narrows it; it
    // succeeds only if the binding created for view is of this class.
    return (FrgMyCoursesRefactorBinding)bind(component, view, R.layout.frg_my_courses_refactor);
  }
}
