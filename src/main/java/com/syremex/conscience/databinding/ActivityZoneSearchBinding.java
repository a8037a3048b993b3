/*
 * Declares the typed view holder for the zone search layout: a subclass fills the final view
 * fields once, through the constructor, and keeps the bound view model in mZoneSearch. The inflate
 * overloads inflate R.layout.activity_zone_search, and bind wraps a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which do the work through ViewDataBinding.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.ZoneSearchActViewModel;

public abstract class ActivityZoneSearchBinding extends ViewDataBinding {
  @NonNull
  public final View baseFrameLayout;

  @NonNull
  public final RefreshRecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlSearchContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView txtSearch;

  @NonNull
  public final EditText txtSearchContent;

  /**
   * Protected so the subclass's setZoneSearch can write it directly; getZoneSearch returns null
   * until a view model is set.
   */
  @Bindable
  protected ZoneSearchActViewModel mZoneSearch;

  /**
   * The subclass looks up the views and passes them in; _localFieldCount goes to ViewDataBinding
   * as the number of observable fields it tracks.
   */
  protected ActivityZoneSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseFrameLayout, RefreshRecyclerView recycleView, RelativeLayout rlClose,
      RelativeLayout rlSearchContent, RelativeLayout rlTitle, TextView txtSearch,
      EditText txtSearchContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFrameLayout = baseFrameLayout;
    this.recycleView = recycleView;
    this.rlClose = rlClose;
    this.rlSearchContent = rlSearchContent;
    this.rlTitle = rlTitle;
    this.txtSearch = txtSearch;
    this.txtSearchContent = txtSearchContent;
  }

  /**
   * Abstract, so the subclass decides what storing the view model triggers.
   */
  public abstract void setZoneSearch(@Nullable ZoneSearchActViewModel zoneSearch);

  @Nullable
  public ZoneSearchActViewModel getZoneSearch() {
    return mZoneSearch;
  }

  /**
   * By LayoutInflater rules, when attachToRoot is false, root only supplies layout parameters for
   * the inflated view.
   */
  @NonNull
  public static ActivityZoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * if DataBindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static ActivityZoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityZoneSearchBinding>inflateInternal(inflater, R.layout.activity_zone_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZoneSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #inflate(LayoutInflater)}
   * if DataBindingComponent is not needed.
   */
  @Deprecated
  @NonNull
  public static ActivityZoneSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityZoneSearchBinding>inflateInternal(inflater, R.layout.activity_zone_search, null, false, component);
  }

  public static ActivityZoneSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other version {@link #bind(View)}
   * if DataBindingComponent is not needed.
   */
  @Deprecated
  public static ActivityZoneSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_zone_search layout, because the library looks up
    // the binding by that layout id and the cast assumes it is this type.
    return (ActivityZoneSearchBinding)bind(component, view, R.layout.activity_zone_search);
  }
}
