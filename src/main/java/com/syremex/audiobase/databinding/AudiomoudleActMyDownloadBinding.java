/*
 * Exposes six views of the my-download layout as typed final fields, with static factories that
 * inflate the layout or bind a view already inflated from it. Each field is a plain view; none is
 * an included binding, so nothing here forwards work to a child binding. The shorter overloads
 * supply DataBindingUtil's default component and forward to the deprecated forms, which inflate or
 * bind against the layout resource.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.audiobase.R;

public abstract class AudiomoudleActMyDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout tabVideo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The superclass records component, root and observed field count first. llTitle and rlBack are
   * adjacent RelativeLayout parameters, so a subclass passing them in the wrong order would still
   * compile but bind the wrong views.
   */
  protected AudiomoudleActMyDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout llTitle, RelativeLayout rlBack,
      SlidingTabLayout tabVideo, TextView tvCancel, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llTitle = llTitle;
    this.rlBack = rlBack;
    this.tabVideo = tabVideo;
    this.tvCancel = tvCancel;
    this.viewpager = viewpager;
  }

  @NonNull
  public static AudiomoudleActMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean )}
   */
  @Deprecated
  @NonNull
  public static AudiomoudleActMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters; the caller adds the
    // returned root itself.
    return ViewDataBinding.<AudiomoudleActMyDownloadBinding>inflateInternal(inflater, R.layout.audiomoudle_act_my_download, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleActMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AudiomoudleActMyDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters.
    return ViewDataBinding.<AudiomoudleActMyDownloadBinding>inflateInternal(inflater, R.layout.audiomoudle_act_my_download, null, false, component);
  }

  public static AudiomoudleActMyDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AudiomoudleActMyDownloadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view from this layout and narrows it to this type.
    return (AudiomoudleActMyDownloadBinding)bind(component, view, R.layout.audiomoudle_act_my_download);
  }
}
