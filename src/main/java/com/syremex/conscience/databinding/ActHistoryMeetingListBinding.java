/*
 * Declares the typed view handle for the history meeting list screen layout, which exposes its two
 * included sub-layouts (a title bar and the history panel) as child bindings rather than as plain
 * views. Callers get an instance in one of two ways: an inflate overload inflates the layout, or
 * bind wraps a view already inflated from it. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the ones that take it.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

/**
 * Subclassed by ActHistoryMeetingListBindingImpl, which supplies both child bindings found while
 * mapping the inflated view tree.
 */
public abstract class ActHistoryMeetingListBinding extends ViewDataBinding {
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final LayoutHistorymeetingBinding viewHistory;

  /**
   * Receives the already resolved child bindings; _localFieldCount sizes the base class's table of
   * observed fields, and the Impl passes two.
   */
  protected ActHistoryMeetingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarNormalBinding titleBar, LayoutHistorymeetingBinding viewHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.viewHistory = viewHistory;
  }

  @NonNull
  public static ActHistoryMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_history_meeting_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActHistoryMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates act_history_meeting_list and returns the binding created for it; when attachToRoot
    // is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ActHistoryMeetingListBinding>inflateInternal(inflater, R.layout.act_history_meeting_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActHistoryMeetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_history_meeting_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActHistoryMeetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActHistoryMeetingListBinding>inflateInternal(inflater, R.layout.act_history_meeting_list, null, false, component);
  }

  public static ActHistoryMeetingListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActHistoryMeetingListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated act_history_meeting_list layout; a view from
    // another layout yields a different binding type and this cast fails.
    return (ActHistoryMeetingListBinding)bind(component, view, R.layout.act_history_meeting_list);
  }
}
