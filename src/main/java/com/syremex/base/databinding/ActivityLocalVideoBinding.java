/*
 * Typed binding for the activity_local_video layout. It exposes its one RelativeLayout and holds a
 * LocalVideoModel variable named video. Static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and bind attaches to a view that is already
 * inflated. ActivityLocalVideoBindingImpl passes in the container and tracks changes.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.alivideo.viewmodel.LocalVideoModel;

public abstract class ActivityLocalVideoBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass takes it from index 0.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Bindable backing field for video. setVideo writes it and getVideo returns it.
   */
  @Bindable
  protected LocalVideoModel mVideo;

  protected ActivityLocalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlContainer) {
    // The subclass passes 1, the single observable slot for video.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContainer = rlContainer;
  }

  public abstract void setVideo(@Nullable LocalVideoModel Video);

  @Nullable
  public LocalVideoModel getVideo() {
    return mVideo;
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // true attaches the layout to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityLocalVideoBinding>inflateInternal(inflater, R.layout.activity_local_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the layout comes back detached.
    return ViewDataBinding.<ActivityLocalVideoBinding>inflateInternal(inflater, R.layout.activity_local_video, null, false, component);
  }

  public static ActivityLocalVideoBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocalVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the activity_local_video layout id.
    return (ActivityLocalVideoBinding)bind(component, view, R.layout.activity_local_video);
  }
}
