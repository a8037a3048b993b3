/*
 * Gives typed access to the views of the trtc_pop_choosetimer layout: three text views, a
 * separator line and the root RelativeLayout. The inflate overloads build a fresh view tree from
 * that layout, and bind wraps an existing one. In each case the ViewDataBinding library creates
 * the concrete subclass, which feeds the views it found into the protected constructor to set the
 * final fields once.
 */
package com.elmerex.trtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elmerex.trtc.R;

public abstract class TrtcPopChoosetimerBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so without a cast only the base View methods are available.
   */
  @NonNull
  public final View lineEnd;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAsc;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  /**
   * The subclass passes the views in the alphabetical order of the field names. _localFieldCount
   * is zero because nothing is observed.
   */
  protected TrtcPopChoosetimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineEnd, RelativeLayout root, TextView tvAsc, TextView tvCancel, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineEnd = lineEnd;
    this.root = root;
    this.tvAsc = tvAsc;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static TrtcPopChoosetimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopChoosetimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrtcPopChoosetimerBinding>inflateInternal(inflater, R.layout.trtc_pop_choosetimer, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcPopChoosetimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrtcPopChoosetimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and a false attach flag: the returned root is detached, and the caller must add
    // it to a window or container.
    return ViewDataBinding.<TrtcPopChoosetimerBinding>inflateInternal(inflater, R.layout.trtc_pop_choosetimer, null, false, component);
  }

  public static TrtcPopChoosetimerBinding bind(@NonNull View view) {
    // Only valid for a view inflated from trtc_pop_choosetimer; the layout id below selects which
    // binding class the library constructs.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcPopChoosetimerBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrtcPopChoosetimerBinding)bind(component, view, R.layout.trtc_pop_choosetimer);
  }
}
