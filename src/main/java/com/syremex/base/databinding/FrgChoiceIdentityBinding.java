/*
 * Exposes views of the frg_choice_identity layout as typed final fields: a background image, a
 * RecyclerView, the binding of the included title bar and a hint TextView. It also holds one
 * bindable ChoiceIdentityActVM slot. Instances come only from the static inflate and bind
 * factories, which hand R.layout.frg_choice_identity to the data binding runtime and cast what it
 * returns. The concrete subclass it returns decides what setChoiceIdentity does.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.login.activityviewmodel.ChoiceIdentityActVM;

public abstract class FrgChoiceIdentityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBgFlower;

  @NonNull
  public final RecyclerView rvIdentity;

  /**
   * Holds the binding object of the included title bar rather than a view, so the title bar's
   * child views are reached through that binding's own fields.
   */
  @NonNull
  public final TitleBarNormalBinding titleIdentity;

  @NonNull
  public final TextView tvHint;

  /**
   * Backing field for getChoiceIdentity; the subclass writes it through setChoiceIdentity.
   */
  @Bindable
  protected ChoiceIdentityActVM mChoiceIdentity;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the base class
   * how many observable slots it must track.
   */
  protected FrgChoiceIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBgFlower, RecyclerView rvIdentity, TitleBarNormalBinding titleIdentity,
      TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBgFlower = ivBgFlower;
    this.rvIdentity = rvIdentity;
    this.titleIdentity = titleIdentity;
    this.tvHint = tvHint;
  }

  public abstract void setChoiceIdentity(@Nullable ChoiceIdentityActVM choiceIdentity);

  @Nullable
  public ChoiceIdentityActVM getChoiceIdentity() {
    return mChoiceIdentity;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters for the inflated root.
   */
  @NonNull
  public static FrgChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgChoiceIdentityBinding>inflateInternal(inflater, R.layout.frg_choice_identity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root stays detached and gets no parent layout parameters.
   */
  @NonNull
  public static FrgChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgChoiceIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgChoiceIdentityBinding>inflateInternal(inflater, R.layout.frg_choice_identity, null, false, component);
  }

  /**
   * For a view that already holds the frg_choice_identity layout; the cast assumes the runtime
   * returns this layout's binding.
   */
  public static FrgChoiceIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgChoiceIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FrgChoiceIdentityBinding)bind(component, view, R.layout.frg_choice_identity);
  }
}
