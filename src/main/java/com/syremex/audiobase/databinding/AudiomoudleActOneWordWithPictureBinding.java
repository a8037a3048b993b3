/*
 * Exposes the one-word-with-picture layout as typed final fields, four plain views plus the
 * binding of an included title bar, with static factories that inflate the layout or bind a view
 * already inflated from it. Overloads without a component fetch DataBindingUtil's default one and
 * forward to the deprecated forms that do the work against the layout resource.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleActOneWordWithPictureBinding extends ViewDataBinding {
  @NonNull
  public final EditText edInput;

  @NonNull
  public final ImageView ivPoint;

  /**
   * Binding of the included title bar layout, not a plain view.
   */
  @NonNull
  public final AudiomoudleTitleBarNormalAudioBinding titleBar;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTextNumHint;

  /**
   * The superclass records component, root and observed field count before the views are stored.
   * tvPublish and tvTextNumHint are adjacent TextView parameters, so their order must match what a
   * subclass passes or the two would be bound the wrong way round without a compile error.
   */
  protected AudiomoudleActOneWordWithPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edInput, ImageView ivPoint,
      AudiomoudleTitleBarNormalAudioBinding titleBar, TextView tvPublish, TextView tvTextNumHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edInput = edInput;
    this.ivPoint = ivPoint;
    this.titleBar = titleBar;
    this.tvPublish = tvPublish;
    this.tvTextNumHint = tvTextNumHint;
  }

  @NonNull
  public static AudiomoudleActOneWordWithPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean )}
   */
  @Deprecated
  @NonNull
  public static AudiomoudleActOneWordWithPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only lends layout parameters and the caller adds the
    // returned root.
    return ViewDataBinding.<AudiomoudleActOneWordWithPictureBinding>inflateInternal(inflater, R.layout.audiomoudle_act_one_word_with_picture, root, attachToRoot, component);
  }

  @NonNull
  public static AudiomoudleActOneWordWithPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static AudiomoudleActOneWordWithPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no parent layout parameters.
    return ViewDataBinding.<AudiomoudleActOneWordWithPictureBinding>inflateInternal(inflater, R.layout.audiomoudle_act_one_word_with_picture, null, false, component);
  }

  public static AudiomoudleActOneWordWithPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it with caution.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static AudiomoudleActOneWordWithPictureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view from this layout and narrows it to this type.
    return (AudiomoudleActOneWordWithPictureBinding)bind(component, view, R.layout.audiomoudle_act_one_word_with_picture);
  }
}
