/*
 * Exposes the nine views of the home_floor_child layout as final fields, so callers can reach the
 * title, the "more video" row, the horizontal scroller and the grid list without lookups. Views
 * are obtained either by inflating the layout or by binding an existing view from it. Each
 * non-deprecated overload adds the default binding component and delegates to a deprecated one,
 * which hands R.layout.home_floor_child to ViewDataBinding. The concrete subclass supplies the
 * view references through the protected constructor, and this class then only holds them.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.widget.HomeRecommandTitleView;
import com.syremex.home.R;

public abstract class HomeFloorChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView floorChildGridview;

  @NonNull
  public final LinearLayout floorChildHorizontalLinearlayout;

  @NonNull
  public final HorizontalScrollView floorChildHorizontalScrollview;

  @NonNull
  public final LinearLayout floorChildRootview;

  @NonNull
  public final TextView floorChildTvMoreVideo;

  /**
   * Uses a custom view type from the shared base widget package rather than a platform TextView.
   */
  @NonNull
  public final HomeRecommandTitleView floorChildTvTitle;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llGridBg;

  @NonNull
  public final LinearLayout llMoreVideo;

  /**
   * Subclasses must pass the nine views in exactly this order. Several arguments are LinearLayout,
   * so swapping two of them would still compile but would bind the wrong views to the fields.
   */
  protected HomeFloorChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView floorChildGridview, LinearLayout floorChildHorizontalLinearlayout,
      HorizontalScrollView floorChildHorizontalScrollview, LinearLayout floorChildRootview,
      TextView floorChildTvMoreVideo, HomeRecommandTitleView floorChildTvTitle, ImageView imgArrow,
      LinearLayout llGridBg, LinearLayout llMoreVideo) {
    // Must run before any field is set, because Java requires the super constructor call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.floorChildGridview = floorChildGridview;
    this.floorChildHorizontalLinearlayout = floorChildHorizontalLinearlayout;
    this.floorChildHorizontalScrollview = floorChildHorizontalScrollview;
    this.floorChildRootview = floorChildRootview;
    this.floorChildTvMoreVideo = floorChildTvMoreVideo;
    this.floorChildTvTitle = floorChildTvTitle;
    this.imgArrow = imgArrow;
    this.llGridBg = llGridBg;
    this.llMoreVideo = llMoreVideo;
  }

  @NonNull
  public static HomeFloorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new layout under root only when attachToRoot is true; otherwise root supplies
    // layout parameters alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFloorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFloorChildBinding>inflateInternal(inflater, R.layout.home_floor_child, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFloorChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view: the two-argument overload inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFloorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeFloorChildBinding>inflateInternal(inflater, R.layout.home_floor_child, null, false, component);
  }

  public static HomeFloorChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFloorChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from home_floor_child.
    return (HomeFloorChildBinding)bind(component, view, R.layout.home_floor_child);
  }
}
