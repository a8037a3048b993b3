/*
 * Holds typed references to the views of activity_dohw_add, two included layouts as binding
 * objects, and one bindable variable of type CreateHomeworkViewModel. The static inflate and bind
 * overloads reach the layout resource through ViewDataBinding, and the ones without a component
 * use DataBindingUtil.getDefaultComponent(). The variable setter is left abstract, so storing the
 * variable and reacting to it is up to the subclass. getCreatehw reads the protected field
 * directly.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.WebViewEx;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityDohwAddBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHwaddParent;

  /**
   * Binding for an included layout nested inside flHwaddParent, not a plain view.
   */
  @NonNull
  public final LayoutHwAddIncludeBinding hwadd;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvDohomework;

  @NonNull
  public final TextView tvToptip;

  @NonNull
  public final WebViewEx webview;

  /**
   * Protected so the subclass setter can write it; it stays null until setCreatehw is called.
   */
  @Bindable
  protected CreateHomeworkViewModel mCreatehw;

  protected ActivityDohwAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHwaddParent, LayoutHwAddIncludeBinding hwadd, TitleBarNormalBinding titleBar,
      TextView tvDohomework, TextView tvToptip, WebViewEx webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHwaddParent = flHwaddParent;
    this.hwadd = hwadd;
    this.titleBar = titleBar;
    this.tvDohomework = tvDohomework;
    this.tvToptip = tvToptip;
    this.webview = webview;
  }

  /**
   * Implementations may receive null, which getCreatehw then returns.
   */
  public abstract void setCreatehw(@Nullable CreateHomeworkViewModel createhw);

  @Nullable
  public CreateHomeworkViewModel getCreatehw() {
    return mCreatehw;
  }

  /**
   * The root view is added to root only when attachToRoot is true; otherwise root just lends
   * layout parameters.
   */
  @NonNull
  public static ActivityDohwAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDohwAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDohwAddBinding)ViewDataBinding.<ActivityDohwAddBinding>inflateInternal(inflater, R.layout.activity_dohw_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDohwAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDohwAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDohwAddBinding)ViewDataBinding.<ActivityDohwAddBinding>inflateInternal(inflater, R.layout.activity_dohw_add, null, false, component);
  }

  /**
   * Expects the root view of activity_dohw_add, because the binding is looked up by that layout
   * id.
   */
  public static ActivityDohwAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDohwAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDohwAddBinding)bind(component, view, R.layout.activity_dohw_add);
  }
}
