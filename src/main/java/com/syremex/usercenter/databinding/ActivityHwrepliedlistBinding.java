/*
 * Declares the binding for activity_hwrepliedlist: a RefreshRecyclerView, the nested binding of an
 * included title bar, and one nullable HWRepliedListModel variable. The setter is abstract, so the
 * concrete binding decides what storing a model does, while the getter only returns the protected
 * field. The static inflate overloads build the tree from the layout, and the bind overloads wrap
 * a tree already inflated from it. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.HWRepliedListModel;
import com.syremex.usercenter.R;

public abstract class ActivityHwrepliedlistBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView refreshlayout;

  /**
   * This is a binding rather than a View, and the title bar's own views are reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @Bindable
  protected HWRepliedListModel mHwrepliedlist;

  protected ActivityHwrepliedlistBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerView refreshlayout, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshlayout = refreshlayout;
    this.titleBar = titleBar;
  }

  /**
   * Accepts null, which leaves the binding with no model.
   */
  public abstract void setHwrepliedlist(@Nullable HWRepliedListModel Hwrepliedlist);

  @Nullable
  public HWRepliedListModel getHwrepliedlist() {
    return mHwrepliedlist;
  }

  @NonNull
  public static ActivityHwrepliedlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. LayoutInflater adds the tree to root only when root is
    // non-null and attachToRoot is true; a non-null root with false still supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwrepliedlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHwrepliedlistBinding>inflateInternal(inflater, R.layout.activity_hwrepliedlist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHwrepliedlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHwrepliedlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached, so the returned root carries no parent layout
    // parameters.
    return ViewDataBinding.<ActivityHwrepliedlistBinding>inflateInternal(inflater, R.layout.activity_hwrepliedlist, null, false, component);
  }

  public static ActivityHwrepliedlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHwrepliedlistBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.activity_hwrepliedlist, so the cast matches the binding
    // created for that layout.
    return (ActivityHwrepliedlistBinding)bind(component, view, R.layout.activity_hwrepliedlist);
  }
}
