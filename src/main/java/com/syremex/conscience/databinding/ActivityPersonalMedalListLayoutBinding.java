/*
 * Holds typed references to the views of the personal medal list layout, together with the static
 * entry points that create this binding or attach it to a view. Callers get an instance in one of
 * two ways: the inflate overloads all end in ViewDataBinding.inflateInternal with this layout's
 * id, and bind wraps a root that is already inflated. The subclass resolves the views and passes
 * them to the protected constructor, which keeps them in final fields so they cannot be swapped
 * later.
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
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class ActivityPersonalMedalListLayoutBinding extends ViewDataBinding {
  /**
   * Refreshable list taken from the layout; the constructor assigns it once.
   */
  @NonNull
  public final RefreshRecyclerView rcMedal;

  /**
   * This is the binding of an included layout rather than a plain view, so the title bar's own
   * views are reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Gives the binding component, the root and the number of observed local fields to
   * ViewDataBinding before storing the resolved views.
   */
  protected ActivityPersonalMedalListLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshRecyclerView rcMedal,
      TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcMedal = rcMedal;
    this.titleBar = titleBar;
  }

  /**
   * Uses the default binding component. The root serves only as the parent for layout parameters
   * unless attachToRoot is true, in which case the inflated view is also added to it.
   */
  @NonNull
  public static ActivityPersonalMedalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMedalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalMedalListLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_medal_list_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * the hierarchy itself.
   */
  @NonNull
  public static ActivityPersonalMedalListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalMedalListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalMedalListLayoutBinding>inflateInternal(inflater, R.layout.activity_personal_medal_list_layout, null, false, component);
  }

  /**
   * Meant for a view that already shows this layout; it uses the default component.
   */
  public static ActivityPersonalMedalListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalMedalListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPersonalMedalListLayoutBinding)bind(component, view, R.layout.activity_personal_medal_list_layout);
  }
}
