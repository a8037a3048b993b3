/*
 * Declares the typed handle for the course floor child layout. It exposes thirteen views through
 * final fields that the constructor sets once: FrameLayouts, LinearLayouts, two
 * HorizontalScrollViews, a RelativeLayout, two TextViews and a RecyclerView. Callers get an
 * instance through the static inflate or bind methods. These resolve the default
 * DataBindingComponent and pass it to a Deprecated overload, which inflates or binds
 * R.layout.home_course_refactor_floor_child.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.home.R;

public abstract class HomeCourseRefactorFloorChildBinding extends ViewDataBinding {
  // views
  public final FrameLayout flFloorOfflineTimelineRoot;
  public final RecyclerView floorChildGridview;
  public final LinearLayout floorChildHorizontalLinearlayout;
  public final HorizontalScrollView floorChildHorizontalScrollview;
  public final RelativeLayout floorChildRelativeLayout;
  public final LinearLayout floorChildRootview;
  public final TextView floorChildTvMore;
  public final TextView floorChildTvTitle;
  public final LinearLayout floorOfflineCardsRow;
  public final LinearLayout floorOfflineTimelineColumn;
  public final HorizontalScrollView floorOfflineTimelineHsv;
  public final FrameLayout floorOfflineTimelineTrack;
  public final LinearLayout llGridBg;

  protected HomeCourseRefactorFloorChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFloorOfflineTimelineRoot, RecyclerView floorChildGridview,
      LinearLayout floorChildHorizontalLinearlayout,
      HorizontalScrollView floorChildHorizontalScrollview,
      RelativeLayout floorChildRelativeLayout, LinearLayout floorChildRootview,
      TextView floorChildTvMore, TextView floorChildTvTitle, LinearLayout floorOfflineCardsRow,
      LinearLayout floorOfflineTimelineColumn, HorizontalScrollView floorOfflineTimelineHsv,
      FrameLayout floorOfflineTimelineTrack, LinearLayout llGridBg) {
    // ViewDataBinding receives the component, the root view and the number of observed fields;
    // only the views are kept here.
    super(_bindingComponent, _root, _localFieldCount);
    this.flFloorOfflineTimelineRoot = flFloorOfflineTimelineRoot;
    this.floorChildGridview = floorChildGridview;
    this.floorChildHorizontalLinearlayout = floorChildHorizontalLinearlayout;
    this.floorChildHorizontalScrollview = floorChildHorizontalScrollview;
    this.floorChildRelativeLayout = floorChildRelativeLayout;
    this.floorChildRootview = floorChildRootview;
    this.floorChildTvMore = floorChildTvMore;
    this.floorChildTvTitle = floorChildTvTitle;
    this.floorOfflineCardsRow = floorOfflineCardsRow;
    this.floorOfflineTimelineColumn = floorOfflineTimelineColumn;
    this.floorOfflineTimelineHsv = floorOfflineTimelineHsv;
    this.floorOfflineTimelineTrack = floorOfflineTimelineTrack;
    this.llGridBg = llGridBg;
  }

  @NonNull
  public static HomeCourseRefactorFloorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default component was set through DataBindingUtil,
    // and null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCourseRefactorFloorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<HomeCourseRefactorFloorChildBinding>inflateInternal(inflater, R.layout.home_course_refactor_floor_child, root, attachToRoot, component);
  }

  @NonNull
  public static HomeCourseRefactorFloorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCourseRefactorFloorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the view starts detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<HomeCourseRefactorFloorChildBinding>inflateInternal(inflater, R.layout.home_course_refactor_floor_child, null, false, component);
  }

  public static HomeCourseRefactorFloorChildBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout, for example one found in an existing
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCourseRefactorFloorChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from home_course_refactor_floor_child.
    return (HomeCourseRefactorFloorChildBinding)bind(component, view, R.layout.home_course_refactor_floor_child);
  }
}
