/*
 * Holds the views of the share_goods_theme layout in public final fields typed to each widget. The
 * static inflate and bind methods pass R.layout.share_goods_theme to ViewDataBinding, which
 * inflates or attaches to the tree and returns a subclass whose constructor supplies the views
 * through the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so each entry point
 * reaches the same ViewDataBinding call.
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

public abstract class ShareGoodsThemeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareImage;

  @NonNull
  public final ImageView ivSharepic;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llShareContent;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlShareName;

  @NonNull
  public final RelativeLayout rlThemeContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvShareInfo;

  @NonNull
  public final TextView tvShareName;

  @NonNull
  public final TextView tvShareTitle;

  @NonNull
  public final TextView tvSharepic;

  /**
   * Typed as a plain View, so only View methods, such as visibility or background, are available
   * on it.
   */
  @NonNull
  public final View viewLine;

  /**
   * A RelativeLayout here, while the two audio manuscript bindings declare their field of the same
   * name as a LinearLayout.
   */
  @NonNull
  public final RelativeLayout webShareBtnParent;

  @NonNull
  public final RelativeLayout webShareParent;

  /**
   * Copies every view into its field and forwards _localFieldCount to ViewDataBinding. Several
   * neighbouring parameters share a type, for example four ImageViews and five RelativeLayouts, so
   * a caller that swaps two of them compiles but binds the wrong views.
   */
  protected ShareGoodsThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivQrCode, ImageView ivShareImage, ImageView ivSharepic,
      LinearLayout llCircleShare, LinearLayout llSavepic, LinearLayout llShareContent,
      LinearLayout llWechatShare, RelativeLayout rlContainer, RelativeLayout rlContent,
      RelativeLayout rlShareName, RelativeLayout rlThemeContent, RelativeLayout rlTitle,
      TextView tvLogo, TextView tvShareInfo, TextView tvShareName, TextView tvShareTitle,
      TextView tvSharepic, View viewLine, RelativeLayout webShareBtnParent,
      RelativeLayout webShareParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.ivShareImage = ivShareImage;
    this.ivSharepic = ivSharepic;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llShareContent = llShareContent;
    this.llWechatShare = llWechatShare;
    this.rlContainer = rlContainer;
    this.rlContent = rlContent;
    this.rlShareName = rlShareName;
    this.rlThemeContent = rlThemeContent;
    this.rlTitle = rlTitle;
    this.tvLogo = tvLogo;
    this.tvShareInfo = tvShareInfo;
    this.tvShareName = tvShareName;
    this.tvShareTitle = tvShareTitle;
    this.tvSharepic = tvSharepic;
    this.viewLine = viewLine;
    this.webShareBtnParent = webShareBtnParent;
    this.webShareParent = webShareParent;
  }

  /**
   * With attachToRoot false, root only provides layout params; with true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static ShareGoodsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareGoodsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareGoodsThemeBinding>inflateInternal(inflater, R.layout.share_goods_theme, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with null root and attachToRoot false, so the caller places getRoot() into
   * a container.
   */
  @NonNull
  public static ShareGoodsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareGoodsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareGoodsThemeBinding>inflateInternal(inflater, R.layout.share_goods_theme, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from share_goods_theme; the layout id passed below
   * decides which binding is produced.
   */
  public static ShareGoodsThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareGoodsThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind, which takes the component first, rather than
    // recursing; the cast narrows its base-type result.
    return (ShareGoodsThemeBinding)bind(component, view, R.layout.share_goods_theme);
  }
}
