/*
 * Exposes the six views of the item_create_hw_type_share layout as final fields: a RelativeLayout
 * parent, a star icon and four text views for button, guide, integral and tip. Static factories
 * either inflate the layout or bind to an inflated root. The overloads without a component supply
 * DataBindingUtil's default component and forward to their deprecated counterparts, which call
 * ViewDataBinding with this layout id. Each field is assigned once in the constructor.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypeShareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout homeworklistAddParent;

  @NonNull
  public final ImageView homeworklistIvShareStar01;

  @NonNull
  public final TextView homeworklistTvShareBtn;

  @NonNull
  public final TextView homeworklistTvShareGuide;

  @NonNull
  public final TextView homeworklistTvShareIntegral;

  @NonNull
  public final TextView homeworklistTvShareTip;

  /**
   * The four TextView parameters come as button, guide, integral, then tip. Since they share a
   * type, a subclass that reordered them would compile but fill the wrong fields.
   */
  protected ItemCreateHwTypeShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout homeworklistAddParent, ImageView homeworklistIvShareStar01,
      TextView homeworklistTvShareBtn, TextView homeworklistTvShareGuide,
      TextView homeworklistTvShareIntegral, TextView homeworklistTvShareTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeworklistAddParent = homeworklistAddParent;
    this.homeworklistIvShareStar01 = homeworklistIvShareStar01;
    this.homeworklistTvShareBtn = homeworklistTvShareBtn;
    this.homeworklistTvShareGuide = homeworklistTvShareGuide;
    this.homeworklistTvShareIntegral = homeworklistTvShareIntegral;
    this.homeworklistTvShareTip = homeworklistTvShareTip;
  }

  @NonNull
  public static ItemCreateHwTypeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.<ItemCreateHwTypeShareBinding>inflateInternal(inflater, R.layout.item_create_hw_type_share, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the new root has no parent layout parameters until it is attached
    // elsewhere.
    return ViewDataBinding.<ItemCreateHwTypeShareBinding>inflateInternal(inflater, R.layout.item_create_hw_type_share, null, false, component);
  }

  public static ItemCreateHwTypeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwTypeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_create_hw_type_share, since this layout id
    // selects the binding class.
    return (ItemCreateHwTypeShareBinding)bind(component, view, R.layout.item_create_hw_type_share);
  }
}
