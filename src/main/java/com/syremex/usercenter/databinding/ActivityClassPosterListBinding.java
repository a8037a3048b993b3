/*
 * Declares the typed binding for the class poster list layout, exposing its manage row, its
 * pull-to-refresh list and its back control as final fields. It has no bindable variables. The
 * static inflate and bind factories get the concrete subclass through ViewDataBinding, which fills
 * the fields by calling the protected constructor.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.usercenter.R;

public abstract class ActivityClassPosterListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPosterManage;

  @NonNull
  public final RefreshRecyclerView refreshView;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected ActivityClassPosterListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPosterManage, RefreshRecyclerView refreshView, RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPosterManage = llPosterManage;
    this.refreshView = refreshView;
    this.rlBack = rlBack;
  }

  @NonNull
  public static ActivityClassPosterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component registered in DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassPosterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_class_poster_list. When attachToRoot is true, the result is
    // already added to root.
    return ViewDataBinding.<ActivityClassPosterListBinding>inflateInternal(inflater, R.layout.activity_class_poster_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassPosterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassPosterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation with no parent, so the layout params of the XML root are not applied.
    return ViewDataBinding.<ActivityClassPosterListBinding>inflateInternal(inflater, R.layout.activity_class_poster_list, null, false, component);
  }

  public static ActivityClassPosterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassPosterListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_class_poster_list for the cast to hold.
    return (ActivityClassPosterListBinding)bind(component, view, R.layout.activity_class_poster_list);
  }
}
