/*
 * Typed handle on layout_hw_add_include with six id-bearing views: a RelativeLayout, an ImageView,
 * three TextViews and a plain View. The protected constructor stores whatever views a subclass
 * resolved, in parameter order. The inflate overloads create the tree from
 * R.layout.layout_hw_add_include, the bind overloads wrap an existing view, and the overloads
 * without a component pass DataBindingUtil's default component on to the deprecated ones.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.usercenter.R;

public abstract class LayoutHwAddIncludeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeworklistAddParent;

  @NonNull
  public final ImageView homeworklistIvAddStar01;

  @NonNull
  public final TextView homeworklistTvAddBtn;

  @NonNull
  public final TextView homeworklistTvAddContent;

  @NonNull
  public final TextView homeworklistTvAddIntegral;

  /**
   * Typed as a plain View, so TextView methods are not available on it despite the tv in its name.
   */
  @NonNull
  public final View homeworklistTvAddLine;

  /**
   * Argument position alone decides which view each field holds. The three TextView parameters are
   * interchangeable to the compiler, so their order must match the slots passed in.
   */
  protected LayoutHwAddIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout homeworklistAddParent, ImageView homeworklistIvAddStar01, TextView homeworklistTvAddBtn, TextView homeworklistTvAddContent, TextView homeworklistTvAddIntegral, View homeworklistTvAddLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworklistAddParent = homeworklistAddParent;
    this.homeworklistIvAddStar01 = homeworklistIvAddStar01;
    this.homeworklistTvAddBtn = homeworklistTvAddBtn;
    this.homeworklistTvAddContent = homeworklistTvAddContent;
    this.homeworklistTvAddIntegral = homeworklistTvAddIntegral;
    this.homeworklistTvAddLine = homeworklistTvAddLine;
  }

  @NonNull
  public static LayoutHwAddIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHwAddIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters and the
    // tree is returned unattached.
    return ViewDataBinding.<LayoutHwAddIncludeBinding>inflateInternal(inflater, R.layout.layout_hw_add_include, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHwAddIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHwAddIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent-derived layout
    // parameters.
    return ViewDataBinding.<LayoutHwAddIncludeBinding>inflateInternal(inflater, R.layout.layout_hw_add_include, null, false, component);
  }

  public static LayoutHwAddIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHwAddIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup using layout_hw_add_include's layout id.
    return (LayoutHwAddIncludeBinding)bind(component, view, R.layout.layout_hw_add_include);
  }
}
