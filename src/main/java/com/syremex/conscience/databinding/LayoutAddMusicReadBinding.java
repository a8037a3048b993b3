/*
 * Abstract holder for the layout_add_music_read layout that exposes its two LinearLayouts and a
 * PlayerView as final fields. It provides static factories that inflate the layout or bind an
 * already inflated view. Every factory reaches ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_add_music_read. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass hands the mapped views to the protected
 * constructor, which stores them once.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.widget.music.PlayerView;
import com.syremex.conscience.R;

public abstract class LayoutAddMusicReadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPlayerStart;

  /**
   * Typed as the PlayerView from com.syremex.base.widget.music rather than as a platform widget.
   */
  @NonNull
  public final PlayerView musicPlayer;

  /**
   * Arguments are stored by position. Swapping the two LinearLayout arguments would compile but
   * would exchange llContainer and llPlayerStart.
   */
  protected LayoutAddMusicReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContainer, LinearLayout llPlayerStart, PlayerView musicPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContainer = llContainer;
    this.llPlayerStart = llPlayerStart;
    this.musicPlayer = musicPlayer;
  }

  @NonNull
  public static LayoutAddMusicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here. attachToRoot true adds the new view to root, and
    // false only inflates it against root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_music_read, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static LayoutAddMusicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent, attach choice and component are forwarded to inflateInternal with this layout's id.
    return ViewDataBinding.<LayoutAddMusicReadBinding>inflateInternal(inflater, R.layout.layout_add_music_read, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddMusicReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the caller must add the returned view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_add_music_read, null, false, component)
   */
  @Deprecated
  @NonNull
  public static LayoutAddMusicReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAddMusicReadBinding>inflateInternal(inflater, R.layout.layout_add_music_read, null, false, component);
  }

  public static LayoutAddMusicReadBinding bind(@NonNull View view) {
    // Binds an existing layout_add_music_read root using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LayoutAddMusicReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for the view being a LayoutAddMusicReadBinding.
    return (LayoutAddMusicReadBinding)bind(component, view, R.layout.layout_add_music_read);
  }
}
