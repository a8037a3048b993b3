/*
 * Declares the binding for activity_link_adviser, exposing an ImageView, a TextView and a
 * ViewPagerEx as public final fields, with no variables and no include. The static inflate
 * overloads create the binding by inflating the layout, and the bind overloads wrap a root already
 * inflated from it. Overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads that accept it.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.usercenter.R;

public abstract class ActivityLinkAdviserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCallHotline;

  @NonNull
  public final ViewPagerEx viewpager;

  /**
   * The views arrive in the order of their mapped slots 1 to 3. The concrete binding passes 0 for
   * _localFieldCount because nothing in this layout is observed.
   */
  protected ActivityLinkAdviserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView tvCallHotline, ViewPagerEx viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCallHotline = tvCallHotline;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityLinkAdviserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The tree is attached to root only when root is
    // non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkAdviserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_link_adviser with whatever component is given, null included.
    return ViewDataBinding.<ActivityLinkAdviserBinding>inflateInternal(inflater, R.layout.activity_link_adviser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLinkAdviserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkAdviserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attachment, the root comes back detached.
    return ViewDataBinding.<ActivityLinkAdviserBinding>inflateInternal(inflater, R.layout.activity_link_adviser, null, false, component);
  }

  public static ActivityLinkAdviserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkAdviserBinding bind(@NonNull View view, @Nullable Object component) {
    // Because the lookup is keyed by this layout's id, the cast matches the binding it yields.
    return (ActivityLinkAdviserBinding)bind(component, view, R.layout.activity_link_adviser);
  }
}
