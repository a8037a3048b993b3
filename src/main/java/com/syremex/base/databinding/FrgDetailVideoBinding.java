/*
 * Declares the binding type for the frg_detail_video layout, which exposes a single
 * AliSimpleVideoView and no variables. The static inflate and bind overloads all end in
 * ViewDataBinding with that layout id. They fall back to DataBindingUtil's default component when
 * none is given.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.aliview.AliSimpleVideoView;

public abstract class FrgDetailVideoBinding extends ViewDataBinding {
  @NonNull
  public final AliSimpleVideoView simpleVideo;

  protected FrgDetailVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliSimpleVideoView simpleVideo) {
    // _localFieldCount tells the base class how many observable fields the implementing class will
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.simpleVideo = simpleVideo;
  }

  @NonNull
  public static FrgDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the app-wide default component, which stays
    // null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FrgDetailVideoBinding>inflateInternal(inflater, R.layout.frg_detail_video, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrgDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the view is inflated without layout parameters from any parent.
    return ViewDataBinding.<FrgDetailVideoBinding>inflateInternal(inflater, R.layout.frg_detail_video, null, false, component);
  }

  public static FrgDetailVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrgDetailVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating one. The cast relies on the view
    // having come from frg_detail_video.
    return (FrgDetailVideoBinding)bind(component, view, R.layout.frg_detail_video);
  }
}
