/*
 * Holds final, typed references to the views of the act_choose_contacts layout and offers static
 * ways to inflate that layout or attach to one already inflated. The overloads without a component
 * read DataBindingUtil's default component and delegate to the overloads that take an Object
 * component. Those call inflateInternal or bind with R.layout.act_choose_contacts. A subclass
 * reaches the protected constructor and hands over every view once, in a fixed order. titleView is
 * itself a binding for an included title bar, not a plain view.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class ActChooseContactsBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final RelativeLayout flParent;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final LinearLayout llSearchParent;

  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final RefreshRecyclerView recyclerviewSearch;

  /**
   * A nested binding for the included title bar, so the title bar's own views are reached through
   * this object rather than directly.
   */
  @NonNull
  public final TitleBarNormalBinding titleView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The subclass passes the views it located, in this parameter order. _localFieldCount tells the
   * base class how many observed fields the subclass tracks.
   */
  protected ActChooseContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittext, RelativeLayout flParent, ImageView ivClear, ImageView ivSearchIcon,
      LinearLayout llSearchParent, RefreshRecyclerView recyclerview,
      RefreshRecyclerView recyclerviewSearch, TitleBarNormalBinding titleView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.flParent = flParent;
    this.ivClear = ivClear;
    this.ivSearchIcon = ivSearchIcon;
    this.llSearchParent = llSearchParent;
    this.recyclerview = recyclerview;
    this.recyclerviewSearch = recyclerviewSearch;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActChooseContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root. root may be null, and then
    // nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActChooseContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActChooseContactsBinding>inflateInternal(inflater, R.layout.act_choose_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ActChooseContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the overload below passes null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActChooseContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActChooseContactsBinding>inflateInternal(inflater, R.layout.act_choose_contacts, null, false, component);
  }

  public static ActChooseContactsBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated act_choose_contacts layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a default DataBindingComponent.
   */
  @Deprecated
  public static ActChooseContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding registered for R.layout.act_choose_contacts, and the cast assumes
    // that lookup yields this type.
    return (ActChooseContactsBinding)bind(component, view, R.layout.act_choose_contacts);
  }
}
