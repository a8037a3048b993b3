/*
 * Holds typed references to twelve views of the trtc_pop_settimer_member_list layout, including a
 * search EditText, two RefreshRecyclerView lists and title-bar views. A concrete subclass fills
 * them through the protected constructor. The static inflate overloads build a fresh view tree
 * from the layout, and bind wraps an existing one. Overloads without a component argument delegate
 * with DataBindingUtil's default component, so every path ends in inflateInternal or the inherited
 * bind with this layout id.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class TrtcPopSettimerMemberListBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * The field is a RelativeLayout despite its prefix.
   */
  @NonNull
  public final RelativeLayout llSearchParent;

  @NonNull
  public final RefreshRecyclerView recyclerviewOnline;

  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlSearchParent;

  @NonNull
  public final RelativeLayout roomTitleLayout;

  /**
   * This is the layout's root view, separate from the parent ViewGroup parameter of inflate.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are assigned one-to-one from the arguments, so the subclass's argument order must
   * follow this signature exactly.
   */
  protected TrtcPopSettimerMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, ImageView ivClear, ImageView ivRefresh,
      RelativeLayout llSearchParent, RefreshRecyclerView recyclerviewOnline,
      RefreshRecyclerView recyclerviewSearch, RelativeLayout rlParent,
      RelativeLayout rlSearchParent, RelativeLayout roomTitleLayout, RelativeLayout root,
      TextView tvOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivClear = ivClear;
    this.ivRefresh = ivRefresh;
    this.llSearchParent = llSearchParent;
    this.recyclerviewOnline = recyclerviewOnline;
    this.recyclerviewSearch = recyclerviewSearch;
    this.rlParent = rlParent;
    this.rlSearchParent = rlSearchParent;
    this.roomTitleLayout = roomTitleLayout;
    this.root = root;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrtcPopSettimerMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopSettimerMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true. Otherwise root serves only to
    // resolve layout params.
    return ViewDataBinding.<TrtcPopSettimerMemberListBinding>inflateInternal(inflater, R.layout.trtc_pop_settimer_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcPopSettimerMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopSettimerMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any parent.
    return ViewDataBinding.<TrtcPopSettimerMemberListBinding>inflateInternal(inflater, R.layout.trtc_pop_settimer_member_list, null, false, component);
  }

  public static TrtcPopSettimerMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcPopSettimerMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from trtc_pop_settimer_member_list.
    return (TrtcPopSettimerMemberListBinding)bind(component, view, R.layout.trtc_pop_settimer_member_list);
  }
}
