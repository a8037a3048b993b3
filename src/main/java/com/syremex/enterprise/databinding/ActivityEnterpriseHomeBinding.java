/*
 * Holds typed references to the home activity's fragment container and its bottom bar of four tab
 * entries with their icons, plus a slot for the home view model. The inflate and bind factories
 * resolve the home layout resource and delegate to ViewDataBinding, filling in DataBindingUtil's
 * default component when none is given. A subclass implements setEnterpriseHome and supplies the
 * views once through the protected constructor.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.enterprise.R;
import com.syremex.enterprise.home.viewmodel.EnterpriseHomeVM;

public abstract class ActivityEnterpriseHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout center;

  @NonNull
  public final LinearLayout enterprise;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout home;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final ImageView ivCenterMsgicon;

  @NonNull
  public final ImageView ivEnterprise;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivLearn;

  @NonNull
  public final LinearLayout learn;

  @NonNull
  public final LinearLayout llBottom;

  @Bindable
  protected EnterpriseHomeVM mEnterpriseHome;

  /**
   * The five LinearLayout and five ImageView parameters share types, so passing them out of order
   * would compile but bind the wrong views.
   */
  protected ActivityEnterpriseHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout center, LinearLayout enterprise,
      FrameLayout fragmentContainer, LinearLayout home, ImageView ivCenterIcon,
      ImageView ivCenterMsgicon, ImageView ivEnterprise, ImageView ivHome, ImageView ivLearn,
      LinearLayout learn, LinearLayout llBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.enterprise = enterprise;
    this.fragmentContainer = fragmentContainer;
    this.home = home;
    this.ivCenterIcon = ivCenterIcon;
    this.ivCenterMsgicon = ivCenterMsgicon;
    this.ivEnterprise = ivEnterprise;
    this.ivHome = ivHome;
    this.ivLearn = ivLearn;
    this.learn = learn;
    this.llBottom = llBottom;
  }

  public abstract void setEnterpriseHome(@Nullable EnterpriseHomeVM enterpriseHome);

  /**
   * Returns null before setEnterpriseHome is called, or after it is called with null.
   */
  @Nullable
  public EnterpriseHomeVM getEnterpriseHome() {
    return mEnterpriseHome;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; otherwise root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseHomeBinding>inflateInternal(inflater, R.layout.activity_enterprise_home, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's XML layout params are not resolved against a parent.
   */
  @NonNull
  public static ActivityEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterpriseHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterpriseHomeBinding>inflateInternal(inflater, R.layout.activity_enterprise_home, null, false, component);
  }

  /**
   * The view must be the root of the home layout, since the binding is looked up by that layout
   * id.
   */
  public static ActivityEnterpriseHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterpriseHomeBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast relies on the home layout id resolving to a binding of this class.
    return (ActivityEnterpriseHomeBinding)bind(component, view, R.layout.activity_enterprise_home);
  }
}
