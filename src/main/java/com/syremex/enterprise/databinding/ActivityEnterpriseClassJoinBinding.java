/*
 * Declares the binding for the enterprise class join layout: a search text view, a search icon, a
 * back container, a refreshable recycler list and a create-class text view, plus the
 * EnterpriseClassJoinActViewModel variable. The subclass passes the views to the protected
 * constructor and implements the variable setter. Callers get an instance through the static
 * inflate or bind overloads, which work against activity_enterprise_class_join and
 * DataBindingUtil's default component.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.viewmodel.EnterpriseClassJoinActViewModel;

public abstract class ActivityEnterpriseClassJoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView edtSearch;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RefreshRecyclerView rvJoin;

  @NonNull
  public final TextView tvCreateClass;

  /**
   * The layout variable; it stays null until the subclass setter assigns it, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected EnterpriseClassJoinActViewModel mEnterpriseClassJoin;

  /**
   * The arguments follow the subclass's slot order, and each view is kept in a final public field
   * for direct access by callers.
   */
  protected ActivityEnterpriseClassJoinBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView edtSearch, ImageView ivSearch, RelativeLayout rlBack, RefreshRecyclerView rvJoin, TextView tvCreateClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivSearch = ivSearch;
    this.rlBack = rlBack;
    this.rvJoin = rvJoin;
    this.tvCreateClass = tvCreateClass;
  }

  /**
   * Abstract so the generated subclass can also schedule a rebind when the view model changes.
   */
  public abstract void setEnterpriseClassJoin(@Nullable EnterpriseClassJoinActViewModel enterpriseClassJoin);

  @Nullable
  public EnterpriseClassJoinActViewModel getEnterpriseClassJoin() {
    return mEnterpriseClassJoin;
  }

  @NonNull
  public static ActivityEnterpriseClassJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload using the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseClassJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root right away.
    return ViewDataBinding.<ActivityEnterpriseClassJoinBinding>inflateInternal(inflater, R.layout.activity_enterprise_class_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterpriseClassJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseClassJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is created with no parent and not attached; the caller places the root view
    // itself.
    return ViewDataBinding.<ActivityEnterpriseClassJoinBinding>inflateInternal(inflater, R.layout.activity_enterprise_class_join, null, false, component);
  }

  public static ActivityEnterpriseClassJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseClassJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from activity_enterprise_class_join; the layout id selects
    // which binding is built.
    return (ActivityEnterpriseClassJoinBinding)bind(component, view, R.layout.activity_enterprise_class_join);
  }
}
