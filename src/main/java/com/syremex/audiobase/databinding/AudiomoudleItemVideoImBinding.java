/*
 * Holds the four views of the audiomoudle_item_video_im layout as final fields, and supplies the
 * factories that create this holder. Inflating builds a new tree from
 * R.layout.audiomoudle_item_video_im, while binding adopts a tree that already exists. Each short
 * overload fills in DataBindingUtil.getDefaultComponent() and defers to the deprecated overload
 * that takes the component as Object, so both paths reach ViewDataBinding with the same layout id.
 */
package com.syremex.audiobase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.audiobase.R;

public abstract class AudiomoudleItemVideoImBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvContent;

  /**
   * Arguments are stored in the order given. ivContent is the only ImageView, but tvBtn and
   * tvContent share a type, so callers must pass those two in the declared order.
   */
  protected AudiomoudleItemVideoImBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivContent, LinearLayout rlItem, TextView tvBtn,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContent = ivContent;
    this.rlItem = rlItem;
    this.tvBtn = tvBtn;
    this.tvContent = tvContent;
  }

  /**
   * With attachToRoot true, the inflated root is added to root; with false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static AudiomoudleItemVideoImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemVideoImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated tree, cast to this class.
    return ViewDataBinding.<AudiomoudleItemVideoImBinding>inflateInternal(inflater, R.layout.audiomoudle_item_video_im, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, leaving the caller to add getRoot() wherever it is
   * needed.
   */
  @NonNull
  public static AudiomoudleItemVideoImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AudiomoudleItemVideoImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudiomoudleItemVideoImBinding>inflateInternal(inflater, R.layout.audiomoudle_item_video_im, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout, so no new views are created.
   */
  public static AudiomoudleItemVideoImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AudiomoudleItemVideoImBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library choose the binding class for this layout.
    return (AudiomoudleItemVideoImBinding)bind(component, view, R.layout.audiomoudle_item_video_im);
  }
}
