/*
 * Holds references to six views of the item_mini_video layout: a linear container, a relative
 * layout, a round picture, a play icon image, and title and description text. It also provides
 * inflate and bind factories. The component-free overloads add
 * DataBindingUtil.getDefaultComponent() and call their component variants, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_mini_video.
 * ItemMiniVideoBindingImpl finds the views and passes them to the protected constructor.
 */
package com.syremex.home.databinding;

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

import com.syremex.base.widget.ImageViewRound;
import com.syremex.home.R;

public abstract class ItemMiniVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageViewRound imgVideoPic;

  /**
   * llContainer comes from slot 0 of the array ItemMiniVideoBindingImpl builds, and it is the only
   * view not listed in that class's id table.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlPlayVideo;

  @NonNull
  public final TextView txtDesp;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments come in the order imgPlayVideo, imgVideoPic, llContainer, rlPlayVideo, txtDesp,
   * txtTitle, which differs from the slot order. So ItemMiniVideoBindingImpl passes slot 3 first
   * and slot 4 last.
   */
  protected ItemMiniVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlayVideo, ImageViewRound imgVideoPic, LinearLayout llContainer,
      RelativeLayout rlPlayVideo, TextView txtDesp, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayVideo = imgPlayVideo;
    this.imgVideoPic = imgVideoPic;
    this.llContainer = llContainer;
    this.rlPlayVideo = rlPlayVideo;
    this.txtDesp = txtDesp;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root becomes the parent right away or only lends its layout
    // params.
    return ViewDataBinding.<ItemMiniVideoBinding>inflateInternal(inflater, R.layout.item_mini_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiniVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, resId, viewGroup, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemMiniVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMiniVideoBinding>inflateInternal(inflater, R.layout.item_mini_video, null, false, component);
  }

  @NonNull
  public static ItemMiniVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ItemMiniVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the mapper's result, which holds only if the view comes from item_mini_video.
    return (ItemMiniVideoBinding)bind(component, view, R.layout.item_mini_video);
  }
}
