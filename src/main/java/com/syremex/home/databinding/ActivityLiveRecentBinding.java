/*
 * Holds typed references to the eleven views with ids in the activity_live_recent layout, with no
 * data-binding variable. The constructor only stores views already cast by the implementing
 * subclass. The static inflate and bind overloads all hand R.layout.activity_live_recent to
 * ViewDataBinding, differing in the parent, attachment and binding component.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syremex.home.R;

@SuppressWarnings("all")
public abstract class ActivityLiveRecentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBookMeeting;

  @NonNull
  public final LinearLayout llHistoryMeeting;

  @NonNull
  public final LinearLayout llJoinMeeting;

  @NonNull
  public final LinearLayout llMeetingActions;

  @NonNull
  public final LinearLayout llQuickMeeting;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvLiveList;

  /**
   * Typed as a plain View, so only View-level calls such as visibility or layout parameters are
   * available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes no variable because none is declared; the subclass passes 0 for _localFieldCount.
   */
  protected ActivityLiveRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llBookMeeting, LinearLayout llHistoryMeeting,
      LinearLayout llJoinMeeting, LinearLayout llMeetingActions, LinearLayout llQuickMeeting,
      NestedScrollView nsvContent, RecyclerView rvLiveList, View statusBar,
      SwipeRefreshLayout swipeRefresh, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llBookMeeting = llBookMeeting;
    this.llHistoryMeeting = llHistoryMeeting;
    this.llJoinMeeting = llJoinMeeting;
    this.llMeetingActions = llMeetingActions;
    this.llQuickMeeting = llQuickMeeting;
    this.nsvContent = nsvContent;
    this.rvLiveList = rvLiveList;
    this.statusBar = statusBar;
    this.swipeRefresh = swipeRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityLiveRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the result to root, false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRecentBinding>inflateInternal(inflater, R.layout.activity_live_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless path, for a caller that will place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachment leave the caller to place the returned root view.
    return ViewDataBinding.<ActivityLiveRecentBinding>inflateInternal(inflater, R.layout.activity_live_recent, null, false, component);
  }

  public static ActivityLiveRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base lookup returns for this layout id.
    return (ActivityLiveRecentBinding)bind(component, view, R.layout.activity_live_recent);
  }
}
