/*
 * Holds typed references to the views of the dialog_readbook_catalog layout and offers static
 * factories that build a binding, either by inflating that layout or by wrapping an existing view.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those call inflateInternal, or ViewDataBinding.bind, with the layout id. A
 * subclass such as DialogReadbookCatalogBindingImpl supplies the constructor's view arguments in
 * the order the parameters list them.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.SwipeRelativelayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

public abstract class DialogReadbookCatalogBinding extends ViewDataBinding {
  public final LinearLayout llBottom;

  public final RelativeLayout rlContent;

  /**
   * A SwipeRelativelayoutEx; DialogReadbookCatalogBindingImpl fills it from slot 1 of its bindings
   * array.
   */
  public final SwipeRelativelayoutEx rlParent;

  /**
   * Receives the layout's root view, slot 0 in DialogReadbookCatalogBindingImpl.
   */
  public final RelativeLayout rlRoot;

  public final RelativeLayout rlSelectAll;

  public final RecyclerView rvCatalog;

  public final TextViewEx tvConfirm;

  public final TextViewEx tvSelectAll;

  public final TextView tvSelected;

  public final TextViewEx tvTitle;

  /**
   * Typed as a plain View, so callers get only base View methods without a cast.
   */
  public final View viewSelectAllStatus;

  /**
   * Each view argument is stored once into a final field. _localFieldCount sizes the base class's
   * table of observed-field listeners; the Impl passes 0.
   */
  protected DialogReadbookCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBottom, RelativeLayout rlContent,
      SwipeRelativelayoutEx rlParent, RelativeLayout rlRoot, RelativeLayout rlSelectAll,
      RecyclerView rvCatalog, TextViewEx tvConfirm, TextViewEx tvSelectAll, TextView tvSelected,
      TextViewEx tvTitle, View viewSelectAllStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.rlContent = rlContent;
    this.rlParent = rlParent;
    this.rlRoot = rlRoot;
    this.rlSelectAll = rlSelectAll;
    this.rvCatalog = rvCatalog;
    this.tvConfirm = tvConfirm;
    this.tvSelectAll = tvSelectAll;
    this.tvSelected = tvSelected;
    this.tvTitle = tvTitle;
    this.viewSelectAllStatus = viewSelectAllStatus;
  }

  /**
   * root supplies the layout params for the inflated view, and with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static DialogReadbookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged to inflateInternal and may be null.
   */
  @NonNull
  @Deprecated
  public static DialogReadbookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReadbookCatalogBinding>inflateInternal(inflater, R.layout.dialog_readbook_catalog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout params from the layout's root element are
   * not applied to a parent.
   */
  @NonNull
  public static DialogReadbookCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadbookCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReadbookCatalogBinding>inflateInternal(inflater, R.layout.dialog_readbook_catalog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static DialogReadbookCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadbookCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // DialogReadbookCatalogBinding.
    return (DialogReadbookCatalogBinding)bind(component, view, R.layout.dialog_readbook_catalog);
  }
}
