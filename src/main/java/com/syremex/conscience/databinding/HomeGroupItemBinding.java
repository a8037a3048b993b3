/*
 * Gives typed access to the twelve views of the home_group_item layout, and creates instances
 * either by inflating that layout or by wrapping a view that is already inflated. Each short
 * overload supplies DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload
 * that takes the component as Object. That overload passes R.layout.home_group_item to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The constructor is protected, so
 * instances come from a subclass that passes every view in, and each view reference is final and
 * assigned only once.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class HomeGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView areaName;

  @NonNull
  public final TextView groupAccount;

  @NonNull
  public final LinearLayout groupAreaWrapper;

  @NonNull
  public final TextView groupIndustry;

  @NonNull
  public final TextView groupIntroduce;

  @NonNull
  public final TextView groupLeaderName;

  @NonNull
  public final ImageView groupLogo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llWrapper;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView txJoin;

  @NonNull
  public final LinearLayout userAvatar;

  /**
   * Stores the views in the order received. Several parameters share the type TextView, so a
   * swapped argument still compiles but points a field at the wrong view.
   */
  protected HomeGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView areaName, TextView groupAccount, LinearLayout groupAreaWrapper,
      TextView groupIndustry, TextView groupIntroduce, TextView groupLeaderName,
      ImageView groupLogo, View line, LinearLayout llWrapper, TextView tvGroupName,
      TextView txJoin, LinearLayout userAvatar) {
    // The component, root view and count of observed fields go to ViewDataBinding before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaName = areaName;
    this.groupAccount = groupAccount;
    this.groupAreaWrapper = groupAreaWrapper;
    this.groupIndustry = groupIndustry;
    this.groupIntroduce = groupIntroduce;
    this.groupLeaderName = groupLeaderName;
    this.groupLogo = groupLogo;
    this.line = line;
    this.llWrapper = llWrapper;
    this.tvGroupName = tvGroupName;
    this.txJoin = txJoin;
    this.userAvatar = userAvatar;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. When it is false, root, if
   * given, only supplies layout parameters and the caller adds the view itself.
   */
  @NonNull
  public static HomeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_group_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_group_item under the given parent and attach flag,
    // and returns the binding typed by the explicit type argument.
    return ViewDataBinding.<HomeGroupItemBinding>inflateInternal(inflater, R.layout.home_group_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters until it is added to a
   * ViewGroup.
   */
  @NonNull
  public static HomeGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_group_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<HomeGroupItemBinding>inflateInternal(inflater, R.layout.home_group_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from home_group_item instead of inflating a new one.
   */
  public static HomeGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HomeGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with this layout id. The cast assumes the view is
    // the root of home_group_item.
    return (HomeGroupItemBinding)bind(component, view, R.layout.home_group_item);
  }
}
