/*
 * Declares the typed handle for the live floor child layout. It exposes thirteen views through
 * final fields that the constructor sets once: two RecyclerViews, four TextViews, LinearLayouts, a
 * RelativeLayout, a HorizontalScrollView and an ImageView. Callers get an instance through the
 * static inflate or bind methods. These resolve the default DataBindingComponent and pass it to a
 * Deprecated overload, which inflates or binds R.layout.home_floor_child_live_refactor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.R;

public abstract class HomeFloorChildLiveRefactorBinding extends ViewDataBinding {
  // views
  public final RecyclerView floorChildGridview;
  public final LinearLayout floorChildHorizontalLinearlayout;
  public final RecyclerView floorChildHorizontalRecyclerview;
  public final HorizontalScrollView floorChildHorizontalScrollview;
  public final LinearLayout floorChildRootview;
  public final RelativeLayout floorChildTitle;
  public final TextView floorChildTvDesc;
  public final TextView floorChildTvMore;
  public final TextView floorChildTvMoreVideo;
  public final TextView floorChildTvTitle;
  public final ImageView imgArrow;
  public final LinearLayout llGridBg;
  public final LinearLayout llMoreVideo;

  protected HomeFloorChildLiveRefactorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView floorChildGridview,
      LinearLayout floorChildHorizontalLinearlayout,
      RecyclerView floorChildHorizontalRecyclerview,
      HorizontalScrollView floorChildHorizontalScrollview, LinearLayout floorChildRootview,
      RelativeLayout floorChildTitle, TextView floorChildTvDesc, TextView floorChildTvMore,
      TextView floorChildTvMoreVideo, TextView floorChildTvTitle, ImageView imgArrow,
      LinearLayout llGridBg, LinearLayout llMoreVideo) {
    // ViewDataBinding receives the component, the root view and the number of observed fields;
    // only the views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.floorChildGridview = floorChildGridview;
    this.floorChildHorizontalLinearlayout = floorChildHorizontalLinearlayout;
    this.floorChildHorizontalRecyclerview = floorChildHorizontalRecyclerview;
    this.floorChildHorizontalScrollview = floorChildHorizontalScrollview;
    this.floorChildRootview = floorChildRootview;
    this.floorChildTitle = floorChildTitle;
    this.floorChildTvDesc = floorChildTvDesc;
    this.floorChildTvMore = floorChildTvMore;
    this.floorChildTvMoreVideo = floorChildTvMoreVideo;
    this.floorChildTvTitle = floorChildTvTitle;
    this.imgArrow = imgArrow;
    this.llGridBg = llGridBg;
    this.llMoreVideo = llMoreVideo;
  }

  @NonNull
  public static HomeFloorChildLiveRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set through DataBindingUtil,
    // and null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFloorChildLiveRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeFloorChildLiveRefactorBinding>inflateInternal(inflater, R.layout.home_floor_child_live_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFloorChildLiveRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFloorChildLiveRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view starts detached without container layout
    // parameters.
    return ViewDataBinding.<HomeFloorChildLiveRefactorBinding>inflateInternal(inflater, R.layout.home_floor_child_live_refactor, null, false, component);
  }

  public static HomeFloorChildLiveRefactorBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFloorChildLiveRefactorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from home_floor_child_live_refactor.
    return (HomeFloorChildLiveRefactorBinding)bind(component, view, R.layout.home_floor_child_live_refactor);
  }
}
