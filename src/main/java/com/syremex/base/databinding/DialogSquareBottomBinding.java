/*
 * Holds typed references to the eight views of the R.layout.dialog_square_bottom layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this one layout id, and both bind
 * overloads end in the base bind lookup with the same id, so every entry point yields this
 * abstract type. Callers reach the views through the public final fields instead of looking them
 * up by id.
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

public abstract class DialogSquareBottomBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPhonePicture;

  @NonNull
  public final TextView tvPhoneVideo;

  @NonNull
  public final TextView tvTakePhone;

  @NonNull
  public final TextView tvWordWithPicture;

  @NonNull
  public final View viewOutside;

  /**
   * Runs from a subclass constructor, which supplies each view already found in the inflated
   * layout; the fields are set once here and never reassigned, so they stay valid for the
   * binding's lifetime.
   */
  protected DialogSquareBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, TextView tvCancel, TextView tvNote, TextView tvPhonePicture,
      TextView tvPhoneVideo, TextView tvTakePhone, TextView tvWordWithPicture, View viewOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.tvCancel = tvCancel;
    this.tvNote = tvNote;
    this.tvPhonePicture = tvPhonePicture;
    this.tvPhoneVideo = tvPhoneVideo;
    this.tvTakePhone = tvTakePhone;
    this.tvWordWithPicture = tvWordWithPicture;
    this.viewOutside = viewOutside;
  }

  @NonNull
  public static DialogSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; with attachToRoot false
    // the parent only lends layout parameters and the returned root view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSquareBottomBinding>inflateInternal(inflater, R.layout.dialog_square_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSquareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root view is unattached and carries no parent layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSquareBottomBinding>inflateInternal(inflater, R.layout.dialog_square_bottom, null, false, component);
  }

  public static DialogSquareBottomBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from R.layout.dialog_square_bottom rather than
    // inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSquareBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSquareBottomBinding)bind(component, view, R.layout.dialog_square_bottom);
  }
}
