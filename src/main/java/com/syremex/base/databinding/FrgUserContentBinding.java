/*
 * Declares seven view fields and one FrgViewModel variable for the frg_user_content layout, with
 * static factories that inflate or bind it. Factories without a component fetch DataBindingUtil's
 * default and delegate to deprecated overloads that pass R.layout.frg_user_content to
 * inflateInternal or bind. A subclass supplies mapped views through the constructor and implements
 * setUserContent, while getUserContent reads back mUserContent.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.base.model.FrgViewModel;
import com.syremex.base.widget.RecyclerViewEx;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;

public abstract class FrgUserContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final View layoutTip;

  /**
   * A RecyclerViewEx, a separate list field from rvContent below.
   */
  @NonNull
  public final RecyclerViewEx recyclerview;

  @NonNull
  public final ImageView refreshEmptyimg;

  @NonNull
  public final TextView refreshEmptytip;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * A RefreshRecyclerView, distinct in type from recyclerview above.
   */
  @NonNull
  public final RefreshRecyclerView rvContent;

  @Bindable
  protected FrgViewModel mUserContent;

  /**
   * Views are assigned once, in this order; layoutTip is a plain View, so a wrong view passed
   * there still compiles.
   */
  protected FrgUserContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, View layoutTip, RecyclerViewEx recyclerview,
      ImageView refreshEmptyimg, TextView refreshEmptytip, RelativeLayout rlContainer,
      RefreshRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.layoutTip = layoutTip;
    this.recyclerview = recyclerview;
    this.refreshEmptyimg = refreshEmptyimg;
    this.refreshEmptytip = refreshEmptytip;
    this.rlContainer = rlContainer;
    this.rvContent = rvContent;
  }

  public abstract void setUserContent(FrgViewModel userContent);

  public FrgViewModel getUserContent() {
    // Null until setUserContent has stored a value.
    return mUserContent;
  }

  @NonNull
  public static FrgUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was set; the component overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgUserContentBinding>inflateInternal(inflater, R.layout.frg_user_content, root, attachToRoot, component);
  }

  @NonNull
  public static FrgUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component fallback for inflation without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned tree unattached.
    return ViewDataBinding.<FrgUserContentBinding>inflateInternal(inflater, R.layout.frg_user_content, null, false, component);
  }

  public static FrgUserContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgUserContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from frg_user_content.
    return (FrgUserContentBinding)bind(component, view, R.layout.frg_user_content);
  }
}
