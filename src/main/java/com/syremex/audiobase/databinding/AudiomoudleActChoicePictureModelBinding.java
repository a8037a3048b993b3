/*
 * Declares typed handles for the views of the audiomoudle_act_choice_picture_model layout,
 * including the image view, its container and the embedded title bar binding. The static inflate
 * and bind overloads pass the default binding component unless one is given. They hand the layout
 * id to ViewDataBinding, which returns the concrete binding for that layout.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.audiobase.R;

public abstract class AudiomoudleActChoicePictureModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx2 ivPicture;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final AudiomoudleTitleBarNormalAudioBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The fields are final, so they are set once here; the subclass passes views in the order
   * ivPicture, rlPicture, rvIndicator, titleBar, tvContent, tvSubmit.
   */
  protected AudiomoudleActChoicePictureModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewEx2 ivPicture, RelativeLayout rlPicture,
      RecyclerView rvIndicator, AudiomoudleTitleBarNormalAudioBinding titleBar, TextView tvContent,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.rlPicture = rlPicture;
    this.rvIndicator = rvIndicator;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static AudiomoudleActChoicePictureModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleActChoicePictureModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<AudiomoudleActChoicePictureModelBinding>inflateInternal(inflater, R.layout.audiomoudle_act_choice_picture_model, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleActChoicePictureModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudiomoudleActChoicePictureModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor sized by a container's layout
    // parameters.
    return ViewDataBinding.<AudiomoudleActChoicePictureModelBinding>inflateInternal(inflater, R.layout.audiomoudle_act_choice_picture_model, null, false, component);
  }

  public static AudiomoudleActChoicePictureModelBinding bind(@NonNull View view) {
    // Binding an existing view inflates nothing; the view must be the root inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiomoudleActChoicePictureModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AudiomoudleActChoicePictureModelBinding)bind(component, view, R.layout.audiomoudle_act_choice_picture_model);
  }
}
