/*
 * Binds the six views of the audiomoudle_item_virtual_number layout, one EditText, one ImageView
 * and four TextViews, to final fields, and provides factories that create the holder by inflating
 * that layout or by wrapping a tree built from it. Each overload without a component supplies
 * DataBindingUtil.getDefaultComponent() and calls the deprecated Object-typed overload, which
 * passes R.layout.audiomoudle_item_virtual_number to ViewDataBinding. The view references are
 * fixed once set, so reading or changing what the user types goes through edtPhoneNumber on the
 * same holder.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemVirtualNumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCall;

  /**
   * Stored as EditText rather than TextView, so editing methods such as getText returning Editable
   * can be used without a cast.
   */
  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHint;

  /**
   * btnCall, title, tvDesc and tvHint are all TextView parameters, so the compiler does not catch
   * a mix-up in their order; each must be the view with the matching id.
   */
  protected AudiomoudleItemVirtualNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCall, EditText edtPhoneNumber, ImageView ivClose,
      TextView title, TextView tvDesc, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.edtPhoneNumber = edtPhoneNumber;
    this.ivClose = ivClose;
    this.title = title;
    this.tvDesc = tvDesc;
    this.tvHint = tvHint;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds getRoot() to
   * a parent.
   */
  @NonNull
  public static AudiomoudleItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns the binding the library built for it.
    return ViewDataBinding.<AudiomoudleItemVirtualNumberBinding>inflateInternal(inflater, R.layout.audiomoudle_item_virtual_number, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's XML size attributes are not applied until the view is
   * added to a container.
   */
  @NonNull
  public static AudiomoudleItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemVirtualNumberBinding>inflateInternal(inflater, R.layout.audiomoudle_item_virtual_number, null, false, component);
  }

  /**
   * Attaches to views already inflated from this layout instead of creating new ones.
   */
  public static AudiomoudleItemVirtualNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudiomoudleItemVirtualNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result; the layout id picks this layout's
    // binding class.
    return (AudiomoudleItemVirtualNumberBinding)bind(component, view, R.layout.audiomoudle_item_virtual_number);
  }
}
