/*
 * Typed fields for the views of layout_live_preview. One of them, chooseUservisibly, is a nested
 * DialogLiveUservisiblyBinding for an included layout rather than a plain view. Static factories
 * inflate that layout or bind an existing view via ViewDataBinding and default to
 * DataBindingUtil.getDefaultComponent(). The concrete subclass picks the views and wires the
 * nested binding so that invalidation, pending-binding checks and the lifecycle owner reach it
 * too.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class LayoutLivePreviewBinding extends ViewDataBinding {
  /**
   * This is a binding object, not a View. Reach its views through its own fields and its root
   * through getRoot().
   */
  @NonNull
  public final DialogLiveUservisiblyBinding chooseUservisibly;

  @NonNull
  public final EditText edInputDesc;

  @NonNull
  public final EditText edInputTitle;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivChoosePic;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlChoosePic;

  @NonNull
  public final RelativeLayout rlHomevisibly;

  @NonNull
  public final RelativeLayout rlPicTitleParent;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlUservisibly;

  @NonNull
  public final Switch switchHomevisibly;

  @NonNull
  public final TextView tvStartpush;

  @NonNull
  public final TextView tvUservisibly;

  /**
   * The nested binding and thirteen views are assigned in parameter order. Several share a type
   * (five RelativeLayouts, three ImageViews, two EditTexts), so argument order must match the
   * field order exactly.
   */
  protected LayoutLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogLiveUservisiblyBinding chooseUservisibly, EditText edInputDesc, EditText edInputTitle,
      ImageView ivCamera, ImageView ivChoosePic, ImageView ivClose, RelativeLayout rlChoosePic,
      RelativeLayout rlHomevisibly, RelativeLayout rlPicTitleParent, RelativeLayout rlRoot,
      RelativeLayout rlUservisibly, Switch switchHomevisibly, TextView tvStartpush,
      TextView tvUservisibly) {
    // The local field count from the subclass covers the nested binding's slot.
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseUservisibly = chooseUservisibly;
    this.edInputDesc = edInputDesc;
    this.edInputTitle = edInputTitle;
    this.ivCamera = ivCamera;
    this.ivChoosePic = ivChoosePic;
    this.ivClose = ivClose;
    this.rlChoosePic = rlChoosePic;
    this.rlHomevisibly = rlHomevisibly;
    this.rlPicTitleParent = rlPicTitleParent;
    this.rlRoot = rlRoot;
    this.rlUservisibly = rlUservisibly;
    this.switchHomevisibly = switchHomevisibly;
    this.tvStartpush = tvStartpush;
    this.tvUservisibly = tvUservisibly;
  }

  @NonNull
  public static LayoutLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating layout_live_preview also inflates the included dialog layout, so chooseUservisibly
    // is filled as well.
    return ViewDataBinding.<LayoutLivePreviewBinding>inflateInternal(inflater, R.layout.layout_live_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no layout params from a container.
    return ViewDataBinding.<LayoutLivePreviewBinding>inflateInternal(inflater, R.layout.layout_live_preview, null, false, component);
  }

  public static LayoutLivePreviewBinding bind(@NonNull View view) {
    // The view has to come from layout_live_preview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is created, and the cast relies on it being a
    // LayoutLivePreviewBinding.
    return (LayoutLivePreviewBinding)bind(component, view, R.layout.layout_live_preview);
  }
}
