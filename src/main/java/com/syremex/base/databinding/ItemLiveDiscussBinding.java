/*
 * Abstract binding for the item_live_discuss layout. It exposes six TextViews and a
 * RelativeLayout, and through layoutEmpty a nested ItemListEmptyBinding for a layout included
 * inside it. The nested binding is a field like the views, so callers reach the included views as
 * layoutEmpty.tvEmpty and similar. Static factories inflate item_live_discuss or bind an existing
 * view through ViewDataBinding, filling in DataBindingUtil's default component when none is
 * passed.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemLiveDiscussBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ItemListEmptyBinding layoutEmpty;

  @NonNull
  public final TextView question;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTime;

  /**
   * layoutEmpty arrives as a complete binding rather than a view. The subclass passes it second,
   * between answer and question, to match this parameter order.
   */
  protected ItemLiveDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, ItemListEmptyBinding layoutEmpty, TextView question, RelativeLayout rlItem,
      TextView tvAnswer, TextView tvName, TextView tvQuestion, TextView tvTime) {
    // _localFieldCount counts observed fields. ItemLiveDiscussBindingImpl passes 1 so that changes
    // in layoutEmpty can be tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.layoutEmpty = layoutEmpty;
    this.question = question;
    this.rlItem = rlItem;
    this.tvAnswer = tvAnswer;
    this.tvName = tvName;
    this.tvQuestion = tvQuestion;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemLiveDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating item_live_discuss also inflates the included layout, whose binding ends up in
    // layoutEmpty.
    return ViewDataBinding.<ItemLiveDiscussBinding>inflateInternal(inflater, R.layout.item_live_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveDiscussBinding>inflateInternal(inflater, R.layout.item_live_discuss, null, false, component);
  }

  public static ItemLiveDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveDiscussBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind returns the binder registered for item_live_discuss.
    return (ItemLiveDiscussBinding)bind(component, view, R.layout.item_live_discuss);
  }
}
