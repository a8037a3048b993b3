/*
 * Declares the typed view holder for the company info item layout and the static entry points that
 * create it. Each inflate overload and bind ends in a ViewDataBinding helper tied to
 * R.layout.item_company_page_info, then casts the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The ten view fields are final and are set
 * once by the constructor, which a concrete subclass calls with views it has already located.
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
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

/**
 * Company info card of the company zone: logo, name, likes, edit entry, location, industry, chairmen and introduction.
 */
public abstract class ItemCompanyPageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llChairman;

  @NonNull
  public final RelativeLayout rlCompanyInfo;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvLikeCount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final View viewLine;

  /**
   * The views arrive in alphabetical field-name order and are stored unchanged; _localFieldCount
   * goes to the superclass as the number of observable fields the subclass watches.
   */
  protected ItemCompanyPageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, LinearLayout llChairman, RelativeLayout rlCompanyInfo, TextView tvCompanyName, TextView tvDesc, TextView tvIndustry, TextView tvLikeCount, TextView tvLocation, TextView tvReset, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.llChairman = llChairman;
    this.rlCompanyInfo = rlCompanyInfo;
    this.tvCompanyName = tvCompanyName;
    this.tvDesc = tvDesc;
    this.tvIndustry = tvIndustry;
    this.tvLikeCount = tvLikeCount;
    this.tvLocation = tvLocation;
    this.tvReset = tvReset;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemCompanyPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout parameters, and when attachToRoot is also true it
    // receives the inflated view.
    return ViewDataBinding.<ItemCompanyPageInfoBinding>inflateInternal(inflater, R.layout.item_company_page_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyPageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyPageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, with no layout parameters taken from
    // a parent.
    return ViewDataBinding.<ItemCompanyPageInfoBinding>inflateInternal(inflater, R.layout.item_company_page_info, null, false, component);
  }

  public static ItemCompanyPageInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyPageInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the helper is asked for a binding of
    // R.layout.item_company_page_info, and the result is cast to this type.
    return (ItemCompanyPageInfoBinding)bind(component, view, R.layout.item_company_page_info);
  }
}
