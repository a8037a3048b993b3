/*
 * Declares the nine child views of the item_enterprise_my_work layout as public final fields and
 * offers static ways to obtain a binding for that layout. Each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin. For inflation, that twin calls
 * ViewDataBinding.inflateInternal with the layout id. bind follows the same route for a view that
 * has already been inflated. A concrete subclass maps the views from the inflated tree and
 * supplies them in this constructor's parameter order.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.enterprise.R;

public abstract class ItemEnterpriseMyWorkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStudyHeart;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final LinearLayout llWorkTime;

  @NonNull
  public final RelativeLayout rlTodayWork;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvStudyScore;

  @NonNull
  public final TextView tvWorkName;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkTime;

  /**
   * Parameters must arrive in the order the subclass reads its bindings slots, because swapping
   * two views of the same type, such as tvCompany and tvWorkName, would still compile.
   */
  protected ItemEnterpriseMyWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivStudyHeart, ImageView ivWork, LinearLayout llWorkTime, RelativeLayout rlTodayWork, TextView tvCompany, TextView tvStudyScore, TextView tvWorkName, TextView tvWorkStatus, TextView tvWorkTime) {
    // The local field count tells ViewDataBinding how many observable fields to track, and the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStudyHeart = ivStudyHeart;
    this.ivWork = ivWork;
    this.llWorkTime = llWorkTime;
    this.rlTodayWork = rlTodayWork;
    this.tvCompany = tvCompany;
    this.tvStudyScore = tvStudyScore;
    this.tvWorkName = tvWorkName;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkTime = tvWorkTime;
  }

  @NonNull
  public static ItemEnterpriseMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root supplies layout params for the row and, when attachToRoot is true, also becomes its
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes inflateInternal inflate exactly item_enterprise_my_work and
    // return its binding typed as this class.
    return ViewDataBinding.<ItemEnterpriseMyWorkBinding>inflateInternal(inflater, R.layout.item_enterprise_my_work, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEnterpriseMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEnterpriseMyWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the row is inflated detached and without
    // parent layout params.
    return ViewDataBinding.<ItemEnterpriseMyWorkBinding>inflateInternal(inflater, R.layout.item_enterprise_my_work, null, false, component);
  }

  public static ItemEnterpriseMyWorkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEnterpriseMyWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of item_enterprise_my_work, since the binding returned
    // for that layout id is assumed to be this type.
    return (ItemEnterpriseMyWorkBinding)bind(component, view, R.layout.item_enterprise_my_work);
  }
}
