/*
 * Holds typed references to the views of the trtc_pop_member_list layout as final fields, so
 * callers can reach the search box, tab layout, view pager, recycler lists and bottom controls
 * without looking them up by id. A concrete subclass fills every field through the protected
 * constructor. Callers get an instance from the static inflate overloads, which build a new view
 * tree from the layout, or from bind, which wraps a tree that already exists. Each overload
 * without a component argument passes DataBindingUtil's default component to its sibling, so all
 * paths end in inflateInternal or the inherited bind with the same layout id.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elmerex.trtc.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;

public abstract class TrtcPopMemberListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView imgMeetingSetting;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llBottomBtnsParent;

  @NonNull
  public final LinearLayout llItemtitle;

  @NonNull
  public final LinearLayout llOnline;

  /**
   * The field is typed RelativeLayout despite its prefix, so code that casts or sets layout params
   * must use RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout llSearchParent;

  @NonNull
  public final RefreshRecyclerView recyclerviewOffline;

  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  @NonNull
  public final RelativeLayout rlApplyCount;

  @NonNull
  public final RelativeLayout rlJoinstateSwitch;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSearchParent;

  @NonNull
  public final LinearLayout roomTitleLayout;

  /**
   * This is the layout's own root view, not the parent ViewGroup that the inflate overloads also
   * call root.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final TextView tvApplyCount;

  @NonNull
  public final TextView tvItemtitle;

  @NonNull
  public final TextView tvMuteall;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRecoverHost;

  /**
   * The field is an ImageView despite its text-view style prefix, so it has no setText.
   */
  @NonNull
  public final ImageView tvRoomListBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnmuteall;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Each argument is stored unchanged in the field of the same name, so a subclass must pass the
   * views in exactly this parameter order. _localFieldCount is the number of observable slots the
   * base class reserves.
   */
  protected TrtcPopMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, FrameLayout flBottom, ImageView imgMeetingSetting, ImageView ivClear,
      ImageView ivOffline, ImageView ivOnline, ImageView ivTitleIcon,
      LinearLayout llBottomBtnsParent, LinearLayout llItemtitle, LinearLayout llOnline,
      RelativeLayout llSearchParent, RefreshRecyclerView recyclerviewOffline,
      RefreshRecyclerView recyclerviewSearch, RelativeLayout rlApplyCount,
      RelativeLayout rlJoinstateSwitch, RelativeLayout rlParent, RelativeLayout rlSearchParent,
      LinearLayout roomTitleLayout, RelativeLayout root, SlidingTabLayoutEx tablayout,
      TextView tvApplyCount, TextView tvItemtitle, TextView tvMuteall, TextView tvOffline,
      TextView tvOnline, TextView tvRecoverHost, ImageView tvRoomListBack, TextView tvTitle,
      TextView tvUnmuteall, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.flBottom = flBottom;
    this.imgMeetingSetting = imgMeetingSetting;
    this.ivClear = ivClear;
    this.ivOffline = ivOffline;
    this.ivOnline = ivOnline;
    this.ivTitleIcon = ivTitleIcon;
    this.llBottomBtnsParent = llBottomBtnsParent;
    this.llItemtitle = llItemtitle;
    this.llOnline = llOnline;
    this.llSearchParent = llSearchParent;
    this.recyclerviewOffline = recyclerviewOffline;
    this.recyclerviewSearch = recyclerviewSearch;
    this.rlApplyCount = rlApplyCount;
    this.rlJoinstateSwitch = rlJoinstateSwitch;
    this.rlParent = rlParent;
    this.rlSearchParent = rlSearchParent;
    this.roomTitleLayout = roomTitleLayout;
    this.root = root;
    this.tablayout = tablayout;
    this.tvApplyCount = tvApplyCount;
    this.tvItemtitle = tvItemtitle;
    this.tvMuteall = tvMuteall;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvRecoverHost = tvRecoverHost;
    this.tvRoomListBack = tvRoomListBack;
    this.tvTitle = tvTitle;
    this.tvUnmuteall = tvUnmuteall;
    this.viewpager = viewpager;
  }

  @NonNull
  public static TrtcPopMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it is null when
    // nothing was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for the new tree.
    return ViewDataBinding.<TrtcPopMemberListBinding>inflateInternal(inflater, R.layout.trtc_pop_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcPopMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the tree is inflated on its own and the
    // root's layout params are not resolved against any parent.
    return ViewDataBinding.<TrtcPopMemberListBinding>inflateInternal(inflater, R.layout.trtc_pop_member_list, null, false, component);
  }

  public static TrtcPopMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcPopMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding class for this layout id around an already inflated
    // view. The cast assumes the view came from trtc_pop_member_list.
    return (TrtcPopMemberListBinding)bind(component, view, R.layout.trtc_pop_member_list);
  }
}
