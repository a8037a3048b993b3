/*
 * Holds direct references to the views of the item_my_read_v2 layout and offers static ways to get
 * them, either by inflating that layout or by binding a view already inflated from it. Each public
 * field is final and set once in the constructor, so callers write to the views through these
 * fields rather than through layout variables. The inflate and bind overloads without a component
 * fall through to the ones that take DataBindingUtil's default component. Those overloads hand the
 * layout id to ViewDataBinding, which builds the concrete subclass.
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

import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

public abstract class ItemMyReadV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx2 ivCover;

  @NonNull
  public final ImageView ivSelectStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextViewEx tvDurationUnitMin;

  @NonNull
  public final TextViewEx tvDurationUnitS;

  @NonNull
  public final TextViewEx tvDurationValueMin;

  @NonNull
  public final TextViewEx tvDurationValueS;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextViewEx tvTitle;

  /**
   * Receives views a subclass has already resolved and stores them by position, not by id, so the
   * order of the view parameters must match the order the subclass passes them.
   */
  protected ItemMyReadV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx2 ivCover, ImageView ivSelectStatus, LinearLayout llContent,
      RelativeLayout rlRoot, TextViewEx tvDurationUnitMin, TextViewEx tvDurationUnitS,
      TextViewEx tvDurationValueMin, TextViewEx tvDurationValueS, TextView tvTime,
      TextViewEx tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSelectStatus = ivSelectStatus;
    this.llContent = llContent;
    this.rlRoot = rlRoot;
    this.tvDurationUnitMin = tvDurationUnitMin;
    this.tvDurationUnitS = tvDurationUnitS;
    this.tvDurationValueMin = tvDurationValueMin;
    this.tvDurationValueS = tvDurationValueS;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMyReadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemMyReadV2Binding>inflateInternal(inflater, R.layout.item_my_read_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyReadV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyReadV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ItemMyReadV2Binding>inflateInternal(inflater, R.layout.item_my_read_v2, null, false, component);
  }

  public static ItemMyReadV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyReadV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view should be the root of an
    // item_my_read_v2 inflation.
    return (ItemMyReadV2Binding)bind(component, view, R.layout.item_my_read_v2);
  }
}
