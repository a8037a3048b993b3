/*
 * Exposes two layouts and the count TextView from item_company_page_badge, plus static inflate and
 * bind factories. Each factory resolves to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_company_page_badge. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set only through the
 * protected constructor.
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
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

/**
 * Badge row of the company zone: badge images and the badge count.
 */
public abstract class ItemCompanyPageBadgeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBadge;

  @NonNull
  public final RelativeLayout rlBadge;

  @NonNull
  public final TextView tvBadgeNum;

  /**
   * The argument order llBadge, rlBadge, tvBadgeNum must match the order in which a subclass
   * passes its mapped views.
   */
  protected ItemCompanyPageBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBadge, RelativeLayout rlBadge, TextView tvBadgeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBadge = llBadge;
    this.rlBadge = rlBadge;
    this.tvBadgeNum = tvBadgeNum;
  }

  @NonNull
  public static ItemCompanyPageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, it only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyPageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyPageBadgeBinding>inflateInternal(inflater, R.layout.item_company_page_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyPageBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyPageBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller attaches the view.
    return ViewDataBinding.<ItemCompanyPageBadgeBinding>inflateInternal(inflater, R.layout.item_company_page_badge, null, false, component);
  }

  public static ItemCompanyPageBadgeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyPageBadgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the base bind returns for this layout id.
    return (ItemCompanyPageBadgeBinding)bind(component, view, R.layout.item_company_page_badge);
  }
}
