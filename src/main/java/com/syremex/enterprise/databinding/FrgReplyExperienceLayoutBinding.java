/*
 * Gives typed access to the eight id'd views of frg_reply_experience_layout, among them a
 * RefreshRecyclerView and three TextViews, and holds one FrgEnterpriseVM variable. Each inflate
 * and bind overload calls ViewDataBinding with R.layout.frg_reply_experience_layout. The concrete
 * subclass supplies the views in constructor order and implements the variable setter.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.enterprise.viewmodel.FrgEnterpriseVM;

public abstract class FrgReplyExperienceLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and is filled once by the constructor from the views the subclass
   * looked up by id.
   */
  @NonNull
  public final ImageView imgFilter;

  /**
   * Typed RelativeLayout; the subclass casts the view with id ll_filter to this type.
   */
  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final LinearLayout llIconsParent;

  @NonNull
  public final RefreshRecyclerView rcvEnterpriseReply;

  @NonNull
  public final ScrollView scrollIcons;

  @NonNull
  public final TextView txtFilter;

  @NonNull
  public final TextView txtOnlyEnterprise;

  @NonNull
  public final TextView txtOnlyTeacher;

  /**
   * Bindable holder for the variable; getEnterpriseRegionReply reads it and the subclass setter
   * writes it.
   */
  @Bindable
  protected FrgEnterpriseVM mEnterpriseRegionReply;

  protected FrgReplyExperienceLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFilter, RelativeLayout llFilter,
      LinearLayout llIconsParent, RefreshRecyclerView rcvEnterpriseReply, ScrollView scrollIcons,
      TextView txtFilter, TextView txtOnlyEnterprise, TextView txtOnlyTeacher) {
    // The subclass passes 1 as the local field count, one observable slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.llFilter = llFilter;
    this.llIconsParent = llIconsParent;
    this.rcvEnterpriseReply = rcvEnterpriseReply;
    this.scrollIcons = scrollIcons;
    this.txtFilter = txtFilter;
    this.txtOnlyEnterprise = txtOnlyEnterprise;
    this.txtOnlyTeacher = txtOnlyTeacher;
  }

  public abstract void setEnterpriseRegionReply(@Nullable FrgEnterpriseVM enterpriseRegionReply);

  @Nullable
  public FrgEnterpriseVM getEnterpriseRegionReply() {
    return mEnterpriseRegionReply;
  }

  @NonNull
  public static FrgReplyExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the registered default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgReplyExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the parent; the binding is returned
    // either way.
    return ViewDataBinding.<FrgReplyExperienceLayoutBinding>inflateInternal(inflater, R.layout.frg_reply_experience_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FrgReplyExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgReplyExperienceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller adds the root to a container.
    return ViewDataBinding.<FrgReplyExperienceLayoutBinding>inflateInternal(inflater, R.layout.frg_reply_experience_layout, null, false, component);
  }

  public static FrgReplyExperienceLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgReplyExperienceLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view is the root of frg_reply_experience_layout, the layout id
    // passed to the base bind.
    return (FrgReplyExperienceLayoutBinding)bind(component, view, R.layout.frg_reply_experience_layout);
  }
}
