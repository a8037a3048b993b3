/*
 * Exposes eighteen views of the share_class_view_type3_layout layout as final fields: image views,
 * two UserAvatar widgets, linear and relative layouts, text views and a divider. The constructor
 * stores them in the order it receives them. The static inflate and bind overloads all go to the
 * library with R.layout.share_class_view_type3_layout, using DataBindingUtil.getDefaultComponent()
 * where no component is given.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.UserAvatar;

public abstract class ShareClassViewType3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed UserAvatar, like ivUserRecommend below, while the other iv fields are ImageView.
   */
  @NonNull
  public final UserAvatar ivUser;

  @NonNull
  public final UserAvatar ivUserRecommend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llClassName;

  @NonNull
  public final LinearLayout llClassTotal;

  /**
   * This is the one field the subclass fills from slot 0 of its bindings array, a slot with no id
   * entry.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlQrCode;

  @NonNull
  public final TextView tvClassDesc;

  @NonNull
  public final TextView tvClassLabel;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassNumber;

  @NonNull
  public final TextView tvClassTotal;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMonitorName;

  @NonNull
  public final TextView tvRecommendName;

  @NonNull
  public final View viewLine;

  /**
   * Parameters are in alphabetical order of field name, ivBg through viewLine, and a subclass must
   * pass its views in exactly that order; for example, the subclass supplies slot 13 second
   * because that slot is ivQrCode.
   */
  protected ShareClassViewType3LayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBg, ImageView ivQrCode, UserAvatar ivUser,
      UserAvatar ivUserRecommend, LinearLayout llBottom, LinearLayout llClassName,
      LinearLayout llClassTotal, RelativeLayout rlContainer, RelativeLayout rlQrCode,
      TextView tvClassDesc, TextView tvClassLabel, TextView tvClassName, TextView tvClassNumber,
      TextView tvClassTotal, TextView tvHint, TextView tvMonitorName, TextView tvRecommendName,
      View viewLine) {
    // Base-class setup runs first, so the fields are still unassigned while the ViewDataBinding
    // constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.ivQrCode = ivQrCode;
    this.ivUser = ivUser;
    this.ivUserRecommend = ivUserRecommend;
    this.llBottom = llBottom;
    this.llClassName = llClassName;
    this.llClassTotal = llClassTotal;
    this.rlContainer = rlContainer;
    this.rlQrCode = rlQrCode;
    this.tvClassDesc = tvClassDesc;
    this.tvClassLabel = tvClassLabel;
    this.tvClassName = tvClassName;
    this.tvClassNumber = tvClassNumber;
    this.tvClassTotal = tvClassTotal;
    this.tvHint = tvHint;
    this.tvMonitorName = tvMonitorName;
    this.tvRecommendName = tvRecommendName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ShareClassViewType3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareClassViewType3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree under root; false leaves it detached while root
    // still shapes its layout parameters.
    return ViewDataBinding.<ShareClassViewType3LayoutBinding>inflateInternal(inflater, R.layout.share_class_view_type3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ShareClassViewType3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShareClassViewType3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated layout stays detached.
    return ViewDataBinding.<ShareClassViewType3LayoutBinding>inflateInternal(inflater, R.layout.share_class_view_type3_layout, null, false, component);
  }

  public static ShareClassViewType3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareClassViewType3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires view to come from share_class_view_type3_layout.
    return (ShareClassViewType3LayoutBinding)bind(component, view, R.layout.share_class_view_type3_layout);
  }
}
