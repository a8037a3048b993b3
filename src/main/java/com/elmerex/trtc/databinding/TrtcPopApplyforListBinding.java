/*
 * Declares the typed view fields of the trtc_pop_applyfor_list layout and the static ways to
 * create or attach its binding. The inflate overloads go through ViewDataBinding.inflateInternal
 * with that layout id, and bind returns the binding for a view already inflated from it; overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

/**
 * Abstract: a subclass finds the views and supplies the binding logic; each field is final and set
 * once in the constructor.
 */
public abstract class TrtcPopApplyforListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout roomTitleLayout;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAgreeAll;

  @NonNull
  public final TextView tvRefuseAll;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views the subclass has already found, in field declaration order;
   * _localFieldCount is how many observable slots the subclass uses.
   */
  protected TrtcPopApplyforListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBottom, ImageView ivBack, ImageView ivClose, RefreshRecyclerView recyclerview,
      RelativeLayout rlParent, RelativeLayout roomTitleLayout, RelativeLayout root,
      TextView tvAgreeAll, TextView tvRefuseAll, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBottom = flBottom;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.recyclerview = recyclerview;
    this.rlParent = rlParent;
    this.roomTitleLayout = roomTitleLayout;
    this.root = root;
    this.tvAgreeAll = tvAgreeAll;
    this.tvRefuseAll = tvRefuseAll;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrtcPopApplyforListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcPopApplyforListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrtcPopApplyforListBinding>inflateInternal(inflater, R.layout.trtc_pop_applyfor_list, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcPopApplyforListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrtcPopApplyforListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<TrtcPopApplyforListBinding>inflateInternal(inflater, R.layout.trtc_pop_applyfor_list, null, false, component);
  }

  public static TrtcPopApplyforListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcPopApplyforListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trtc_pop_applyfor_list, the layout id passed
    // along.
    return (TrtcPopApplyforListBinding)bind(component, view, R.layout.trtc_pop_applyfor_list);
  }
}
