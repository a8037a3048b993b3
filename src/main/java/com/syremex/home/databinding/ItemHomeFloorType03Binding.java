/*
 * Holds typed references to the cover, title and description views of the item_home_floor_type03
 * layout. Static factories inflate that layout or wrap an already inflated root. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to
 * deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal or the
 * inherited bind. The three view fields are final and set only in the protected constructor.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrerix.ui.widget.ImageViewEx2;
import com.syremex.home.R;

/**
 * Abstract, so a concrete subclass finds the views; the cover field is typed ImageViewEx2 rather
 * than a plain ImageView.
 */
public abstract class ItemHomeFloorType03Binding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx2 itemHomeFloorType03Cover;

  @NonNull
  public final TextView itemHomeFloorType03Desc;

  @NonNull
  public final TextView itemHomeFloorType03Title;

  /**
   * The three views are assigned by position, so a subclass must pass cover, description and title
   * in this order; _localFieldCount goes to ViewDataBinding.
   */
  protected ItemHomeFloorType03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx2 itemHomeFloorType03Cover, TextView itemHomeFloorType03Desc,
      TextView itemHomeFloorType03Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHomeFloorType03Cover = itemHomeFloorType03Cover;
    this.itemHomeFloorType03Desc = itemHomeFloorType03Desc;
    this.itemHomeFloorType03Title = itemHomeFloorType03Title;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated view is
   * added to it.
   */
  @NonNull
  public static ItemHomeFloorType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFloorType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorType03Binding>inflateInternal(inflater, R.layout.item_home_floor_type03, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeFloorType03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeFloorType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeFloorType03Binding>inflateInternal(inflater, R.layout.item_home_floor_type03, null, false, component);
  }

  /**
   * The cast means the view must be the root of item_home_floor_type03.
   */
  public static ItemHomeFloorType03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeFloorType03Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeFloorType03Binding)bind(component, view, R.layout.item_home_floor_type03);
  }
}
