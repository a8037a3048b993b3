/*
 * Binds the recording list dialog layout to typed fields for its ListView, its root LinearLayout
 * and a TextView. Static helpers inflate or bind R.layout.dialog_recordinglist by calling the base
 * class. The shorter overloads only fill in DataBindingUtil's default component.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class DialogRecordinglistBinding extends ViewDataBinding {
  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llVideolistRoot;

  @NonNull
  public final TextView tvCalcel;

  /**
   * The root container is passed in like any other view, so llVideolistRoot and getRoot() refer to
   * the same LinearLayout in the shown subclass.
   */
  protected DialogRecordinglistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listview, LinearLayout llVideolistRoot, TextView tvCalcel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.llVideolistRoot = llVideolistRoot;
    this.tvCalcel = tvCalcel;
  }

  @NonNull
  public static DialogRecordinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, which the deprecated overload passes through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRecordinglistBinding>inflateInternal(inflater, R.layout.dialog_recordinglist, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecordinglistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRecordinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML are not resolved against a
    // container until the caller attaches it.
    return ViewDataBinding.<DialogRecordinglistBinding>inflateInternal(inflater, R.layout.dialog_recordinglist, null, false, component);
  }

  public static DialogRecordinglistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordinglistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class rejects a non-null component that is not a DataBindingComponent before the
    // cast is reached.
    return (DialogRecordinglistBinding)bind(component, view, R.layout.dialog_recordinglist);
  }
}
