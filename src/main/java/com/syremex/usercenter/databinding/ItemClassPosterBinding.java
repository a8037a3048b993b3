/*
 * Provides typed references to the poster image and the two text views in the item_class_poster
 * layout. An instance comes from an inflate overload, which inflates the layout and builds the
 * binding, or from bind, which wraps an already inflated root. Both go through ViewDataBinding,
 * which fills the three final fields via the protected constructor. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), which may be null.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemClassPosterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemPoster;

  @NonNull
  public final TextView tvHandlDelete;

  @NonNull
  public final TextView tvHandlShare;

  /**
   * tvHandlDelete and tvHandlShare share the TextView type, so only their position in this call
   * keeps them apart; a subclass that swapped them would still compile.
   */
  protected ItemClassPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemPoster, TextView tvHandlDelete, TextView tvHandlShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPoster = ivItemPoster;
    this.tvHandlDelete = tvHandlDelete;
    this.tvHandlShare = tvHandlShare;
  }

  @NonNull
  public static ItemClassPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassPosterBinding>inflateInternal(inflater, R.layout.item_class_poster, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClassPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClassPosterBinding>inflateInternal(inflater, R.layout.item_class_poster, null, false, component);
  }

  public static ItemClassPosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassPosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding for R.layout.item_class_poster, so the view
    // must be the root of that layout.
    return (ItemClassPosterBinding)bind(component, view, R.layout.item_class_poster);
  }
}
