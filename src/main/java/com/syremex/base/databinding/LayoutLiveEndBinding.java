/*
 * Typed access to the views of the layout_live_end layout plus one bindable boolean, isOutPut,
 * whose setter is left to the concrete subclass. The static factories inflate or bind that layout
 * through ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is
 * given. The subclass turns isOutPut into view visibility. Callers should change the flag through
 * setIsOutPut so that the views get rebound, and read it back with getIsOutPut.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class LayoutLiveEndBinding extends ViewDataBinding {
  @NonNull
  public final UserAvatar avatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLiveEnd;

  @NonNull
  public final LinearLayout llNumsParrent;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvLiveState01;

  @NonNull
  public final TextView tvLiveState02;

  @NonNull
  public final TextView tvShareNum;

  @NonNull
  public final TextView tvUv;

  @NonNull
  public final TextView tvWareMore;

  @NonNull
  public final TextView tvZanNum;

  /**
   * Holds the isOutPut variable. It is read by getIsOutPut and by the subclass when bindings run,
   * and stays false until set.
   */
  @Bindable
  protected boolean mIsOutPut;

  /**
   * Twelve views are stored in parameter order. Seven of them are TextViews, so argument order
   * must match the field order exactly.
   */
  protected LayoutLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserAvatar avatar, ImageView ivBack, ImageView ivLiveEnd, LinearLayout llNumsParrent,
      RelativeLayout llRoot, TextView tvLiveDesc, TextView tvLiveState01, TextView tvLiveState02,
      TextView tvShareNum, TextView tvUv, TextView tvWareMore, TextView tvZanNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivBack = ivBack;
    this.ivLiveEnd = ivLiveEnd;
    this.llNumsParrent = llNumsParrent;
    this.llRoot = llRoot;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveState01 = tvLiveState01;
    this.tvLiveState02 = tvLiveState02;
    this.tvShareNum = tvShareNum;
    this.tvUv = tvUv;
    this.tvWareMore = tvWareMore;
    this.tvZanNum = tvZanNum;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. Assigning mIsOutPut
   * directly would skip the view update.
   */
  public abstract void setIsOutPut(boolean isOutPut);

  public boolean getIsOutPut() {
    // Returns the last stored value, even if the views have not been rebound to it yet.
    return mIsOutPut;
  }

  @NonNull
  public static LayoutLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.layout_live_end picks the binding class, which keeps the generic cast valid.
    return ViewDataBinding.<LayoutLiveEndBinding>inflateInternal(inflater, R.layout.layout_live_end, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<LayoutLiveEndBinding>inflateInternal(inflater, R.layout.layout_live_end, null, false, component);
  }

  public static LayoutLiveEndBinding bind(@NonNull View view) {
    // The view has to come from layout_live_end.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class that is created, and the cast relies on it being a
    // LayoutLiveEndBinding.
    return (LayoutLiveEndBinding)bind(component, view, R.layout.layout_live_end);
  }
}
