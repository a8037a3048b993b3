/*
 * Gives typed access to the two text views of the trtc_layout_choosephonecode layout. Each static
 * inflate overload resolves to inflateInternal with that layout id, and bind attaches to a view
 * already inflated from it. The forms without a component use the default component, so callers
 * need only the inflater, an optional parent and the attach flag.
 */
package com.syremex.trtcbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.trtcbase.R;

public abstract class TrtcLayoutChoosephonecodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCodename;

  @NonNull
  public final TextView tvLefttip;

  /**
   * A subclass passes the views it found in the inflated tree; _localFieldCount counts the
   * observable fields the binding watches.
   */
  protected TrtcLayoutChoosephonecodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCodename, TextView tvLefttip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCodename = tvCodename;
    this.tvLefttip = tvLefttip;
  }

  @NonNull
  public static TrtcLayoutChoosephonecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcLayoutChoosephonecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only to build its layout
    // params.
    return ViewDataBinding.<TrtcLayoutChoosephonecodeBinding>inflateInternal(inflater, R.layout.trtc_layout_choosephonecode, root, attachToRoot, component);
  }

  @NonNull
  public static TrtcLayoutChoosephonecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcLayoutChoosephonecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root view has no layout params until the caller adds
    // it somewhere.
    return ViewDataBinding.<TrtcLayoutChoosephonecodeBinding>inflateInternal(inflater, R.layout.trtc_layout_choosephonecode, null, false, component);
  }

  public static TrtcLayoutChoosephonecodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrtcLayoutChoosephonecodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (TrtcLayoutChoosephonecodeBinding)bind(component, view, R.layout.trtc_layout_choosephonecode);
  }
}
