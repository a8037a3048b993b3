/*
 * Typed binding for the view_stand_alone_live_enter layout, holding references to its rlEnter
 * container and its tvDesc and tvEnter text views. Every static factory resolves to a single
 * layout id, R.layout.view_stand_alone_live_enter. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated Object overloads, which
 * call ViewDataBinding.inflateInternal for inflation or ViewDataBinding.bind for existing views.
 * The concrete ViewStandAloneLiveEnterBindingImpl is produced by the mapper when the root view
 * carries the "layout/view_stand_alone_live_enter_0" tag.
 */
package com.aliyun.player.aliyunplayerbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aliyun.player.aliyunplayerbase.R;

public abstract class ViewStandAloneLiveEnterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEnter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnter;

  /**
   * The fields are final and assigned once here, so they keep pointing at the views found when the
   * binding was created.
   */
  protected ViewStandAloneLiveEnterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlEnter, TextView tvDesc, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEnter = rlEnter;
    this.tvDesc = tvDesc;
    this.tvEnter = tvEnter;
  }

  @NonNull
  public static ViewStandAloneLiveEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false produces a detached view that has no parent layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewStandAloneLiveEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStandAloneLiveEnterBinding>inflateInternal(inflater, R.layout.view_stand_alone_live_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStandAloneLiveEnterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, through the two-argument Object overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewStandAloneLiveEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the returned binding's root is not yet in any hierarchy.
    return ViewDataBinding.<ViewStandAloneLiveEnterBinding>inflateInternal(inflater, R.layout.view_stand_alone_live_enter, null, false, component);
  }

  @NonNull
  public static ViewStandAloneLiveEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewStandAloneLiveEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper rejects a view whose tag is missing or different by throwing, so the cast only
    // sees this layout's binding.
    return (ViewStandAloneLiveEnterBinding)bind(component, view, R.layout.view_stand_alone_live_enter);
  }
}
