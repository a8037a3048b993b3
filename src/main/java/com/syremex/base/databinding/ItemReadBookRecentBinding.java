/*
 * Exposes the cover, title and description views of the item_read_book_recent layout, with static
 * methods to inflate or bind it. Overloads without a component pass DataBindingUtil's default
 * component on. The component-taking versions give the layout id to ViewDataBinding to build the
 * binding. The three fields are final and assigned only in the constructor.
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

public abstract class ItemReadBookRecentBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx2 ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextViewEx tvTitle;

  /**
   * Parameters are positional and tvDesc comes before tvTitle, so a subclass must pass the
   * description view second.
   */
  protected ItemReadBookRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx2 ivCover, TextView tvDesc, TextViewEx tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemReadBookRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadBookRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<ItemReadBookRecentBinding>inflateInternal(inflater, R.layout.item_read_book_recent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReadBookRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReadBookRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReadBookRecentBinding>inflateInternal(inflater, R.layout.item_read_book_recent, null, false, component);
  }

  public static ItemReadBookRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReadBookRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id, so the view should be the root of an
    // item_read_book_recent inflation.
    return (ItemReadBookRecentBinding)bind(component, view, R.layout.item_read_book_recent);
  }
}
