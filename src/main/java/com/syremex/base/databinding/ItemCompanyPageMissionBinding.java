/*
 * Exposes the three views of the item_company_page_mission layout and the static factories that
 * create a binding for it, either by inflating the layout or by attaching to an existing view of
 * it. Overloads without a component fetch the default binding component and pass it on, so all
 * inflation ends in ViewDataBinding.inflateInternal and all binding in ViewDataBinding.bind. The
 * fields are final and set only through the constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class ItemCompanyPageMissionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMission;

  @NonNull
  public final TextView tvCompanyMission;

  @NonNull
  public final View viewLine;

  /**
   * Subclasses must supply the root view, the count of observable fields, and the three views in
   * this order: container, text view, divider view.
   */
  protected ItemCompanyPageMissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMission, TextView tvCompanyMission, View viewLine) {
    // The base class keeps the root view and sizes its field observer list before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMission = llMission;
    this.tvCompanyMission = tvCompanyMission;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCompanyPageMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCompanyPageMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ItemCompanyPageMissionBinding>inflateInternal(inflater, R.layout.item_company_page_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyPageMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCompanyPageMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyPageMissionBinding>inflateInternal(inflater, R.layout.item_company_page_mission, null, false, component);
  }

  public static ItemCompanyPageMissionBinding bind(@NonNull View view) {
    // The view must be the root of an item_company_page_mission layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCompanyPageMissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id fixes which binding class is built, which is why this cast holds.
    return (ItemCompanyPageMissionBinding)bind(component, view, R.layout.item_company_page_mission);
  }
}
