/*
 * Gives typed access to the three views of the item_read_book_book layout, with static factory
 * methods that inflate or bind it. Overloads without a component supply DataBindingUtil's default
 * component and forward to the ones that take a component, which hand the layout id to
 * ViewDataBinding. Fields are final and set only in the constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

public abstract class ItemReadBookBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx2 ivCover;

  @NonNull
  public final TextViewEx tvBookName;

  @NonNull
  public final TextView tvBookTag;

  /**
   * The three views are stored by position, in the order a subclass passes them.
   */
  protected ItemReadBookBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx2 ivCover, TextViewEx tvBookName, TextView tvBookTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvBookName = tvBookName;
    this.tvBookTag = tvBookTag;
  }

  @NonNull
  public static ItemReadBookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadBookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReadBookBookBinding>inflateInternal(inflater, R.layout.item_read_book_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadBookBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadBookBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned detached and without
    // parent layout parameters.
    return ViewDataBinding.<ItemReadBookBookBinding>inflateInternal(inflater, R.layout.item_read_book_book, null, false, component);
  }

  public static ItemReadBookBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBookBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it, so the view should be the root of an
    // item_read_book_book inflation.
    return (ItemReadBookBookBinding)bind(component, view, R.layout.item_read_book_book);
  }
}
