package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.base.model.ActViewModel;

import com.syremex.home.R;

public abstract class ActPrivateBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final LinearLayout llLogroot;

  @NonNull
  public final ScrollView scrollview;

  @Bindable
  protected ActViewModel mAll;

  protected ActPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button,
      Spinner spinner,
      LinearLayout llLogroot,
      ScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.spinner = spinner;
    this.llLogroot = llLogroot;
    this.scrollview = scrollview;
  }

  public abstract void setAll(@Nullable ActViewModel _all);

  @Nullable
  public ActViewModel getAll() {
    return mAll;
  }

  @NonNull
  public static ActPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_private, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActPrivateBinding>inflateInternal(inflater, R.layout.act_private, root, attachToRoot, component);
  }

  @NonNull
  public static ActPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_private, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActPrivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActPrivateBinding>inflateInternal(inflater, R.layout.act_private, null, false, component);
  }

  public static ActPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActPrivateBinding)bind(component, view, R.layout.act_private);
  }
}
