/*
 * Gives typed access to the two TextViews of the item_dialog_choose_readtime layout, a date and a
 * title. Static inflate and bind factories produce instances by calling ViewDataBinding helpers
 * with R.layout.item_dialog_choose_readtime, so the library creates the concrete subclass.
 * Overloads without a component forward DataBindingUtil.getDefaultComponent().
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

import com.syremex.conscience.R;

public abstract class ItemDialogChooseReadtimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both arguments are TextViews, so passing title and date in the wrong order would compile and
   * then show each value in the other's place.
   */
  protected ItemDialogChooseReadtimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDialogChooseReadtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogChooseReadtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDialogChooseReadtimeBinding>inflateInternal(inflater, R.layout.item_dialog_choose_readtime, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogChooseReadtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogChooseReadtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the view where needed.
    return ViewDataBinding.<ItemDialogChooseReadtimeBinding>inflateInternal(inflater, R.layout.item_dialog_choose_readtime, null, false, component);
  }

  public static ItemDialogChooseReadtimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogChooseReadtimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view through the mapper keyed by this layout and narrows it to this
    // type.
    return (ItemDialogChooseReadtimeBinding)bind(component, view, R.layout.item_dialog_choose_readtime);
  }
}
