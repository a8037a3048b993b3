/*
 * Holds typed references to the views of the item_company_page_learn_data layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument fetches the default binding component and hands off to the
 * overload that takes one. That overload passes the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The view fields are final and set only by the constructor, so a
 * subclass must supply every view when it is built.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.HomeRecommandTitleView;

public abstract class ItemCompanyPageLearnDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTodayUp;

  @NonNull
  public final LinearLayout llLearnData;

  @NonNull
  public final LinearLayout llUp;

  @NonNull
  public final TextView tvCompanyLearnNum;

  @NonNull
  public final TextView tvCompanySort;

  @NonNull
  public final TextView tvCompanySortLearn;

  @NonNull
  public final HomeRecommandTitleView tvCourseTitle;

  @NonNull
  public final TextView tvLearnDaysNum;

  @NonNull
  public final TextView tvLearnTime;

  @NonNull
  public final TextView tvTodayNum;

  @NonNull
  public final View viewHor;

  /**
   * Subclasses pass the root view, the number of observable fields to track, and each child view
   * already cast to its type; the views are matched by position, so their order must follow this
   * signature exactly.
   */
  protected ItemCompanyPageLearnDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTodayUp, LinearLayout llLearnData, LinearLayout llUp, TextView tvCompanyLearnNum,
      TextView tvCompanySort, TextView tvCompanySortLearn, HomeRecommandTitleView tvCourseTitle,
      TextView tvLearnDaysNum, TextView tvLearnTime, TextView tvTodayNum, View viewHor) {
    // The superclass is set up first; it keeps the root view and sizes its field observer list
    // from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTodayUp = ivTodayUp;
    this.llLearnData = llLearnData;
    this.llUp = llUp;
    this.tvCompanyLearnNum = tvCompanyLearnNum;
    this.tvCompanySort = tvCompanySort;
    this.tvCompanySortLearn = tvCompanySortLearn;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLearnDaysNum = tvLearnDaysNum;
    this.tvLearnTime = tvLearnTime;
    this.tvTodayNum = tvTodayNum;
    this.viewHor = viewHor;
  }

  @NonNull
  public static ItemCompanyPageLearnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set as the default through
    // DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCompanyPageLearnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters and the returned root view stays detached.
    return ViewDataBinding.<ItemCompanyPageLearnDataBinding>inflateInternal(inflater, R.layout.item_company_page_learn_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyPageLearnDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed on, so the layout is inflated without a parent to resolve its root
    // layout parameters against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCompanyPageLearnDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyPageLearnDataBinding>inflateInternal(inflater, R.layout.item_company_page_learn_data, null, false, component);
  }

  public static ItemCompanyPageLearnDataBinding bind(@NonNull View view) {
    // Expects the root view of an item_company_page_learn_data layout, not any other view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCompanyPageLearnDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding class is created, which is why the cast to this type
    // holds.
    return (ItemCompanyPageLearnDataBinding)bind(component, view, R.layout.item_company_page_learn_data);
  }
}
