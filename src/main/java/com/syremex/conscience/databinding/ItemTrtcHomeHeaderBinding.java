package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

/**
 * Holds the single view with an id in item_trtc_home_header, llParent. It is non-null and never
 * reassigned.
 */
public abstract class ItemTrtcHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  /**
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemTrtcHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
  }

  @NonNull
  public static ItemTrtcHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trtc_home_header, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemTrtcHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout params and the view stays detached.
    return ViewDataBinding.<ItemTrtcHomeHeaderBinding>inflateInternal(inflater, R.layout.item_trtc_home_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTrtcHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_trtc_home_header, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemTrtcHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout params on the XML root have no container to resolve against.
    return ViewDataBinding.<ItemTrtcHomeHeaderBinding>inflateInternal(inflater, R.layout.item_trtc_home_header, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_trtc_home_header.
   */
  public static ItemTrtcHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemTrtcHomeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ItemTrtcHomeHeaderBinding)bind(component, view, R.layout.item_trtc_home_header);
  }
}
