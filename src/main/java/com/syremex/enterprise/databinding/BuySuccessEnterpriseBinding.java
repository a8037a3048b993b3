/*
 * Binding for buy_success_enterprise: a container, an included title bar, two TextViews, and one
 * bindable view model, buySuccess. Callers set the view model through setBuySuccess and read it
 * back through getBuySuccess. All inflate and bind overloads resolve this layout id, and the
 * concrete subclass fills the fields and decides what setting the view model does.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.viewmodel.BuySuccessEnterpriseVM;

public abstract class BuySuccessEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * A nested binding for the included title bar layout, not a plain view.
   */
  @NonNull
  public final TitleBarNormalBinding titleBuy;

  @NonNull
  public final TextView tvLearnCourse;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected BuySuccessEnterpriseVM mBuySuccess;

  protected BuySuccessEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlContainer, TitleBarNormalBinding titleBuy, TextView tvLearnCourse, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
    this.titleBuy = titleBuy;
    this.tvLearnCourse = tvLearnCourse;
    // The subclass passes titleBuy already built from the included layout.
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass decides what storing a new view model triggers.
   */
  public abstract void setBuySuccess(@Nullable BuySuccessEnterpriseVM buySuccess);

  @Nullable
  public BuySuccessEnterpriseVM getBuySuccess() {
    // Returns null until a value has been set.
    return mBuySuccess;
  }

  @NonNull
  public static BuySuccessEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuySuccessEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is not added to root.
    return ViewDataBinding.<BuySuccessEnterpriseBinding>inflateInternal(inflater, R.layout.buy_success_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static BuySuccessEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuySuccessEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent.
    return ViewDataBinding.<BuySuccessEnterpriseBinding>inflateInternal(inflater, R.layout.buy_success_enterprise, null, false, component);
  }

  public static BuySuccessEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuySuccessEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this view under buy_success_enterprise.
    return (BuySuccessEnterpriseBinding)bind(component, view, R.layout.buy_success_enterprise);
  }
}
