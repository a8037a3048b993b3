/*
 * Exposes the views of the item_create_hw_type_share_enterprise layout as final fields. Three of
 * them, the parent, the star and the share button, are typed only as View. The other three, the
 * guide, integral and tip texts, are TextViews. The inflate overloads create that layout and
 * return its concrete binding, and the bind overloads wrap a view already inflated from it. The
 * short overloads add the default component and forward to the deprecated ones, which call the
 * ViewDataBinding helpers with the layout id.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemCreateHwTypeShareEnterpriseBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View homeworklistAddParent;

  @NonNull
  public final View homeworklistIvShareStar01;

  @NonNull
  public final View homeworklistTvShareBtn;

  @NonNull
  public final TextView homeworklistTvShareGuide;

  @NonNull
  public final TextView homeworklistTvShareIntegral;

  @NonNull
  public final TextView homeworklistTvShareTip;

  /**
   * The three View parameters come first and the three TextViews last, matching the slot order the
   * subclass casts.
   */
  protected ItemCreateHwTypeShareEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount, View homeworklistAddParent, View homeworklistIvShareStar01, View homeworklistTvShareBtn, TextView homeworklistTvShareGuide, TextView homeworklistTvShareIntegral, TextView homeworklistTvShareTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworklistAddParent = homeworklistAddParent;
    this.homeworklistIvShareStar01 = homeworklistIvShareStar01;
    this.homeworklistTvShareBtn = homeworklistTvShareBtn;
    this.homeworklistTvShareGuide = homeworklistTvShareGuide;
    this.homeworklistTvShareIntegral = homeworklistTvShareIntegral;
    this.homeworklistTvShareTip = homeworklistTvShareTip;
  }

  @NonNull
  public static ItemCreateHwTypeShareEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwTypeShareEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_create_hw_type_share_enterprise into the given parent; attachToRoot decides
    // whether the root is added to it.
    return ViewDataBinding.<ItemCreateHwTypeShareEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_hw_type_share_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeShareEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCreateHwTypeShareEnterpriseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root returns detached and the caller must add it to a container.
    return ViewDataBinding.<ItemCreateHwTypeShareEnterpriseBinding>inflateInternal(inflater, R.layout.item_create_hw_type_share_enterprise, null, false, component);
  }

  public static ItemCreateHwTypeShareEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwTypeShareEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_create_hw_type_share_enterprise.
    return (ItemCreateHwTypeShareEnterpriseBinding)bind(component, view, R.layout.item_create_hw_type_share_enterprise);
  }
}
