/*
 * Typed binding for the view_hst_enter layout that exposes its rlEnter container and its tvDesc
 * and tvEnter text views as final fields. Instances come from the static inflate and bind helpers.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and hand off to
 * the deprecated Object-typed overloads. Those overloads always pass the fixed
 * R.layout.view_hst_enter id to ViewDataBinding's inflateInternal or bind. The class is abstract,
 * and the mapper builds the concrete ViewHstEnterBindingImpl once the root tag matches.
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

public abstract class ViewHstEnterBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEnter;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnter;

  /**
   * _localFieldCount goes unchanged to the superclass; the three view references are assigned only
   * after super returns.
   */
  protected ViewHstEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEnter, TextView tvDesc, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEnter = rlEnter;
    this.tvDesc = tvDesc;
    this.tvEnter = tvEnter;
  }

  @NonNull
  public static ViewHstEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHstEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHstEnterBinding>inflateInternal(inflater, R.layout.view_hst_enter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHstEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewHstEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ViewHstEnterBinding>inflateInternal(inflater, R.layout.view_hst_enter, null, false, component);
  }

  @NonNull
  public static ViewHstEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ViewHstEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper giving back this layout's binding; a view whose tag is not
    // "layout/view_hst_enter_0" makes the mapper throw before the cast.
    return (ViewHstEnterBinding)bind(component, view, R.layout.view_hst_enter);
  }
}
