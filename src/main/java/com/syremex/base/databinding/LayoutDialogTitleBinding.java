/*
 * Declares the binding type for layout_dialog_title, exposing TextViews btnCancel, btnSubmit and
 * dialogTitleText and a View viewLine, with static factories that inflate the layout or bind an
 * existing view. Each overload that omits a component forwards DataBindingUtil's default component
 * to the one that takes it. Those pass the layout resource id to ViewDataBinding, which supplies
 * the concrete binding.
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

public abstract class LayoutDialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final View viewLine;

  /**
   * Views come in alphabetical order of field name; three share the TextView type, so swapping
   * them still compiles but binds the wrong view.
   */
  protected LayoutDialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnSubmit, TextView dialogTitleText, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.dialogTitleText = dialogTitleText;
    this.viewLine = viewLine;
  }

  @NonNull
  public static LayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has no effect when root is null.
    return ViewDataBinding.<LayoutDialogTitleBinding>inflateInternal(inflater, R.layout.layout_dialog_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<LayoutDialogTitleBinding>inflateInternal(inflater, R.layout.layout_dialog_title, null, false, component);
  }

  public static LayoutDialogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated layout_dialog_title.
    return (LayoutDialogTitleBinding)bind(component, view, R.layout.layout_dialog_title);
  }
}
