/*
 * Gives typed access to the views of the activity_column layout: a FrameLayout content container
 * and an included title bar binding. Static factories either inflate that layout or attach to a
 * view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which end in inflateInternal
 * or bind with R.layout.activity_column.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.home.R;

public abstract class ActivityColumnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flColumnContent;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is the number of observed
   * slots the subclass tracks, which is 1 in ActivityColumnBindingImpl.
   */
  protected ActivityColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flColumnContent, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flColumnContent = flColumnContent;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged; with attachToRoot false, root only
    // supplies layout parameters, as in LayoutInflater.
    return ViewDataBinding.<ActivityColumnBinding>inflateInternal(inflater, R.layout.activity_column, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree comes back detached, with no parent
    // layout parameters.
    return ViewDataBinding.<ActivityColumnBinding>inflateInternal(inflater, R.layout.activity_column, null, false, component);
  }

  @NonNull
  public static ActivityColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityColumnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to return the binding class registered for activity_column.
    return (ActivityColumnBinding)bind(component, view, R.layout.activity_column);
  }
}
