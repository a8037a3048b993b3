/*
 * Gives typed access to the views of the dialog_choose_phonecode layout: a search row with an edit
 * field, a search icon and a delete icon, two list views, and an included title bar that is
 * exposed as its own binding. Callers get an instance from an inflate overload, which inflates the
 * layout, or from bind, which wraps a root that is already inflated. Every route ends in
 * ViewDataBinding, which creates the concrete subclass and passes the found views to the protected
 * constructor, where each is stored once in a final field.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.widget.RecyclerViewEx;

public abstract class DialogChoosePhonecodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText edittext;

  @NonNull
  public final RelativeLayout flParent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final RelativeLayout llSearchParent;

  @NonNull
  public final RecyclerViewEx recyclerview;

  /**
   * Holds the binding of the included title bar layout, not a plain view, so the title bar's own
   * views are reached through this object.
   */
  @NonNull
  public final TitleBarNormalBinding titleView;

  /**
   * Performs no lookup itself; each argument is stored as given, so the subclass must pass the
   * views in exactly this parameter order.
   */
  protected DialogChoosePhonecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edittext, RelativeLayout flParent, ImageView ivDelete, ImageView ivSearchIcon,
      RecyclerView listview, RelativeLayout llSearchParent, RecyclerViewEx recyclerview,
      TitleBarNormalBinding titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.flParent = flParent;
    this.ivDelete = ivDelete;
    this.ivSearchIcon = ivSearchIcon;
    this.listview = listview;
    this.llSearchParent = llSearchParent;
    this.recyclerview = recyclerview;
    this.titleView = titleView;
  }

  @NonNull
  public static DialogChoosePhonecodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component and leaves the inflation to the four-argument overload.
    // The parent is required here, so the root's layout params resolve against it, and
    // attachToParent decides whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePhonecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflation and creation of the concrete binding are delegated to ViewDataBinding, keyed by
    // this layout's resource id.
    return ViewDataBinding.<DialogChoosePhonecodeBinding>inflateInternal(inflater, R.layout.dialog_choose_phonecode, parent, attachToParent, component);
  }

  @NonNull
  public static DialogChoosePhonecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChoosePhonecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached and its XML
    // layout params are not resolved against any container.
    return ViewDataBinding.<DialogChoosePhonecodeBinding>inflateInternal(inflater, R.layout.dialog_choose_phonecode, null, false, component);
  }

  public static DialogChoosePhonecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChoosePhonecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of this layout; the cast assumes the binding found for this
    // layout id is of this type.
    return (DialogChoosePhonecodeBinding)bind(component, view, R.layout.dialog_choose_phonecode);
  }
}
