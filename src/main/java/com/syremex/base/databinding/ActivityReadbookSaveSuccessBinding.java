/*
 * Gives typed access to the views of the activity_readbook_save_success layout and holds one
 * view-model variable. An instance comes from a static inflate method, which inflates the layout
 * and builds the binding together, or from bind, which wraps a view already inflated from that
 * layout. The ten view fields are set once in the constructor; how the view model is stored is
 * left to the subclass.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

import readbook.reader.viewmodel.ReadBookReaderViewModel;

public abstract class ActivityReadbookSaveSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextViewEx tvBookValue;

  @NonNull
  public final TextViewEx tvContinueRead;

  @NonNull
  public final TextViewEx tvDurationUnitMin;

  @NonNull
  public final TextViewEx tvDurationUnitS;

  @NonNull
  public final TextView tvDurationValueMin;

  @NonNull
  public final TextView tvDurationValueS;

  @NonNull
  public final TextViewEx tvRecordDateValue;

  @NonNull
  public final TextViewEx tvShare;

  @Bindable
  protected ReadBookReaderViewModel mVm;

  /**
   * Receives the views already found and cast by the subclass, in this order. The leading three
   * arguments go to ViewDataBinding, with _localFieldCount limiting how many observed values can
   * be tracked.
   */
  protected ActivityReadbookSaveSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RelativeLayout topBar, TextViewEx tvBookValue,
      TextViewEx tvContinueRead, TextViewEx tvDurationUnitMin, TextViewEx tvDurationUnitS,
      TextView tvDurationValueMin, TextView tvDurationValueS, TextViewEx tvRecordDateValue,
      TextViewEx tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.topBar = topBar;
    this.tvBookValue = tvBookValue;
    this.tvContinueRead = tvContinueRead;
    this.tvDurationUnitMin = tvDurationUnitMin;
    this.tvDurationUnitS = tvDurationUnitS;
    this.tvDurationValueMin = tvDurationValueMin;
    this.tvDurationValueS = tvDurationValueS;
    this.tvRecordDateValue = tvRecordDateValue;
    this.tvShare = tvShare;
  }

  /**
   * Abstract so the concrete binding chooses what, beyond storing the reference, a new view model
   * triggers.
   */
  public abstract void setVm(@Nullable ReadBookReaderViewModel Vm);

  @Nullable
  public ReadBookReaderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReadbookSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadbookSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload. inflateInternal inflates by layout id and returns the matching binding
    // cast to this type.
    return ViewDataBinding.<ActivityReadbookSaveSuccessBinding>inflateInternal(inflater, R.layout.activity_readbook_save_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReadbookSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReadbookSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout parameters declared on the root element stay unapplied until
    // the view is added somewhere.
    return ViewDataBinding.<ActivityReadbookSaveSuccessBinding>inflateInternal(inflater, R.layout.activity_readbook_save_success, null, false, component);
  }

  public static ActivityReadbookSaveSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReadbookSaveSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class, so view must be this layout's root for
    // the cast to succeed.
    return (ActivityReadbookSaveSuccessBinding)bind(component, view, R.layout.activity_readbook_save_success);
  }
}
