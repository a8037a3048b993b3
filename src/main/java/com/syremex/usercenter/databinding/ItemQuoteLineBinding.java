/*
 * Gives typed access to the item_quote_line layout through ViewDataBinding: the inflate overloads
 * build a new view tree from that layout, and the bind overloads attach to a view that already
 * exists. Overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the component-taking versions, which do the work. The class holds no child view
 * fields, so callers reach the layout only through getRoot().
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.usercenter.R;

public abstract class ItemQuoteLineBinding extends ViewDataBinding {
  protected ItemQuoteLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemQuoteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuoteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given with attachToRoot false, the new tree is returned unattached and root
    // only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemQuoteLineBinding>inflateInternal(inflater, R.layout.item_quote_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuoteLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuoteLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that has no parent-derived
    // layout parameters.
    return ViewDataBinding.<ItemQuoteLineBinding>inflateInternal(inflater, R.layout.item_quote_line, null, false, component);
  }

  public static ItemQuoteLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuoteLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding class registered for the given layout id, so this cast
    // relies on that id being item_quote_line's.
    return (ItemQuoteLineBinding)bind(component, view, R.layout.item_quote_line);
  }
}
