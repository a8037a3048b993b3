/*
 * Holds typed references to the three views of item_readbook_chapter: two
 * AnimatedUnderlineTextView instances and a plain divider View. Its static factories inflate that
 * layout or bind to a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated overload. Both inflate paths end in
 * ViewDataBinding.inflateInternal with this layout's ID.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiomodule.widget.AnimatedUnderlineTextView;
import com.syremex.base.R;

public abstract class ItemReadbookChapterBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedUnderlineTextView tvContent;

  @NonNull
  public final AnimatedUnderlineTextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Parameter order is tvContent, tvTitle, viewDivider. A subclass must pass each view into its
   * own slot, since the two text views share a type and a swap would still compile.
   */
  protected ItemReadbookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimatedUnderlineTextView tvContent, AnimatedUnderlineTextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Pass the future parent with attachToRoot false to get its layout params without adding the
   * view, as a list adapter does.
   */
  @NonNull
  public static ItemReadbookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadbookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadbookChapterBinding>inflateInternal(inflater, R.layout.item_readbook_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadbookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReadbookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved until the caller adds
    // the view somewhere.
    return ViewDataBinding.<ItemReadbookChapterBinding>inflateInternal(inflater, R.layout.item_readbook_chapter, null, false, component);
  }

  public static ItemReadbookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadbookChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for item_readbook_chapter to this type.
    return (ItemReadbookChapterBinding)bind(component, view, R.layout.item_readbook_chapter);
  }
}
