/*
 * Declares view handles for the study recommend layout, a SmartRefreshLayout that holds a banner
 * ViewPagerEx, a NoScrollGridView and a LinearLayout, plus static factories to inflate or bind it.
 * Each overload without a component fills in DataBindingUtil.getDefaultComponent() and delegates
 * to the overload that passes R.layout.frg_study_recommend to a ViewDataBinding helper. The views
 * themselves arrive from the concrete subclass through the protected constructor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.widget.NoScrollGridView;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.home.R;

public abstract class FrgStudyRecommendBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final LinearLayout llFloor;

  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final ViewPagerEx viewpagerBanner;

  /**
   * Keeps the views as given; refreshlayout is the layout's root in the concrete binding, so it is
   * the same view as the root passed in.
   */
  protected FrgStudyRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView gridview, LinearLayout llFloor, SmartRefreshLayout refreshlayout,
      ViewPagerEx viewpagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.llFloor = llFloor;
    this.refreshlayout = refreshlayout;
    this.viewpagerBanner = viewpagerBanner;
  }

  @NonNull
  public static FrgStudyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgStudyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgStudyRecommendBinding>inflateInternal(inflater, R.layout.frg_study_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FrgStudyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgStudyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, without layout
    // params from a parent.
    return ViewDataBinding.<FrgStudyRecommendBinding>inflateInternal(inflater, R.layout.frg_study_recommend, null, false, component);
  }

  @NonNull
  public static FrgStudyRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrgStudyRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the helper resolves for frg_study_recommend, so the view has to be
    // that layout's root.
    return (FrgStudyRecommendBinding)bind(component, view, R.layout.frg_study_recommend);
  }
}
