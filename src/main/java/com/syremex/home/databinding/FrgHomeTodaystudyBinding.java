/*
 * Declares typed references to the views of R.layout.frg_home_todaystudy and the static methods
 * that produce a binding for that layout. Each field is final and set once by the protected
 * constructor, which a subclass such as FrgHomeTodaystudyBindingImpl calls with views it has
 * already looked up. The base ViewDataBinding receives the component, the root and the
 * observed-field count. Every inflate overload ends in inflateInternal with this layout id, and
 * the bind overloads wrap a view that already exists. The shorter forms of both supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.ImageViewEx2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.widget.NoScrollGridView;
import com.syremex.home.R;

public abstract class FrgHomeTodaystudyBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollGridView gridview;

  @NonNull
  public final ImageView imgSort1;

  @NonNull
  public final ImageViewEx2 ivHomeLeft;

  @NonNull
  public final ImageViewEx2 ivHomeRightBottom;

  @NonNull
  public final ImageViewEx2 ivHomeRightTop;

  @NonNull
  public final LinearLayout llHomeRightParent;

  @NonNull
  public final LinearLayout llLiveParent;

  @NonNull
  public final LinearLayout llNewestCourseParent;

  @NonNull
  public final LinearLayout llSort1;

  @NonNull
  public final LinearLayout llTodayMeetingParent;

  @NonNull
  public final LinearLayout llTodaystudyParent;

  /**
   * In FrgHomeTodaystudyBindingImpl this is the layout's root view, taken from slot 0 of the
   * bindings array.
   */
  @NonNull
  public final SmartRefreshLayout refreshlayout;

  @NonNull
  public final LinearLayout rlHomeParent;

  @NonNull
  public final RelativeLayout rlRecommendCourse;

  @NonNull
  public final RelativeLayout rlTodayMeeting;

  @NonNull
  public final RelativeLayout rlTodaycourse;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final ScrollView scrollLive;

  @NonNull
  public final ScrollView scrollNewestCourse;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvNewestCourse;

  @NonNull
  public final TextView tvRecommendTitle;

  @NonNull
  public final TextView tvTodayMeetingTitle;

  @NonNull
  public final TextView tvTodaystudyTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must pass each view in the
   * matching position. Same-typed arguments swapped by mistake, such as the three ImageViewEx2
   * views or the seven LinearLayouts, still compile but point fields at the wrong views.
   */
  protected FrgHomeTodaystudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollGridView gridview, ImageView imgSort1, ImageViewEx2 ivHomeLeft,
      ImageViewEx2 ivHomeRightBottom, ImageViewEx2 ivHomeRightTop, LinearLayout llHomeRightParent,
      LinearLayout llLiveParent, LinearLayout llNewestCourseParent, LinearLayout llSort1,
      LinearLayout llTodayMeetingParent, LinearLayout llTodaystudyParent,
      SmartRefreshLayout refreshlayout, LinearLayout rlHomeParent, RelativeLayout rlRecommendCourse,
      RelativeLayout rlTodayMeeting, RelativeLayout rlTodaycourse, RecyclerView rvRecommend,
      ScrollView scrollLive, ScrollView scrollNewestCourse, TextView tvLive,
      TextView tvNewestCourse, TextView tvRecommendTitle, TextView tvTodayMeetingTitle,
      TextView tvTodaystudyTitle, TextView txtTitle) {
    // _localFieldCount sets how many observable slots ViewDataBinding keeps;
    // FrgHomeTodaystudyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridview = gridview;
    this.imgSort1 = imgSort1;
    this.ivHomeLeft = ivHomeLeft;
    this.ivHomeRightBottom = ivHomeRightBottom;
    this.ivHomeRightTop = ivHomeRightTop;
    this.llHomeRightParent = llHomeRightParent;
    this.llLiveParent = llLiveParent;
    this.llNewestCourseParent = llNewestCourseParent;
    this.llSort1 = llSort1;
    this.llTodayMeetingParent = llTodayMeetingParent;
    this.llTodaystudyParent = llTodaystudyParent;
    this.refreshlayout = refreshlayout;
    this.rlHomeParent = rlHomeParent;
    this.rlRecommendCourse = rlRecommendCourse;
    this.rlTodayMeeting = rlTodayMeeting;
    this.rlTodaycourse = rlTodaycourse;
    this.rvRecommend = rvRecommend;
    this.scrollLive = scrollLive;
    this.scrollNewestCourse = scrollNewestCourse;
    this.tvLive = tvLive;
    this.tvNewestCourse = tvNewestCourse;
    this.tvRecommendTitle = tvRecommendTitle;
    this.tvTodayMeetingTitle = tvTodayMeetingTitle;
    this.tvTodaystudyTitle = tvTodaystudyTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FrgHomeTodaystudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater: root supplies layout params, and with
    // attachToRoot true the inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeTodaystudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object here but is handed to inflateInternal unchanged, together with the
    // layout id that selects this binding.
    return ViewDataBinding.<FrgHomeTodaystudyBinding>inflateInternal(inflater, R.layout.frg_home_todaystudy, root, attachToRoot, component);
  }

  @NonNull
  public static FrgHomeTodaystudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached to a parent nor sized by one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeTodaystudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false gives a tree whose top view has no parent layout params.
    return ViewDataBinding.<FrgHomeTodaystudyBinding>inflateInternal(inflater, R.layout.frg_home_todaystudy, null, false, component);
  }

  @NonNull
  public static FrgHomeTodaystudyBinding bind(@NonNull View view) {
    // Works on a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgHomeTodaystudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the library returns for this view and
    // R.layout.frg_home_todaystudy is of this class.
    return (FrgHomeTodaystudyBinding)bind(component, view, R.layout.frg_home_todaystudy);
  }
}
