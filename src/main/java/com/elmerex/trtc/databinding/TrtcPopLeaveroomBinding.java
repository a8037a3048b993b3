/*
 * Gives typed access to twenty-five views of the trtc_pop_leaveroom layout, found by id, plus its
 * root. These include two step containers, llStep01 and llStep02, a search box with a clear icon,
 * a RefreshRecyclerView inside a MaterialCardView, selection rows with icons, and several text
 * buttons. The inflate overloads create the view tree from that layout, and bind wraps one that
 * already exists. Either way the ViewDataBinding library builds the concrete subclass, which
 * passes every view into the protected constructor, so the final fields are set once and never
 * replaced.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.elmerex.trtc.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class TrtcPopLeaveroomBinding extends ViewDataBinding {
  /**
   * Plain EditText: this binding attaches no listener, so reading or watching its text is up to
   * the caller.
   */
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout flBottom;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDefault;

  /**
   * lineEnd and lineToptip are typed as plain View, so only the base View methods are available
   * without a cast.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineToptip;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final LinearLayout llItemtitle;

  /**
   * llStep01 and llStep02 are separate containers. This binding sets no visibility, so showing one
   * or the other is left to the caller.
   */
  @NonNull
  public final LinearLayout llStep01;

  @NonNull
  public final LinearLayout llStep02;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  /**
   * Despite the rl prefix, this field is a MaterialCardView, not a RelativeLayout.
   */
  @NonNull
  public final MaterialCardView rlListparent;

  @NonNull
  public final RelativeLayout rlSearchParent;

  /**
   * The same object as getRoot(): the outer RelativeLayout in slot 0.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelStep01;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvItemtitle;

  @NonNull
  public final TextView tvLeave;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToptip;

  /**
   * A plain View, so only the base View methods apply without a cast.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Twenty-six view parameters in alphabetical field order; the subclass maps each one to its
   * bindings slot. _localFieldCount is zero because no field is observed.
   */
  protected TrtcPopLeaveroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edSearch, LinearLayout flBottom, ImageView ivChoose, ImageView ivClear,
      ImageView ivDefault, View lineEnd, View lineToptip, LinearLayout llChoose,
      LinearLayout llDefault, LinearLayout llItemtitle, LinearLayout llStep01,
      LinearLayout llStep02, RefreshRecyclerView recyclerview, MaterialCardView rlListparent,
      RelativeLayout rlSearchParent, RelativeLayout root, TextView tvCancel,
      TextView tvCancelStep01, TextView tvChoose, TextView tvEnd, TextView tvItemtitle,
      TextView tvLeave, TextView tvOk, TextView tvTitle, TextView tvToptip, View viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.flBottom = flBottom;
    this.ivChoose = ivChoose;
    this.ivClear = ivClear;
    this.ivDefault = ivDefault;
    this.lineEnd = lineEnd;
    this.lineToptip = lineToptip;
    this.llChoose = llChoose;
    this.llDefault = llDefault;
    this.llItemtitle = llItemtitle;
    this.llStep01 = llStep01;
    this.llStep02 = llStep02;
    this.recyclerview = recyclerview;
    this.rlListparent = rlListparent;
    this.rlSearchParent = rlSearchParent;
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvCancelStep01 = tvCancelStep01;
    this.tvChoose = tvChoose;
    this.tvEnd = tvEnd;
    this.tvItemtitle = tvItemtitle;
    this.tvLeave = tvLeave;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.tvToptip = tvToptip;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static TrtcPopLeaveroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot decides whether root receives the inflated
    // layout or only lends it layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopLeaveroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrtcPopLeaveroomBinding>inflateInternal(inflater, R.layout.trtc_pop_leaveroom, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcPopLeaveroomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopLeaveroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrtcPopLeaveroomBinding>inflateInternal(inflater, R.layout.trtc_pop_leaveroom, null, false, component);
  }

  public static TrtcPopLeaveroomBinding bind(@NonNull View view) {
    // Meant for a view inflated from trtc_pop_leaveroom; the layout id passed below tells the
    // library which binding class to create, and the cast depends on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcPopLeaveroomBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrtcPopLeaveroomBinding)bind(component, view, R.layout.trtc_pop_leaveroom);
  }
}
