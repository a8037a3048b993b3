/*
 * Gives the activity_how_to_learn layout a binding type that has no view fields and no variables,
 * so it is used only to inflate the layout, or to wrap an already inflated tree, and reach its
 * root. Each overload without a component fetches DataBindingUtil's default component and hands
 * off to the deprecated overload that takes one explicitly.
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

public abstract class ActivityHowToLearnBinding extends ViewDataBinding {
  /**
   * Only a subclass that has already located the layout's views can call this. _localFieldCount is
   * the number of observable fields that subclass tracks, which is zero for this layout.
   */
  protected ActivityHowToLearnBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityHowToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHowToLearnBinding>inflateInternal(inflater, R.layout.activity_how_to_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHowToLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHowToLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityHowToLearnBinding>inflateInternal(inflater, R.layout.activity_how_to_learn, null, false, component);
  }

  public static ActivityHowToLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHowToLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_how_to_learn, which is why the result can be cast
    // to this type.
    return (ActivityHowToLearnBinding)bind(component, view, R.layout.activity_how_to_learn);
  }
}
