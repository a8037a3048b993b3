/*
 * Typed holder for the home study-center item layout, exposing its fourteen views as final fields.
 * These cover a top title bar, two parallel entries each with a circle frame, a title and a
 * description, and an "all" button with its text. The inflate overloads all end in inflateInternal
 * with audiomoudle_item_home_studycenter, and the overloads that are not deprecated supply
 * DataBindingUtil's default component. The bind overloads wrap a view that already exists and cast
 * the result back to this type. Every field is set once in the constructor and never reassigned.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemHomeStudycenterBinding extends ViewDataBinding {
  /**
   * Paired with flCircle02: fields ending in 01 and 02 describe two matching entries in the
   * layout.
   */
  @NonNull
  public final FrameLayout flCircle01;

  @NonNull
  public final FrameLayout flCircle02;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * Container for the all-button, with its label held separately in tvAllText.
   */
  @NonNull
  public final LinearLayout llAllButton;

  @NonNull
  public final RelativeLayout rlParent01;

  @NonNull
  public final RelativeLayout rlParent02;

  /**
   * The title bar holds ivTopBg, tvTopTitle and tvTopDesc only if the layout nests them there, so
   * position them through their own fields.
   */
  @NonNull
  public final RelativeLayout rlTitlebar;

  @NonNull
  public final TextView tvAllText;

  @NonNull
  public final TextView tvDesc01;

  @NonNull
  public final TextView tvDesc02;

  @NonNull
  public final TextView tvTitle01;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * The fourteen views must be passed in this alphabetical order; swapping two of the same type,
   * such as tvTitle01 and tvTitle02, compiles but points the fields at the wrong views.
   */
  protected AudiomoudleItemHomeStudycenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCircle01, FrameLayout flCircle02, ImageView ivTopBg,
      LinearLayout llAllButton, RelativeLayout rlParent01, RelativeLayout rlParent02,
      RelativeLayout rlTitlebar, TextView tvAllText, TextView tvDesc01, TextView tvDesc02,
      TextView tvTitle01, TextView tvTitle02, TextView tvTopDesc, TextView tvTopTitle) {
    // The superclass is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flCircle01 = flCircle01;
    this.flCircle02 = flCircle02;
    this.ivTopBg = ivTopBg;
    this.llAllButton = llAllButton;
    this.rlParent01 = rlParent01;
    this.rlParent02 = rlParent02;
    this.rlTitlebar = rlTitlebar;
    this.tvAllText = tvAllText;
    this.tvDesc01 = tvDesc01;
    this.tvDesc02 = tvDesc02;
    this.tvTitle01 = tvTitle01;
    this.tvTitle02 = tvTitle02;
    this.tvTopDesc = tvTopDesc;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static AudiomoudleItemHomeStudycenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemHomeStudycenterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root argument gives layout params; attachToRoot decides whether the new view is also
    // added to it.
    return ViewDataBinding.<AudiomoudleItemHomeStudycenterBinding>inflateInternal(inflater, R.layout.audiomoudle_item_home_studycenter, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleItemHomeStudycenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleItemHomeStudycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached view.
    return ViewDataBinding.<AudiomoudleItemHomeStudycenterBinding>inflateInternal(inflater, R.layout.audiomoudle_item_home_studycenter, null, false, component);
  }

  public static AudiomoudleItemHomeStudycenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleItemHomeStudycenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from audiomoudle_item_home_studycenter.
    return (AudiomoudleItemHomeStudycenterBinding)bind(component, view, R.layout.audiomoudle_item_home_studycenter);
  }
}
