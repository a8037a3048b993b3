/*
 * Gives callers typed fields for the views of the layout_read_self layout, so they can reach each
 * view without looking it up by id. The inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view tree that was already inflated
 * from it. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The constructor only
 * stores the views it is handed, so the subclass decides which inflated view lands in which field.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.ImageViewEx;
import com.syremex.conscience.R;

/**
 * Abstract: the factories below return the concrete LayoutReadSelfBindingImpl, which fills every
 * field through this constructor.
 */
public abstract class LayoutReadSelfBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivPlayerMusic;

  @NonNull
  public final ImageView ivRecordStatus;

  @NonNull
  public final LinearLayout llPlayerMusic;

  @NonNull
  public final LinearLayout llPlayerReset;

  @NonNull
  public final LinearLayout llPlayerStatus;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlSeekBar;

  @NonNull
  public final RelativeLayout rlStartBtn;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvCurrentDuration;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPlayerMusic;

  @NonNull
  public final TextView tvPlayerStatus;

  @NonNull
  public final TextView tvReadFinish;

  @NonNull
  public final TextView tvRecordStatus;

  protected LayoutReadSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivPlayerMusic, ImageView ivRecordStatus, LinearLayout llPlayerMusic,
      LinearLayout llPlayerReset, LinearLayout llPlayerStatus, RelativeLayout rlContainer,
      RelativeLayout rlSeekBar, RelativeLayout rlStartBtn, SeekBar seekBar,
      TextView tvCurrentDuration, TextView tvDuration, TextView tvPlayerMusic,
      TextView tvPlayerStatus, TextView tvReadFinish, TextView tvRecordStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerMusic = ivPlayerMusic;
    this.ivRecordStatus = ivRecordStatus;
    this.llPlayerMusic = llPlayerMusic;
    this.llPlayerReset = llPlayerReset;
    this.llPlayerStatus = llPlayerStatus;
    this.rlContainer = rlContainer;
    this.rlSeekBar = rlSeekBar;
    this.rlStartBtn = rlStartBtn;
    this.seekBar = seekBar;
    this.tvCurrentDuration = tvCurrentDuration;
    this.tvDuration = tvDuration;
    this.tvPlayerMusic = tvPlayerMusic;
    this.tvPlayerStatus = tvPlayerStatus;
    this.tvReadFinish = tvReadFinish;
    this.tvRecordStatus = tvRecordStatus;
  }

  @NonNull
  public static LayoutReadSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, or null if nothing was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReadSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with a null root nothing is
    // attached and no parent layout params are applied.
    return ViewDataBinding.<LayoutReadSelfBinding>inflateInternal(inflater, R.layout.layout_read_self, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReadSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReadSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's XML layout params are not resolved against any
    // container.
    return ViewDataBinding.<LayoutReadSelfBinding>inflateInternal(inflater, R.layout.layout_read_self, null, false, component);
  }

  public static LayoutReadSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReadSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_read_self; the layout id tells
    // ViewDataBinding which binding type to build.
    return (LayoutReadSelfBinding)bind(component, view, R.layout.layout_read_self);
  }
}
