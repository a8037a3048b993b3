/*
 * Declares the binding type for layout_course_ware_list, exposing RelativeLayouts rlTitle and
 * rlOrder, a MaxHeightView, a RefreshRecyclerView, a LinearLayout llBottom, a View viewLine and
 * five TextViews, plus one bindable variable, window, of type PopViewModel. Setting that variable
 * goes through the abstract setWindow, which the concrete binding implements so it can track
 * changes and refresh views; getWindow only reads the stored field. The static factories inflate
 * or bind the layout, forwarding component-less overloads to the ones taking DataBindingUtil's
 * default component.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.MaxHeightView;
import com.syremex.base.widget.popupwindow.PopViewModel;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class LayoutCourseWareListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final MaxHeightView maxHeight;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RefreshRecyclerView rvWareList;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCourseWareTotal;

  @NonNull
  public final TextView tvPlayOrder;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Written by the setWindow implementation, which also registers it for change callbacks;
   * assigning it directly skips that registration and leaves the views stale.
   */
  @Bindable
  protected PopViewModel mWindow;

  /**
   * The local field count tells the superclass how many observable slots to reserve; the concrete
   * binding passes 2.
   */
  protected LayoutCourseWareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, MaxHeightView maxHeight, RelativeLayout rlOrder,
      RelativeLayout rlTitle, RefreshRecyclerView rvWareList, TextView tvClose,
      TextView tvCourseWareTotal, TextView tvPlayOrder, TextView tvSort, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.maxHeight = maxHeight;
    this.rlOrder = rlOrder;
    this.rlTitle = rlTitle;
    this.rvWareList = rvWareList;
    this.tvClose = tvClose;
    this.tvCourseWareTotal = tvCourseWareTotal;
    this.tvPlayOrder = tvPlayOrder;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * In the concrete binding, a null window leaves rlOrder and tvClose visible and hides tvTitle.
   */
  public abstract void setWindow(@Nullable PopViewModel window);

  @Nullable
  public PopViewModel getWindow() {
    // Null until setWindow is called.
    return mWindow;
  }

  @NonNull
  public static LayoutCourseWareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseWareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, attachToRoot has no effect.
    return ViewDataBinding.<LayoutCourseWareListBinding>inflateInternal(inflater, R.layout.layout_course_ware_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCourseWareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseWareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCourseWareListBinding>inflateInternal(inflater, R.layout.layout_course_ware_list, null, false, component);
  }

  public static LayoutCourseWareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCourseWareListBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails the cast unless view is the root of an inflated layout_course_ware_list.
    return (LayoutCourseWareListBinding)bind(component, view, R.layout.layout_course_ware_list);
  }
}
