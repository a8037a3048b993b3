/*
 * Exposes the views of the activity_my_read_record_detail layout and a ReadBookReaderViewModel
 * variable named vm. Most fields are plain views, but popmenu is a LayoutReadbookPopmenuBinding,
 * so views inside that included layout are reached through it rather than through fields here.
 * Bindings are created either through the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this one layout resource, or through bind on a view already
 * inflated from it. The subclass implements setVm, and getVm returns whatever was last stored in
 * mVm.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.LinearLayoutEx;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

import readbook.reader.viewmodel.ReadBookReaderViewModel;

/**
 * One final field per view with an id, each set once by the constructor.
 */
public abstract class ActivityMyReadRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayoutEx btnContinueRead;

  @NonNull
  public final LinearLayoutEx btnPublish;

  @NonNull
  public final LinearLayoutEx btnRerecord;

  @NonNull
  public final FrameLayout flRecyclerviewParent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageViewEx2 ivShare;

  @NonNull
  public final LinearLayout llDraftActions;

  @NonNull
  public final LinearLayoutEx llPreviewPanel;

  /**
   * Holds the binding object of an included layout rather than a view; the views of that layout
   * are reached through it.
   */
  @NonNull
  public final LayoutReadbookPopmenuBinding popmenu;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvDurationProgress;

  @NonNull
  public final TextViewEx tvPreviewTitle;

  @NonNull
  public final TextViewEx tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Null until setVm runs; getVm hands back this field unchanged.
   */
  @Bindable
  protected ReadBookReaderViewModel mVm;

  /**
   * Takes eighteen field values after _localFieldCount: seventeen views and the popmenu binding.
   * They are stored in parameter order, which a subclass must match exactly.
   */
  protected ActivityMyReadRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomPanel, LinearLayoutEx btnContinueRead,
      LinearLayoutEx btnPublish, LinearLayoutEx btnRerecord, FrameLayout flRecyclerviewParent,
      ImageView ivBack, ImageView ivPlayStatus, ImageViewEx2 ivShare, LinearLayout llDraftActions,
      LinearLayoutEx llPreviewPanel, LayoutReadbookPopmenuBinding popmenu, RecyclerView rvContent,
      SeekBar seekBar, RelativeLayout topBar, TextView tvDurationProgress,
      TextViewEx tvPreviewTitle, TextViewEx tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPanel = bottomPanel;
    this.btnContinueRead = btnContinueRead;
    this.btnPublish = btnPublish;
    this.btnRerecord = btnRerecord;
    this.flRecyclerviewParent = flRecyclerviewParent;
    this.ivBack = ivBack;
    this.ivPlayStatus = ivPlayStatus;
    this.ivShare = ivShare;
    this.llDraftActions = llDraftActions;
    this.llPreviewPanel = llPreviewPanel;
    this.popmenu = popmenu;
    this.rvContent = rvContent;
    this.seekBar = seekBar;
    this.topBar = topBar;
    this.tvDurationProgress = tvDurationProgress;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract so the concrete binding decides whether storing a new vm also marks bindings dirty.
   */
  public abstract void setVm(@Nullable ReadBookReaderViewModel vm);

  @Nullable
  public ReadBookReaderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyReadRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default DataBindingComponent, so adapters registered through
    // DataBindingUtil.setDefaultComponent apply here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReadRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params; when it is true, the inflated
    // tree is added to root.
    return ViewDataBinding.<ActivityMyReadRecordDetailBinding>inflateInternal(inflater, R.layout.activity_my_read_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReadRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent form with no container: the result is not attached and must be added by
    // the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReadRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attachToRoot means the inflated root gets no layout params from
    // a container.
    return ViewDataBinding.<ActivityMyReadRecordDetailBinding>inflateInternal(inflater, R.layout.activity_my_read_record_detail, null, false, component);
  }

  public static ActivityMyReadRecordDetailBinding bind(@NonNull View view) {
    // Wraps an existing view using the default DataBindingComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReadRecordDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_my_read_record_detail
    // layout.
    return (ActivityMyReadRecordDetailBinding)bind(component, view, R.layout.activity_my_read_record_detail);
  }
}
