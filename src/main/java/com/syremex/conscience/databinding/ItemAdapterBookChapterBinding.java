/*
 * Exposes the three views of item_adapter_book_chapter: two TextViews and a WebViewEx. It builds
 * instances by inflating that layout or by binding a view inflated from it. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads
 * taking an Object component. Those overloads pass R.layout.item_adapter_book_chapter to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected constructor assigns each
 * final view once from a subclass.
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

import com.syremex.base.widget.WebViewEx;
import com.syremex.conscience.R;

public abstract class ItemAdapterBookChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapterTitle;

  /**
   * Typed as WebViewEx, so the view in the layout must be that class or a subclass for the stored
   * reference to be valid.
   */
  @NonNull
  public final WebViewEx webView;

  /**
   * tvBookName and tvChapterTitle share a type, so their order in a subclass's call decides which
   * field gets which view.
   */
  protected ItemAdapterBookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBookName, TextView tvChapterTitle, WebViewEx webView) {
    // The base class takes the root and observed-field count first; the views are stored
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookName = tvBookName;
    this.tvChapterTitle = tvChapterTitle;
    this.webView = webView;
  }

  /**
   * If attachToRoot is false, root only lends layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static ItemAdapterBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_book_chapter, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_adapter_book_chapter and hands back the binding as this type.
    return ViewDataBinding.<ItemAdapterBookChapterBinding>inflateInternal(inflater, R.layout.item_adapter_book_chapter, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no layout parameters yet.
   */
  @NonNull
  public static ItemAdapterBookChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_book_chapter, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterBookChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with parent null and attachToRoot false.
    return ViewDataBinding.<ItemAdapterBookChapterBinding>inflateInternal(inflater, R.layout.item_adapter_book_chapter, null, false, component);
  }

  /**
   * Binds to an existing view rather than inflating.
   */
  public static ItemAdapterBookChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAdapterBookChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with this layout id. The cast holds only when the view is the root of
    // item_adapter_book_chapter.
    return (ItemAdapterBookChapterBinding)bind(component, view, R.layout.item_adapter_book_chapter);
  }
}
