/*
 * Holds twelve final view references for the ware list fragment layout, plus one bindable
 * WareListViewModel variable. A subclass supplies the views through the constructor and implements
 * setWareList. getWareList returns mWareList, which is null until a model is stored. Static
 * factories inflate R.layout.fragment_ware_list_defaultvideo or bind an existing root, passing the
 * default component to the deprecated overloads.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.base.R;
import com.syremex.base.alivideo.viewmodel.WareListViewModel;

public abstract class FragmentWareListDefaultvideoBinding extends ViewDataBinding {
  @Bindable
  protected WareListViewModel mWareList;

  @NonNull
  public final ImageView ivPlayOrder;

  @NonNull
  public final ImageViewEx2 ivSort;

  @NonNull
  public final LinearLayout llPlayOrder;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llStudyPlan;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlRoot02;

  @NonNull
  public final RecyclerView rvWare;

  @NonNull
  public final TextView tvCourseWareTotal;

  @NonNull
  public final TextView tvPlayOrder;

  @NonNull
  public final TextView tvStudyPlan;

  /**
   * Views arrive in field order. Several neighbours share a type, such as the three
   * RelativeLayouts and the three TextViews, so swapping arguments would compile but wire up the
   * wrong views.
   */
  protected FragmentWareListDefaultvideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPlayOrder, ImageViewEx2 ivSort, LinearLayout llPlayOrder,
      LinearLayout llSort, LinearLayout llStudyPlan, RelativeLayout rlOrder, RelativeLayout rlRoot,
      RelativeLayout rlRoot02, RecyclerView rvWare, TextView tvCourseWareTotal,
      TextView tvPlayOrder, TextView tvStudyPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayOrder = ivPlayOrder;
    this.ivSort = ivSort;
    this.llPlayOrder = llPlayOrder;
    this.llSort = llSort;
    this.llStudyPlan = llStudyPlan;
    this.rlOrder = rlOrder;
    this.rlRoot = rlRoot;
    this.rlRoot02 = rlRoot02;
    this.rvWare = rvWare;
    this.tvCourseWareTotal = tvCourseWareTotal;
    this.tvPlayOrder = tvPlayOrder;
    this.tvStudyPlan = tvStudyPlan;
  }

  /**
   * Left abstract so the concrete class decides how storing the model triggers a rebind. A null
   * argument is allowed by the annotation.
   */
  public abstract void setWareList(@Nullable WareListViewModel wareList);

  @Nullable
  public WareListViewModel getWareList() {
    return mWareList;
  }

  @NonNull
  public static FragmentWareListDefaultvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root
    // or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWareListDefaultvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWareListDefaultvideoBinding>inflateInternal(inflater, R.layout.fragment_ware_list_defaultvideo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWareListDefaultvideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is neither attached nor given container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWareListDefaultvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWareListDefaultvideoBinding>inflateInternal(inflater, R.layout.fragment_ware_list_defaultvideo, null, false, component);
  }

  public static FragmentWareListDefaultvideoBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_ware_list_defaultvideo layout. Binding uses the
    // default component and casts the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWareListDefaultvideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWareListDefaultvideoBinding)bind(component, view, R.layout.fragment_ware_list_defaultvideo);
  }
}
