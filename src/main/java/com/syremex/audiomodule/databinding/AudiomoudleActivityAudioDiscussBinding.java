/*
 * Abstract binding for the audio discuss screen layout. It exposes the title bar, back area, title
 * text, tab strip, view pager and a nested binding for an included bottom item as final fields,
 * which are set once by the constructor. The static inflate and bind overloads resolve to
 * ViewDataBinding calls with this layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.audiomodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.audiobase.databinding.AudiomoudleAudioItemViewBottomBinding;
import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.audiomodule.R;

public abstract class AudiomoudleActivityAudioDiscussBinding extends ViewDataBinding {
  /**
   * Nested binding for the included layout rather than a plain view; the implementation drives its
   * rebinding and lifecycle owner.
   */
  @NonNull
  public final AudiomoudleAudioItemViewBottomBinding itemVideo;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayoutEx tablayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the implementation
   * passes 1 for itemVideo.
   */
  protected AudiomoudleActivityAudioDiscussBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudiomoudleAudioItemViewBottomBinding itemVideo,
      RelativeLayout rlBack, RelativeLayout rlTitle, SlidingTabLayoutEx tablayout, TextView tvTitle,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemVideo = itemVideo;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tablayout = tablayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @NonNull
  public static AudiomoudleActivityAudioDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleActivityAudioDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding created for it.
    return ViewDataBinding.<AudiomoudleActivityAudioDiscussBinding>inflateInternal(inflater, R.layout.audiomoudle_activity_audio_discuss, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleActivityAudioDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleActivityAudioDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and has no parent layout params.
    return ViewDataBinding.<AudiomoudleActivityAudioDiscussBinding>inflateInternal(inflater, R.layout.audiomoudle_activity_audio_discuss, null, false, component);
  }

  public static AudiomoudleActivityAudioDiscussBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleActivityAudioDiscussBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the lookup is keyed by the
    // layout id.
    return (AudiomoudleActivityAudioDiscussBinding)bind(component, view, R.layout.audiomoudle_activity_audio_discuss);
  }
}
