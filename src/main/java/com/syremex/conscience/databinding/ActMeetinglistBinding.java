/*
 * Gives typed access to the views of the act_meetinglist layout: a FrameLayout container and the
 * nested binding of the included title bar. Every static inflate and bind method ends in either
 * ViewDataBinding.inflateInternal or bind, each keyed by the act_meetinglist layout id. The object
 * returned is the concrete subclass that the data binding library pairs with that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

public abstract class ActMeetinglistBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  /**
   * The included title bar comes as its own binding object, not as a View, so reach its child
   * views through it.
   */
  @NonNull
  public final TitleBarNormalBinding titlebar;

  /**
   * Only stores references that the subclass has already resolved; _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected ActMeetinglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFragment, TitleBarNormalBinding titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.titlebar = titlebar;
  }

  @NonNull
  public static ActMeetinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActMeetinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_meetinglist, root, attachToRoot, component);
  }

  @NonNull
  public static ActMeetinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActMeetinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are applied to the inflated root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_meetinglist, null, false, component);
  }

  @NonNull
  public static ActMeetinglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActMeetinglistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_meetinglist, because that layout id selects
    // the matching binding class.
    return (ActMeetinglistBinding)bind(component, view, R.layout.act_meetinglist);
  }
}
