/*
 * Holds typed references to the views of the fragment_today_study_new layout, so callers reach
 * each view through a field instead of looking it up by id. Callers get an instance from a static
 * inflate method, which inflates that layout, or from bind, which wraps a view tree already
 * inflated from it. Every path hands the layout id to ViewDataBinding, which returns the concrete
 * binding. That subclass looks the views up once and passes them to the protected constructor,
 * which stores them in final fields. No layout variables are declared, so the class exposes views
 * only.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syremex.base.widget.PendantView;
import com.syremex.conscience.R;

public abstract class FragmentTodayStudyNewBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout flCalendarParent;

  @NonNull
  public final ImageView ivStudyManage;

  @NonNull
  public final LinearLayout llManage;

  @NonNull
  public final LinearLayout llMeetingStudy;

  @NonNull
  public final LinearLayout llRecentStudy;

  @NonNull
  public final LinearLayout llTodayStudy;

  /**
   * Despite the rv prefix, this field holds a SmartRefreshLayout, not a RecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout rvLearning;

  @NonNull
  public final RecyclerView rvMeeting;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final RecyclerView rvTodayMeeting;

  @NonNull
  public final TextView tvRecentStudy;

  @NonNull
  public final TextView tvTodayStudy;

  @NonNull
  public final PendantView viewPendant;

  /**
   * Stores each view handed over by the subclass. Four LinearLayouts and four RecyclerViews share
   * types, so passing two of them in swapped order still compiles but ties a field to the wrong
   * view. The argument order must match this parameter list.
   */
  protected FragmentTodayStudyNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout flCalendarParent, ImageView ivStudyManage, LinearLayout llManage,
      LinearLayout llMeetingStudy, LinearLayout llRecentStudy, LinearLayout llTodayStudy,
      SmartRefreshLayout rvLearning, RecyclerView rvMeeting, RecyclerView rvRecent,
      RecyclerView rvToday, RecyclerView rvTodayMeeting, TextView tvRecentStudy,
      TextView tvTodayStudy, PendantView viewPendant) {
    // The base class sizes its table of observed local fields from _localFieldCount; the subclass
    // passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCalendarParent = flCalendarParent;
    this.ivStudyManage = ivStudyManage;
    this.llManage = llManage;
    this.llMeetingStudy = llMeetingStudy;
    this.llRecentStudy = llRecentStudy;
    this.llTodayStudy = llTodayStudy;
    this.rvLearning = rvLearning;
    this.rvMeeting = rvMeeting;
    this.rvRecent = rvRecent;
    this.rvToday = rvToday;
    this.rvTodayMeeting = rvTodayMeeting;
    this.tvRecentStudy = tvRecentStudy;
    this.tvTodayStudy = tvTodayStudy;
    this.viewPendant = viewPendant;
  }

  /**
   * Inflates with the default binding component. With attachToRoot true the new tree is added to
   * root; with false, root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTodayStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through as a plain Object, and null is accepted.
    return ViewDataBinding.<FragmentTodayStudyNewBinding>inflateInternal(inflater, R.layout.fragment_today_study_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTodayStudyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTodayStudyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTodayStudyNewBinding>inflateInternal(inflater, R.layout.fragment_today_study_new, null, false, component);
  }

  /**
   * Wraps a view that is already the root of a tree inflated from fragment_today_study_new, using
   * the default component.
   */
  public static FragmentTodayStudyNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTodayStudyNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTodayStudyNewBinding)bind(component, view, R.layout.fragment_today_study_new);
  }
}
