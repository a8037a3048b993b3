/*
 * Holds typed references to the views of the trtc_control_dialog layout, with static helpers that
 * either inflate that layout or attach to a view already inflated from it. Every helper passes
 * R.layout.trtc_control_dialog to ViewDataBinding, which builds the binding object. The five final
 * fields are set once, by the constructor, and never change.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;
import com.syremex.base.widget.MaxHeightView;

public abstract class TrtcControlDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMenuroot;

  @NonNull
  public final ScrollView llParent;

  @NonNull
  public final MaxHeightView maxheightview;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCancelStep01;

  /**
   * Each view argument is stored unchanged in its matching field. The subclass must pass them in
   * exactly this parameter order; two same-typed views given in swapped order would compile and
   * silently swap.
   */
  protected TrtcControlDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMenuroot, ScrollView llParent, MaxHeightView maxheightview,
      RelativeLayout root, TextView tvCancelStep01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMenuroot = llMenuroot;
    this.llParent = llParent;
    this.maxheightview = maxheightview;
    this.root = root;
    this.tvCancelStep01 = tvCancelStep01;
  }

  @NonNull
  public static TrtcControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever component DataBindingUtil currently holds as the process-wide default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root.
    return ViewDataBinding.<TrtcControlDialogBinding>inflateInternal(inflater, R.layout.trtc_control_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcControlDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrtcControlDialogBinding>inflateInternal(inflater, R.layout.trtc_control_dialog, null, false, component);
  }

  public static TrtcControlDialogBinding bind(@NonNull View view) {
    // The view must come from trtc_control_dialog. Unlike inflate, this reuses an existing tree
    // instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcControlDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is of this class.
    return (TrtcControlDialogBinding)bind(component, view, R.layout.trtc_control_dialog);
  }
}
