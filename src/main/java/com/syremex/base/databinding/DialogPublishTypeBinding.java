/*
 * Binds the dialog_publish_type layout, exposing a cancel TextView, two publish TextViews and one
 * plain View. The inflate overloads create the hierarchy either under a parent or detached, and
 * bind attaches to a view that was inflated earlier. Each public method that takes no component
 * adds the default one from DataBindingUtil and defers to a deprecated overload, where the layout
 * id R.layout.dialog_publish_type is fixed.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogPublishTypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPublishCancel;

  @NonNull
  public final TextView tvPublishGd;

  @NonNull
  public final TextView tvPublishXd;

  /**
   * Typed only as View, so no widget-specific methods are available through this field without a
   * cast.
   */
  @NonNull
  public final View viewPublishGd;

  /**
   * The four views come in the same order as the fields above, and each one is stored once in a
   * final field.
   */
  protected DialogPublishTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPublishCancel, TextView tvPublishGd, TextView tvPublishXd, View viewPublishGd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPublishCancel = tvPublishCancel;
    this.tvPublishGd = tvPublishGd;
    this.tvPublishXd = tvPublishXd;
    this.viewPublishGd = viewPublishGd;
  }

  @NonNull
  public static DialogPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only measured against
    // it.
    return ViewDataBinding.<DialogPublishTypeBinding>inflateInternal(inflater, R.layout.dialog_publish_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublishTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublishTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent gives a view with no container, which the caller is expected to place.
    return ViewDataBinding.<DialogPublishTypeBinding>inflateInternal(inflater, R.layout.dialog_publish_type, null, false, component);
  }

  @NonNull
  public static DialogPublishTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublishTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must come from dialog_publish_type, because the layout id determines which
    // binding class is created.
    return ViewDataBinding.<DialogPublishTypeBinding>bind(component, view, R.layout.dialog_publish_type);
  }
}
