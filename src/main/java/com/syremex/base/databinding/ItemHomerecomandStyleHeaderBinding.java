/*
 * Wraps the item_homerecomand_style_header layout, whose only referenced view is the parent
 * LinearLayout. The static inflate and bind methods reach ViewDataBinding with the layout id
 * R.layout.item_homerecomand_style_header, and the binding created there passes that LinearLayout
 * to the protected constructor, which stores it in llParent.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemHomerecomandStyleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  protected ItemHomerecomandStyleHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
  }

  @NonNull
  public static ItemHomerecomandStyleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; pass false when a
    // container such as a RecyclerView adds the view itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomerecomandStyleHeaderBinding>inflateInternal(inflater, R.layout.item_homerecomand_style_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomerecomandStyleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomerecomandStyleHeaderBinding>inflateInternal(inflater, R.layout.item_homerecomand_style_header, null, false, component);
  }

  public static ItemHomerecomandStyleHeaderBinding bind(@NonNull View view) {
    // Reuses an existing view tree, so no new views are created; the default component is used
    // just as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomerecomandStyleHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomerecomandStyleHeaderBinding)bind(component, view, R.layout.item_homerecomand_style_header);
  }
}
