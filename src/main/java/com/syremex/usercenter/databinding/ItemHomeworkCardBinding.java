/*
 * Creates bindings for the item_homework_card layout, which exposes no child views; callers reach
 * only the root through ViewDataBinding. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding.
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

public abstract class ItemHomeworkCardBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no id'd children to expose as fields.
   */
  protected ItemHomeworkCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeworkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new root to root; false uses root only for layout params.
    return ViewDataBinding.<ItemHomeworkCardBinding>inflateInternal(inflater, R.layout.item_homework_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeworkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeworkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is left detached for the caller to add.
    return ViewDataBinding.<ItemHomeworkCardBinding>inflateInternal(inflater, R.layout.item_homework_card, null, false, component);
  }

  public static ItemHomeworkCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeworkCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for item_homework_card being this type, so the view
    // should be this layout's root.
    return (ItemHomeworkCardBinding)bind(component, view, R.layout.item_homework_card);
  }
}
