/*
 * Holds typed references to the views of the dialog_readbook_record_preview layout and offers
 * static inflate and bind factories for it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call inflateInternal, or
 * ViewDataBinding.bind, with this layout id. A subclass such as
 * DialogReadbookRecordPreviewBindingImpl supplies the eight view arguments in the constructor's
 * parameter order.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

public abstract class DialogReadbookRecordPreviewBinding extends ViewDataBinding {
  public final TextViewEx btnRerecord;

  public final TextViewEx btnSave;

  public final ImageView ivPlayStatus;

  /**
   * Receives the layout's root view, slot 0 in DialogReadbookRecordPreviewBindingImpl.
   */
  public final RelativeLayout rlRoot;

  public final SeekBar seekBar;

  /**
   * A plain TextView, unlike the other text fields, which are TextViewEx.
   */
  public final TextView tvDurationProgress;

  public final TextViewEx tvDurationTotal;

  public final TextViewEx tvPreviewTitle;

  /**
   * Each view is stored once into a final field. _localFieldCount sizes the base class's
   * observed-field table, and the Impl passes 0.
   */
  protected DialogReadbookRecordPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextViewEx btnRerecord, TextViewEx btnSave, ImageView ivPlayStatus,
      RelativeLayout rlRoot, SeekBar seekBar, TextView tvDurationProgress,
      TextViewEx tvDurationTotal, TextViewEx tvPreviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRerecord = btnRerecord;
    this.btnSave = btnSave;
    this.ivPlayStatus = ivPlayStatus;
    this.rlRoot = rlRoot;
    this.seekBar = seekBar;
    this.tvDurationProgress = tvDurationProgress;
    this.tvDurationTotal = tvDurationTotal;
    this.tvPreviewTitle = tvPreviewTitle;
  }

  /**
   * Uses the default component. root provides layout params, and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static DialogReadbookRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the caller's component, which may be null, unchanged.
   */
  @NonNull
  @Deprecated
  public static DialogReadbookRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReadbookRecordPreviewBinding>inflateInternal(inflater, R.layout.dialog_readbook_record_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the inflated root is neither attached nor given parent layout
   * params.
   */
  @NonNull
  public static DialogReadbookRecordPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReadbookRecordPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogReadbookRecordPreviewBinding>inflateInternal(inflater, R.layout.dialog_readbook_record_preview, null, false, component);
  }

  /**
   * Wraps an existing view of this layout using the default component.
   */
  public static DialogReadbookRecordPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReadbookRecordPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_readbook_record_preview.
    return (DialogReadbookRecordPreviewBinding)bind(component, view, R.layout.dialog_readbook_record_preview);
  }
}
