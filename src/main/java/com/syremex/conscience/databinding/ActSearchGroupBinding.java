/*
 * Holds typed references to seven views of act_search_group: a search TextView and EditText, two
 * ImageViews, a RefreshRecyclerView and two RelativeLayouts. No variables are declared, so the
 * class serves only to reach views. Inflate paths end in ViewDataBinding.inflateInternal with
 * act_search_group. Bind paths cast the result of bind for that id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;

public abstract class ActSearchGroupBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so it has no Button-specific API.
   */
  @NonNull
  public final TextView btnSearch;

  /**
   * Holds the text the user types; read it from here.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Project list widget that wraps refreshing around a recycler view.
   */
  @NonNull
  public final RefreshRecyclerView refreshRecyclerView;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * A plain RelativeLayout inside this layout, not an included title bar binding.
   */
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Seven arguments in a fixed order; the two ImageViews and the two RelativeLayouts share types,
   * so swapping either pair would compile but bind the wrong views.
   */
  protected ActSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, EditText etSearch, ImageView imgBack, ImageView ivSearch,
      RefreshRecyclerView refreshRecyclerView, RelativeLayout rlBack, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.ivSearch = ivSearch;
    this.refreshRecyclerView = refreshRecyclerView;
    this.rlBack = rlBack;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant of the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the tree to root immediately; false returns it detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_search_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null, so the root view gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.act_search_group, null, false, component);
  }

  @NonNull
  public static ActSearchGroupBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Using this routine, the component can be provided as a parameter.
   */
  @Deprecated
  @NonNull
  public static ActSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from act_search_group; the library chooses the binding
    // class by that layout id.
    return (ActSearchGroupBinding)bind(component, view, R.layout.act_search_group);
  }
}
