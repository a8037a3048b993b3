/*
 * Gives typed access to the frg_experience layout: a plain View, a RelativeLayout container and a
 * RefreshRecyclerView, plus a bindable ExperienceModel variable named experience. All static
 * inflate and bind methods hand that layout id to ViewDataBinding. The concrete subclass supplies
 * the views through the protected constructor and implements setExperience, and getExperience
 * returns whatever was stored.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.conscience.R;
import com.syremex.conscience.usercenter.viewmodel.ExperienceModel;

public abstract class FrgExperienceBinding extends ViewDataBinding {

  /**
   * Typed as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View baseFrameLayout;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RefreshRecyclerView rvExperience;

  /**
   * Null until setExperience or setVariable stores a model.
   */
  @Bindable
  protected ExperienceModel mExperience;

  /**
   * Arguments are stored in order: baseFrameLayout, rlContainer, rvExperience. The subclass passes
   * 1 as _localFieldCount.
   */
  protected FrgExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View baseFrameLayout, RelativeLayout rlContainer, RefreshRecyclerView rvExperience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFrameLayout = baseFrameLayout;
    this.rlContainer = rlContainer;
    this.rvExperience = rvExperience;
  }

  public abstract void setExperience(ExperienceModel experience);

  public ExperienceModel getExperience() {
    return mExperience;
  }

  @NonNull
  public static FrgExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrgExperienceBinding>inflateInternal(inflater, R.layout.frg_experience, root, attachToRoot, component);
  }

  @NonNull
  public static FrgExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FrgExperienceBinding>inflateInternal(inflater, R.layout.frg_experience, null, false, component);
  }

  public static FrgExperienceBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from frg_experience.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning this layout's binding type.
    return (FrgExperienceBinding)bind(component, view, R.layout.frg_experience);
  }
}
