/*
 * Gives typed access to the five child views of the item_adapter_read_discuss layout: the content,
 * time and user-name texts, a UserAvatar and a divider view. Its static factories either inflate
 * that layout or wrap a view that was already inflated from it. Each factory ends in a
 * ViewDataBinding helper keyed by R.layout.item_adapter_read_discuss, so the library builds the
 * concrete subclass and fills these fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and are the ones callers are meant to use.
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

import com.syremex.base.widget.UserAvatar;
import com.syremex.conscience.R;

public abstract class ItemAdapterReadDiscussBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final UserAvatar userAvatar;

  @NonNull
  public final View viewLine;

  /**
   * Takes the child views in a fixed parameter order, and a subclass must pass them in exactly
   * this order. Swapping two TextViews would compile but leave tvTime showing content, for
   * instance.
   */
  protected ItemAdapterReadDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvTime, TextView tvUserName, UserAvatar userAvatar,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.userAvatar = userAvatar;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemAdapterReadDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. When attachToRoot is true,
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterReadDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAdapterReadDiscussBinding>inflateInternal(inflater, R.layout.item_adapter_read_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdapterReadDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdapterReadDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root has no parent and
    // no parent layout params until the caller attaches it.
    return ViewDataBinding.<ItemAdapterReadDiscussBinding>inflateInternal(inflater, R.layout.item_adapter_read_discuss, null, false, component);
  }

  public static ItemAdapterReadDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdapterReadDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library's mapper for the binding that matches this layout id on view, then narrows
    // the result to this type.
    return (ItemAdapterReadDiscussBinding)bind(component, view, R.layout.item_adapter_read_discuss);
  }
}
