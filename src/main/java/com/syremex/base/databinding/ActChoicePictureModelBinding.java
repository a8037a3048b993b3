/*
 * Gives typed, final handles to the act_choice_picture_model layout: an ImageViewEx, a
 * RelativeLayout, a RecyclerView, two TextViews and the binding of an included title bar. The
 * static inflate and bind overloads all end in ViewDataBinding.inflateInternal or the protected
 * bind with this layout's id. They fill in DataBindingUtil's default component when the caller
 * gives none. A concrete subclass locates the views and passes them through the protected
 * constructor, which only stores them.
 */
package com.syremex.base.databinding;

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

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class ActChoicePictureModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivPicture;

  @NonNull
  public final RelativeLayout rlPicture;

  @NonNull
  public final RecyclerView rvIndicator;

  /**
   * Holds the included layout's binding, not a view; its children are fields on that binding.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Arguments arrive in alphabetical field order, not layout order; the subclass maps slots to
   * them.
   */
  protected ActChoicePictureModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageViewEx ivPicture, RelativeLayout rlPicture,
      RecyclerView rvIndicator, TitleBarNormalBinding titleBar, TextView tvContent,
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
  public static ActChoicePictureModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_choice_picture_model, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActChoicePictureModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActChoicePictureModelBinding>inflateInternal(inflater, R.layout.act_choice_picture_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActChoicePictureModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.act_choice_picture_model, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActChoicePictureModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated without a container's layout parameters and left
    // unattached.
    return ViewDataBinding.<ActChoicePictureModelBinding>inflateInternal(inflater, R.layout.act_choice_picture_model, null, false, component);
  }

  public static ActChoicePictureModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActChoicePictureModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from act_choice_picture_model; the library picks the binding
    // class from the layout id.
    return (ActChoicePictureModelBinding)bind(component, view, R.layout.act_choice_picture_model);
  }
}
