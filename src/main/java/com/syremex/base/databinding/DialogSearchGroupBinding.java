/*
 * Binds the dialog_search_group layout, exposing cancel and commit TextViews, two LinearLayout
 * sections and four text fields for the group's title, name, manager and description. Callers
 * create it through the inflate overloads, either attached to a parent or detached, or wrap an
 * existing view with bind. Each overload without a component fetches the default one from
 * DataBindingUtil and hands off to a deprecated overload, which calls ViewDataBinding with
 * R.layout.dialog_search_group.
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

public abstract class DialogSearchGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final LinearLayout llApplyJoin;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView tvGroupDesc;

  @NonNull
  public final TextView tvGroupManager;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eight views come in the same alphabetical order as the fields, and a subclass must pass
   * them in that order after casting, or the views end up in the wrong fields.
   */
  protected DialogSearchGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnCommit, LinearLayout llApplyJoin, LinearLayout llSearch,
      TextView tvGroupDesc, TextView tvGroupManager, TextView tvGroupName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCommit = btnCommit;
    this.llApplyJoin = llApplyJoin;
    this.llSearch = llSearch;
    this.tvGroupDesc = tvGroupDesc;
    this.tvGroupManager = tvGroupManager;
    this.tvGroupName = tvGroupName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the parent and attach flag exactly as the caller gave
    // them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated dialog to root; false uses root only for layout params.
    return ViewDataBinding.<DialogSearchGroupBinding>inflateInternal(inflater, R.layout.dialog_search_group, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSearchGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSearchGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached; the caller must add the returned root to a container.
    return ViewDataBinding.<DialogSearchGroupBinding>inflateInternal(inflater, R.layout.dialog_search_group, null, false, component);
  }

  @NonNull
  public static DialogSearchGroupBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view must be the root of a
    // dialog_search_group inflation.
    return ViewDataBinding.<DialogSearchGroupBinding>bind(component, view, R.layout.dialog_search_group);
  }
}
