/*
 * Declares the views of the activity_offline_study layout as public final fields, together with
 * the OfflineViewModel variable, and leaves to a subclass how that variable is set. The static
 * inflate methods build an instance by inflating the layout resource. The bind methods build one
 * for a view tree that is already inflated. Both go through ViewDataBinding, using either a given
 * component or the default one from DataBindingUtil. Each field is assigned once in the
 * constructor, from objects the subclass resolves.
 */
package com.syremex.conscience.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.conscience.R;
import com.syremex.conscience.offline.viewmodel.OfflineViewModel;

public abstract class ActivityOfflineStudyBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View baseFrameLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final View rvEmpty;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final LinearLayout tabLayoutParent;

  /**
   * Holds the binding of the included title bar layout rather than a single view; the title bar's
   * own views are reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleOffline;

  @NonNull
  public final TextView tvBeginTimeWord;

  @NonNull
  public final TextView tvBtnShare;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Bindable model reference, read through getOffline and written only by the subclass's
   * setOffline.
   */
  @Bindable
  protected OfflineViewModel mOffline;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks; the
   * views are stored exactly as passed, so the argument order must match the parameter list.
   */
  protected ActivityOfflineStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, View baseFrameLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout llContainer, LinearLayout llService, LinearLayout llTask, LinearLayout llVideo,
      View rvEmpty, RecyclerView rvVideo, SlidingTabLayoutEx tabLayout, LinearLayout tabLayoutParent,
      TitleBarNormalBinding titleOffline, TextView tvBeginTimeWord, TextView tvBtnShare,
      TextView tvServiceTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.baseFrameLayout = baseFrameLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llContainer = llContainer;
    this.llService = llService;
    this.llTask = llTask;
    this.llVideo = llVideo;
    this.rvEmpty = rvEmpty;
    this.rvVideo = rvVideo;
    this.tabLayout = tabLayout;
    this.tabLayoutParent = tabLayoutParent;
    this.titleOffline = titleOffline;
    this.tvBeginTimeWord = tvBeginTimeWord;
    this.tvBtnShare = tvBtnShare;
    this.tvServiceTitle = tvServiceTitle;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so each subclass decides whether setting the model also schedules a rebind.
   */
  public abstract void setOffline(@Nullable OfflineViewModel offline);

  @Nullable
  public OfflineViewModel getOffline() {
    return mOffline;
  }

  @NonNull
  public static ActivityOfflineStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated layout is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_offline_study with the component given, which may be null.
    return ViewDataBinding.<ActivityOfflineStudyBinding>inflateInternal(inflater, R.layout.activity_offline_study, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOfflineStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout parameters for the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOfflineStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result stays detached.
    return ViewDataBinding.<ActivityOfflineStudyBinding>inflateInternal(inflater, R.layout.activity_offline_study, null, false, component);
  }

  public static ActivityOfflineStudyBinding bind(@NonNull View view) {
    // For a view already inflated from activity_offline_study, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfflineStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, whose id is passed for the lookup.
    return (ActivityOfflineStudyBinding)bind(component, view, R.layout.activity_offline_study);
  }
}
