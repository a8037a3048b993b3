/*
 * Wraps the four views of item_adapter_book_list: a CardView, two ImageViews and a TextView. It
 * supplies static ways to inflate that layout or to bind a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated overloads
 * whose component parameter is an Object. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_adapter_book_list. Each view field is final and set once
 * by the protected constructor.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class ItemAdapterBookListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvCover;

  @NonNull
  public final ImageView ivCover;

  /**
   * Shares the ImageView type with ivCover, so only argument order tells the two apart.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvBookName;

  /**
   * Assigns the views as passed. Swapping ivCover and ivSelect would still compile, since both are
   * ImageView.
   */
  protected ItemAdapterBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCover, ImageView ivCover, ImageView ivSelect, TextView tvBookName) {
    // ViewDataBinding is initialised with the component, root and observed-field count before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCover = cvCover;
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvBookName = tvBookName;
  }

  /**
   * attachToRoot true makes the inflater add the layout to root; false leaves attaching to the
   * caller.
   */
  @NonNull
  public static ItemAdapterBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_book_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_adapter_book_list and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ItemAdapterBookListBinding>inflateInternal(inflater, R.layout.item_adapter_book_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters are applied to the root.
   */
  @NonNull
  public static ItemAdapterBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_adapter_book_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemAdapterBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the parent-taking overload called with null and false.
    return ViewDataBinding.<ItemAdapterBookListBinding>inflateInternal(inflater, R.layout.item_adapter_book_list, null, false, component);
  }

  /**
   * Wraps an already inflated item_adapter_book_list view instead of creating one.
   */
  public static ItemAdapterBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemAdapterBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid when the view is the root of the layout id passed here.
    return (ItemAdapterBookListBinding)bind(component, view, R.layout.item_adapter_book_list);
  }
}
