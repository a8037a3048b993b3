/*
 * Gives typed access to the act_un_join_class layout: two LinearLayouts, a SlidingTabLayout, a
 * TextView, a ViewPager and the binding of an included title bar. The inflate and bind overloads
 * each resolve to a ViewDataBinding helper keyed by R.layout.act_un_join_class. That helper builds
 * the concrete subclass, which sets these final fields once through the protected constructor.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.usercenter.R;

public abstract class ActUnJoinClassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A nested binding rather than a View; the included bar's views are reached through its own
   * fields.
   */
  @NonNull
  public final TitleBarNormalBinding title;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final ViewPager vpInvite;

  protected ActUnJoinClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLocation, LinearLayout llTab, SlidingTabLayout tabLayout,
      TitleBarNormalBinding title, TextView tvCity, ViewPager vpInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLocation = llLocation;
    this.llTab = llTab;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvCity = tvCity;
    this.vpInvite = vpInvite;
  }

  @NonNull
  public static ActUnJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUnJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActUnJoinClassBinding>inflateInternal(inflater, R.layout.act_un_join_class, root, attachToRoot, component);
  }

  @NonNull
  public static ActUnJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActUnJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout attributes are not applied, and the
    // root is returned detached.
    return ViewDataBinding.<ActUnJoinClassBinding>inflateInternal(inflater, R.layout.act_un_join_class, null, false, component);
  }

  public static ActUnJoinClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActUnJoinClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared helper returns the base binding type; the layout id
    // selects which concrete binding it builds.
    return (ActUnJoinClassBinding) bind(component, view, R.layout.act_un_join_class);
  }
}
