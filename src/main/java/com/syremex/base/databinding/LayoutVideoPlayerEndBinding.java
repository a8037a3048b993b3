/*
 * Exposes five views of layout_video_player_end as final typed fields, plus one bindable boolean,
 * to code that inflates or binds that layout. The static inflate and bind overloads all route into
 * the base class helpers with that same layout id, and the shorter ones fill in DataBindingUtil's
 * default component. The concrete subclass supplies the views through the protected constructor
 * and implements setIsOutPut.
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

import com.syremex.base.R;

public abstract class LayoutVideoPlayerEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLiveEnd;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvLiveState01;

  /**
   * Backing value for getIsOutPut; subclasses write it through setIsOutPut.
   */
  @Bindable
  protected boolean mIsOutPut;

  /**
   * Stores the views the subclass pulled from the inflated tree; _localFieldCount sizes the base
   * class's slots for observed fields.
   */
  protected LayoutVideoPlayerEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivLiveEnd, RelativeLayout llRoot, TextView tvLiveDesc,
      TextView tvLiveState01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivLiveEnd = ivLiveEnd;
    this.llRoot = llRoot;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveState01 = tvLiveState01;
  }

  /**
   * Implemented by the subclass; setVariable with BR.isOutPut also reaches this setter.
   */
  public abstract void setIsOutPut(boolean IsOutPut);

  public boolean getIsOutPut() {
    return mIsOutPut;
  }

  @NonNull
  public static LayoutVideoPlayerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoPlayerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_video_player_end and returns the binding created
    // for it, typed by the explicit generic argument.
    return ViewDataBinding.<LayoutVideoPlayerEndBinding>inflateInternal(inflater, R.layout.layout_video_player_end, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoPlayerEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVideoPlayerEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the layout is inflated standalone, so the caller must place the
    // returned root in a container.
    return ViewDataBinding.<LayoutVideoPlayerEndBinding>inflateInternal(inflater, R.layout.layout_video_player_end, null, false, component);
  }

  public static LayoutVideoPlayerEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoPlayerEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of layout_video_player_end; the layout id tells the base
    // helper which binding class to build.
    return (LayoutVideoPlayerEndBinding)bind(component, view, R.layout.layout_video_player_end);
  }
}
