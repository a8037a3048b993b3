package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

/**
 * Binding for item_history_notice. It holds non-null references to its four id'd views, assigned
 * once.
 */
public abstract class ItemHistoryNoticeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelNotice;

  @NonNull
  public final TextView txtNoticeContent;

  @NonNull
  public final TextView txtNoticeDate;

  @NonNull
  public final View viewLine;

  /**
   * The parameter order must match the order in which the bindings array is cast. The two
   * TextViews share a type, so swapping them compiles but binds the wrong view.
   */
  protected ItemHistoryNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelNotice, TextView txtNoticeContent, TextView txtNoticeDate, View viewLine) {
    // The superclass is initialised before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelNotice = btnCancelNotice;
    this.txtNoticeContent = txtNoticeContent;
    this.txtNoticeDate = txtNoticeDate;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component. Pass false for attachToRoot when an adapter will add the item view
   * itself.
   */
  @NonNull
  public static ItemHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. The unchecked cast needs item_history_notice to map to this class.
    return ViewDataBinding.<ItemHistoryNoticeBinding>inflateInternal(inflater, R.layout.item_history_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<ItemHistoryNoticeBinding>inflateInternal(inflater, R.layout.item_history_notice, null, false, component);
  }

  public static ItemHistoryNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid incompatibilities with earlier version of the
   * generated code. This is used in the DataBindingUtil class to handle specific
   * cases where the BR it is generated for a different module. If this is called
   * directly, a null instance should be used as a receiver for
   * DataBindingUtil.setDefaultComponent.
   */
  @Deprecated
  public static ItemHistoryNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_history_notice. Binding a view from any other
    // layout fails.
    return (ItemHistoryNoticeBinding)bind(component, view, R.layout.item_history_notice);
  }
}
