/*
 * Exposes the views of the item_switch_company_zone layout as final fields and offers static ways
 * to get an instance, either by inflating that layout or by binding a view that is already
 * inflated. A subclass fills the fields through the protected constructor. The overloads that take
 * no component pass DataBindingUtil's default component to the deprecated overloads, which hand
 * the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class ItemSwitchCompanyZoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivLogo;

  @NonNull
  public final RelativeLayout rlCompanyZoneInfo;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlReset;

  @NonNull
  public final RelativeLayout rlSwitchCompany;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCompanyPageMore;

  @NonNull
  public final TextView tvMyCompanyPage;

  /**
   * Each field is set once here from a view the subclass has taken out of the layout.
   * _localFieldCount tells the base class how many observed slots to track.
   */
  protected ItemSwitchCompanyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivLogo, RelativeLayout rlCompanyZoneInfo, RelativeLayout rlLogo,
      RelativeLayout rlReset, RelativeLayout rlSwitchCompany, TextView tvCompanyName,
      TextView tvCompanyPageMore, TextView tvMyCompanyPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlCompanyZoneInfo = rlCompanyZoneInfo;
    this.rlLogo = rlLogo;
    this.rlReset = rlReset;
    this.rlSwitchCompany = rlSwitchCompany;
    this.tvCompanyName = tvCompanyName;
    this.tvCompanyPageMore = tvCompanyPageMore;
    this.tvMyCompanyPage = tvMyCompanyPage;
  }

  @NonNull
  public static ItemSwitchCompanyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchCompanyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for the new view tree.
    return ViewDataBinding.<ItemSwitchCompanyZoneBinding>inflateInternal(inflater, R.layout.item_switch_company_zone, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchCompanyZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSwitchCompanyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view gets no layout params from a parent, and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<ItemSwitchCompanyZoneBinding>inflateInternal(inflater, R.layout.item_switch_company_zone, null, false, component);
  }

  public static ItemSwitchCompanyZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchCompanyZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps an inflated view in the binding registered for this layout id. The cast assumes
    // view is the root of item_switch_company_zone.
    return (ItemSwitchCompanyZoneBinding)bind(component, view, R.layout.item_switch_company_zone);
  }
}
