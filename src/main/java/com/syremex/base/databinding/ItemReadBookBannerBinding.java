/*
 * Holds references to the views of the item_read_book_banner layout and lets callers obtain them
 * by inflating that layout or by binding a view inflated from it. The fields are final and
 * assigned once by the constructor, so code updates the views through them directly. Overloads
 * without a component use DataBindingUtil's default component and delegate to the ones that take
 * one. Those pass the layout id to ViewDataBinding, which creates the concrete binding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

public abstract class ItemReadBookBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageViewEx2 ivLike;

  @NonNull
  public final ImageViewEx2 ivShare;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineBookName;

  @NonNull
  public final LinearLayoutEx llLike;

  @NonNull
  public final TextViewEx tvBookName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Views arrive in a fixed positional order from the subclass and are stored as given; reordering
   * these parameters without changing the caller would swap fields of the same type, such as
   * ivLike and ivShare.
   */
  protected ItemReadBookBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerBg, ImageViewEx2 ivLike, ImageViewEx2 ivShare, View lineBookName,
      LinearLayoutEx llLike, TextViewEx tvBookName, TextView tvContent, TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerBg = ivBannerBg;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.lineBookName = lineBookName;
    this.llLike = llLike;
    this.tvBookName = tvBookName;
    this.tvContent = tvContent;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static ItemReadBookBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadBookBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ItemReadBookBannerBinding>inflateInternal(inflater, R.layout.item_read_book_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadBookBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadBookBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReadBookBannerBinding>inflateInternal(inflater, R.layout.item_read_book_banner, null, false, component);
  }

  public static ItemReadBookBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBookBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReadBookBannerBinding)bind(component, view, R.layout.item_read_book_banner);
  }
}
