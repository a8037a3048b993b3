package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

/**
 * Typed handle on the view_pendant layout. Each of the five view fields is set once in the
 * constructor.
 */
public abstract class ViewPendantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnRetract;

  @NonNull
  public final ImageView ivBtnRetractBack;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llIconsParent;

  @NonNull
  public final ScrollView scrollIcons;

  /**
   * Views are stored in the order given. ivBtnRetract and ivBtnRetractBack share a type, so
   * swapping them compiles but points each field at the wrong view.
   */
  protected ViewPendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtnRetract, ImageView ivBtnRetractBack, LinearLayout llContainer,
      LinearLayout llIconsParent, ScrollView scrollIcons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnRetract = ivBtnRetract;
    this.ivBtnRetractBack = ivBtnRetractBack;
    this.llContainer = llContainer;
    this.llIconsParent = llIconsParent;
    this.scrollIcons = scrollIcons;
  }

  @NonNull
  public static ViewPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back on DataBindingUtil's default component at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated view stays detached.
    return ViewDataBinding.<ViewPendantBinding>inflateInternal(inflater, R.layout.view_pendant, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPendantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewPendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view has no layout params from any container.
    return ViewDataBinding.<ViewPendantBinding>inflateInternal(inflater, R.layout.view_pendant, null, false, component);
  }

  public static ViewPendantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  public static ViewPendantBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a view_pendant layout, because the lookup is keyed by that layout
    // id.
    return (ViewPendantBinding)bind(component, view, R.layout.view_pendant);
  }
}
