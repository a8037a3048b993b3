/*
 * Declares the views of the activity_personal_homepage layout as public final fields, along with a
 * PersonalHomepageViewModel variable whose setter a subclass supplies. The static inflate methods
 * create an instance from that layout resource. The bind methods attach one to a view tree already
 * inflated from it. Both go through ViewDataBinding with either a given component or the default
 * one. No included layout appears among the fields, so each field refers to a single view.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.syremex.base.widget.UserAvatar;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.grow.viewmodel.PersonalHomepageViewModel;

public abstract class ActivityPersonalHomepageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Typed as the custom UserAvatar, so its own methods are available without a cast.
   */
  @NonNull
  public final UserAvatar imgAvatar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMoreMedal;

  @NonNull
  public final ImageView imgMyMedal;

  @NonNull
  public final ImageView imgRunzeLeadership;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rcMedal;

  /**
   * A RefreshRecyclerView, kept apart from the plain RecyclerView in rcMedal.
   */
  @NonNull
  public final RefreshRecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlMoreMedal;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMyContent;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtIntroduce;

  @NonNull
  public final TextView txtMedalCount;

  @NonNull
  public final TextView txtMedalEmpty;

  @NonNull
  public final TextView txtName;

  /**
   * Bindable model reference, null until the subclass's setter stores one.
   */
  @Bindable
  protected PersonalHomepageViewModel mPersonalHomepageViewModel;

  /**
   * Each view is stored as passed, and several parameters share a type: there are seven TextViews
   * and four ImageViews. An argument swapped in the call therefore compiles but lands in the wrong
   * field.
   */
  protected ActivityPersonalHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
      UserAvatar imgAvatar, ImageView imgBack, ImageView imgMoreMedal, ImageView imgMyMedal,
      ImageView imgRunzeLeadership, LinearLayout llContainer, RecyclerView rcMedal,
      RefreshRecyclerView recycleView, RelativeLayout rlBack, RelativeLayout rlMoreMedal,
      TextView titleContent, Toolbar toolbar, TextView tvMyContent, TextView txtCode,
      TextView txtIntroduce, TextView txtMedalCount, TextView txtMedalEmpty, TextView txtName) {
    // The local field count comes from the subclass and sizes the superclass's observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgAvatar = imgAvatar;
    this.imgBack = imgBack;
    this.imgMoreMedal = imgMoreMedal;
    this.imgMyMedal = imgMyMedal;
    this.imgRunzeLeadership = imgRunzeLeadership;
    this.llContainer = llContainer;
    this.rcMedal = rcMedal;
    this.recycleView = recycleView;
    this.rlBack = rlBack;
    this.rlMoreMedal = rlMoreMedal;
    this.titleContent = titleContent;
    this.toolbar = toolbar;
    this.tvMyContent = tvMyContent;
    this.txtCode = txtCode;
    this.txtIntroduce = txtIntroduce;
    this.txtMedalCount = txtMedalCount;
    this.txtMedalEmpty = txtMedalEmpty;
    this.txtName = txtName;
  }

  /**
   * Abstract, so the subclass decides whether setting the model triggers rebinding.
   */
  public abstract void setPersonalHomepageViewModel(@Nullable PersonalHomepageViewModel personalHomepageViewModel);

  @Nullable
  public PersonalHomepageViewModel getPersonalHomepageViewModel() {
    // Returns whatever the setter last stored, possibly null.
    return mPersonalHomepageViewModel;
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_personal_homepage with the component given, which may be null.
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot leave the returned tree detached.
    return ViewDataBinding.<ActivityPersonalHomepageBinding>inflateInternal(inflater, R.layout.activity_personal_homepage, null, false, component);
  }

  public static ActivityPersonalHomepageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalHomepageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from activity_personal_homepage, whose id drives the
    // lookup.
    return (ActivityPersonalHomepageBinding)bind(component, view, R.layout.activity_personal_homepage);
  }
}
