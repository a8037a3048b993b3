/*
 * Gives typed access to the container, list and title views of the item_company_video layout, plus
 * static factories that inflate the layout or bind to a view already made from it. Factories
 * without a component look up the default binding component and pass it to the overload that takes
 * one. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id. Only the views are held here; the RecyclerView gets no adapter from this class.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.widget.HomeRecommandTitleView;

public abstract class ItemCompanyVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final HomeRecommandTitleView tvLiveTime;

  /**
   * Subclasses pass each view in the order container, RecyclerView, HomeRecommandTitleView; the
   * final fields can be set only here.
   */
  protected ItemCompanyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llVideo, RecyclerView rvVideo, HomeRecommandTitleView tvLiveTime) {
    // The base class stores the root and prepares one observer slot per local field before the
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llVideo = llVideo;
    this.rvVideo = rvVideo;
    this.tvLiveTime = tvLiveTime;
  }

  @NonNull
  public static ItemCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<ItemCompanyVideoBinding>inflateInternal(inflater, R.layout.item_company_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout root is inflated without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCompanyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyVideoBinding>inflateInternal(inflater, R.layout.item_company_video, null, false, component);
  }

  public static ItemCompanyVideoBinding bind(@NonNull View view) {
    // The view must be the root of an item_company_video layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCompanyVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is sound because the layout id selects the binding class that bind builds.
    return (ItemCompanyVideoBinding)bind(component, view, R.layout.item_company_video);
  }
}
