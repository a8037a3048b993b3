/*
 * Exposes the refreshable list and three text views of layout_trtc_recentmeeting as typed fields.
 * The inflate overloads build that layout through ViewDataBinding.inflateInternal, and bind wraps
 * a view that was already inflated from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The constructor stores exactly the views it receives, and
 * the subclass chooses them.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class LayoutTrtcRecentmeetingBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final TextView tvFast;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvPredetermine;

  /**
   * Arguments go into the matching fields unchecked; three parameters are TextView, so an argument
   * passed in the wrong position still compiles but wires the wrong view.
   */
  protected LayoutTrtcRecentmeetingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshRecyclerView recyclerview, TextView tvFast, TextView tvJoin,
      TextView tvPredetermine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.tvFast = tvFast;
    this.tvJoin = tvJoin;
    this.tvPredetermine = tvPredetermine;
  }

  @NonNull
  public static LayoutTrtcRecentmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the registered default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrtcRecentmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached.
    return ViewDataBinding.<LayoutTrtcRecentmeetingBinding>inflateInternal(inflater, R.layout.layout_trtc_recentmeeting, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrtcRecentmeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrtcRecentmeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML layout params of the root are not applied.
    return ViewDataBinding.<LayoutTrtcRecentmeetingBinding>inflateInternal(inflater, R.layout.layout_trtc_recentmeeting, null, false, component);
  }

  public static LayoutTrtcRecentmeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTrtcRecentmeetingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_trtc_recentmeeting.
    return (LayoutTrtcRecentmeetingBinding)bind(component, view, R.layout.layout_trtc_recentmeeting);
  }
}
