package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.conscience.home.readroom.viewmodel.ReadroomViewModel;

import com.syremex.conscience.R;

public abstract class FragmentReadroomBinding extends ViewDataBinding {
  @NonNull
  public final WebView webviewReadtoom;

  @Bindable
  protected ReadroomViewModel mResetMethod;

  protected FragmentReadroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webviewReadtoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webviewReadtoom = webviewReadtoom;
  }

  public abstract void setResetMethod(@Nullable ReadroomViewModel resetMethod);

  @Nullable
  public ReadroomViewModel getResetMethod() {
    return mResetMethod;
  }

  @NonNull
  public static FragmentReadroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_readroom, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReadroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadroomBinding>inflateInternal(inflater, R.layout.fragment_readroom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReadroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_readroom, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentReadroomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReadroomBinding>inflateInternal(inflater, R.layout.fragment_readroom, null, false, component);
  }

  public static FragmentReadroomBinding bind(@NonNull View view) {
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
  public static FragmentReadroomBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReadroomBinding)bind(component, view, R.layout.fragment_readroom);
  }
}
