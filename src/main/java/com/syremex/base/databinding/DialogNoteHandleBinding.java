/*
 * Abstract binding for the dialog_note_handle layout. It exposes a root LinearLayout and four
 * TextViews, plus static factories that inflate that layout or wrap a view already built from it.
 * Factories without a component argument use DataBindingUtil's default component and delegate to
 * deprecated overloads that pass R.layout.dialog_note_handle to ViewDataBinding.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogNoteHandleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  /**
   * The five views are stored positionally after the base arguments, so the order here is the
   * order callers must use.
   */
  protected DialogNoteHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvDelete, TextView tvEdit, TextView tvShare, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static DialogNoteHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot true the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoteHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to dialog_note_handle; renaming the layout must update every
    // factory here.
    return ViewDataBinding.<DialogNoteHandleBinding>inflateInternal(inflater, R.layout.dialog_note_handle, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoteHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null root with attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoteHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null and false arguments keep the inflated tree without a parent.
    return ViewDataBinding.<DialogNoteHandleBinding>inflateInternal(inflater, R.layout.dialog_note_handle, null, false, component);
  }

  public static DialogNoteHandleBinding bind(@NonNull View view) {
    // Maps an existing view rather than inflating; the view must come from dialog_note_handle.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoteHandleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on this layout id selecting a binding of this type.
    return (DialogNoteHandleBinding)bind(component, view, R.layout.dialog_note_handle);
  }
}
