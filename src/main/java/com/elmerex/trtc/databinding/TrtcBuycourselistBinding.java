/*
 * Gives typed access to the nine views with ids in the course purchase list layout, among them a
 * RefreshRecyclerView, a ViewPager and two plain Views. Static factories inflate
 * trtc_buycourselist or wrap an existing tree of it through ViewDataBinding. Those without a
 * component argument use DataBindingUtil's default component.
 */
package com.elmerex.trtc.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.elmerex.trtc.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

/**
 * Final references to the views with ids in layout trtc_buycourselist, set once at construction.
 */
public abstract class TrtcBuycourselistBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final LinearLayout llEditLayout;

  @NonNull
  public final RefreshRecyclerView recyclerviewShow;

  @NonNull
  public final TextView tvAddcourse;

  /**
   * viewTab01 and viewTab02 are typed as plain View, so only base View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewTab01;

  @NonNull
  public final View viewTab02;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The concrete binding calls this once with the views found by id, in its slot order 1 to 9; the
   * fields are final and never change afterwards.
   */
  protected TrtcBuycourselistBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flBottom, ImageView imgBack, ImageView ivTab, LinearLayout llEditLayout, RefreshRecyclerView recyclerviewShow, TextView tvAddcourse, View viewTab01, View viewTab02, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.imgBack = imgBack;
    this.ivTab = ivTab;
    this.llEditLayout = llEditLayout;
    this.recyclerviewShow = recyclerviewShow;
    this.tvAddcourse = tvAddcourse;
    this.viewTab01 = viewTab01;
    this.viewTab02 = viewTab02;
    this.viewpager = viewpager;
  }

  @NonNull
  public static TrtcBuycourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root right away; false lets the caller add it later, with
    // root still used for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcBuycourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrtcBuycourselistBinding>inflateInternal(inflater, R.layout.trtc_buycourselist, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcBuycourselistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcBuycourselistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root element's layout_ attributes are not applied.
    return ViewDataBinding.<TrtcBuycourselistBinding>inflateInternal(inflater, R.layout.trtc_buycourselist, null, false, component);
  }

  public static TrtcBuycourselistBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from trtc_buycourselist, for example one set with
    // setContentView, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcBuycourselistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id has this type.
    return (TrtcBuycourselistBinding)bind(component, view, R.layout.trtc_buycourselist);
  }
}
