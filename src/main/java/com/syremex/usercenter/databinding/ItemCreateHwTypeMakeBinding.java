/*
 * Holds the fifteen views of the item_create_hw_type_make layout: a LinearLayout parent, title and
 * description text, ten numbered block text views, and min and max text views. It also supplies
 * static factories that inflate the layout or bind to an inflated root. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding with this layout id. Every field is assigned once in the constructor.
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

import com.syremex.usercenter.R;

public abstract class ItemCreateHwTypeMakeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * txtBlock0 through txtBlock9 are ten separate fields rather than an array, so any code that
   * walks them must name each one.
   */
  @NonNull
  public final TextView txtBlock0;

  @NonNull
  public final TextView txtBlock1;

  @NonNull
  public final TextView txtBlock2;

  @NonNull
  public final TextView txtBlock3;

  @NonNull
  public final TextView txtBlock4;

  @NonNull
  public final TextView txtBlock5;

  @NonNull
  public final TextView txtBlock6;

  @NonNull
  public final TextView txtBlock7;

  @NonNull
  public final TextView txtBlock8;

  @NonNull
  public final TextView txtBlock9;

  @NonNull
  public final TextView txtMax;

  @NonNull
  public final TextView txtMin;

  /**
   * Arguments follow a fixed order: parent, description, title, blocks 0 to 9, then max before
   * min. Apart from the first, all of them are TextView, so a subclass that passes views out of
   * this order would fill the wrong fields without any cast error.
   */
  protected ItemCreateHwTypeMakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llParent, TextView tvDesc, TextView tvTitle,
      TextView txtBlock0, TextView txtBlock1, TextView txtBlock2, TextView txtBlock3,
      TextView txtBlock4, TextView txtBlock5, TextView txtBlock6, TextView txtBlock7,
      TextView txtBlock8, TextView txtBlock9, TextView txtMax, TextView txtMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llParent = llParent;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.txtBlock0 = txtBlock0;
    this.txtBlock1 = txtBlock1;
    this.txtBlock2 = txtBlock2;
    this.txtBlock3 = txtBlock3;
    this.txtBlock4 = txtBlock4;
    this.txtBlock5 = txtBlock5;
    this.txtBlock6 = txtBlock6;
    this.txtBlock7 = txtBlock7;
    this.txtBlock8 = txtBlock8;
    this.txtBlock9 = txtBlock9;
    this.txtMax = txtMax;
    this.txtMin = txtMin;
  }

  @NonNull
  public static ItemCreateHwTypeMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters; when it is true, the
    // inflated view is added to it.
    return ViewDataBinding.<ItemCreateHwTypeMakeBinding>inflateInternal(inflater, R.layout.item_create_hw_type_make, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCreateHwTypeMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreateHwTypeMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root has no layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ItemCreateHwTypeMakeBinding>inflateInternal(inflater, R.layout.item_create_hw_type_make, null, false, component);
  }

  public static ItemCreateHwTypeMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreateHwTypeMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_create_hw_type_make, whose layout id selects
    // this binding type.
    return (ItemCreateHwTypeMakeBinding)bind(component, view, R.layout.item_create_hw_type_make);
  }
}
