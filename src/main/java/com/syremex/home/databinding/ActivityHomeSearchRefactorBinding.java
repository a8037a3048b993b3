/*
 * Holds typed references to the fifteen views with ids in the activity_home_search_refactor
 * layout, plus a single SearchActViewModel variable named search. The constructor only stores the
 * views handed over by the implementing subclass, which also implements setSearch; getSearch reads
 * the same protected field back. The static inflate and bind overloads all pass that layout id to
 * ViewDataBinding. They differ only in whether a parent is given, whether the view is attached to
 * it and which binding component is used.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.home.R;
import com.syremex.home.activityviewmodel.SearchActViewModel;

public abstract class ActivityHomeSearchRefactorBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Typed RelativeLayout; the subclass casts its slot to that type, so the view with this id in
   * the layout must be a RelativeLayout or binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout flSearch;

  @NonNull
  public final FrameLayout flSearchResultContainer;

  @NonNull
  public final ImageView ivClearHistory;

  @NonNull
  public final ImageView ivSearchClearEdittext;

  @NonNull
  public final LinearLayout llClearHistory;

  @NonNull
  public final LinearLayout llHistorySearch;

  @NonNull
  public final RecyclerView rcHistorySearch;

  @NonNull
  public final RecyclerView rcHotsearch;

  /**
   * The subclass casts this slot to RefreshRecyclerView, so the layout must use that widget for
   * the recyclerview id.
   */
  @NonNull
  public final RefreshRecyclerView recyclerview;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final TextView tvClearHistory;

  @NonNull
  public final TextView tvHotseatchTitle;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SearchActViewModel mSearch;

  /**
   * The views arrive already cast and in field order; the subclass passes 1 as _localFieldCount so
   * the search model can be observed as local field 0.
   */
  protected ActivityHomeSearchRefactorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FrameLayout flBack, RelativeLayout flSearch,
      FrameLayout flSearchResultContainer, ImageView ivClearHistory,
      ImageView ivSearchClearEdittext, LinearLayout llClearHistory, LinearLayout llHistorySearch,
      RecyclerView rcHistorySearch, RecyclerView rcHotsearch, RefreshRecyclerView recyclerview,
      ScrollView scrollContent, TextView tvClearHistory, TextView tvHotseatchTitle,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.flSearch = flSearch;
    this.flSearchResultContainer = flSearchResultContainer;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchClearEdittext = ivSearchClearEdittext;
    this.llClearHistory = llClearHistory;
    this.llHistorySearch = llHistorySearch;
    this.rcHistorySearch = rcHistorySearch;
    this.rcHotsearch = rcHotsearch;
    this.recyclerview = recyclerview;
    this.scrollContent = scrollContent;
    this.tvClearHistory = tvClearHistory;
    this.tvHotseatchTitle = tvHotseatchTitle;
    this.tvSearch = tvSearch;
  }

  public abstract void setSearch(@Nullable SearchActViewModel search);

  @Nullable
  public SearchActViewModel getSearch() {
    return mSearch;
  }

  @NonNull
  public static ActivityHomeSearchRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root,
    // false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit component object instead of the default; every inflate overload ends
    // either here or in the parentless variant below.
    return ViewDataBinding.<ActivityHomeSearchRefactorBinding>inflateInternal(inflater, R.layout.activity_home_search_refactor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSearchRefactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSearchRefactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself, for example through setContentView.
    return ViewDataBinding.<ActivityHomeSearchRefactorBinding>inflateInternal(inflater, R.layout.activity_home_search_refactor, null, false, component);
  }

  public static ActivityHomeSearchRefactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSearchRefactorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for view using this layout's id and casts the result to this type.
    return (ActivityHomeSearchRefactorBinding)bind(component, view, R.layout.activity_home_search_refactor);
  }
}
