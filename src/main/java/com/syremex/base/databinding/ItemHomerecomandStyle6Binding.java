/*
 * Holds typed references to the seven views of the item_homerecomand_style_6 layout, among them a
 * RecyclerView, two ImageViewEx views and the RelativeLayout and FrameLayout around them. Each
 * static factory resolves to either inflateInternal, which inflates the layout and builds the
 * binding from the new tree, or bind, which builds it from a view already inflated from that
 * layout. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(),
 * and the concrete subclass supplies the views through the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class ItemHomerecomandStyle6Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flImageparent;

  @NonNull
  public final ImageViewEx imageview;

  @NonNull
  public final ImageViewEx imageviewBg;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlOnevideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * View parameters follow the field names in alphabetical order, and the subclass must pass its
   * casts in that order; swapping the two ImageViewEx arguments would still compile but would put
   * the background view in imageview.
   */
  protected ItemHomerecomandStyle6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flImageparent, ImageViewEx imageview,
      ImageViewEx imageviewBg, LinearLayout llParent, RecyclerView recyclerview,
      RelativeLayout rlOnevideo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flImageparent = flImageparent;
    this.imageview = imageview;
    this.imageviewBg = imageviewBg;
    this.llParent = llParent;
    this.recyclerview = recyclerview;
    this.rlOnevideo = rlOnevideo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHomerecomandStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomerecomandStyle6Binding>inflateInternal(inflater, R.layout.item_homerecomand_style_6, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomerecomandStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomerecomandStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters on the root element are not
    // applied until a caller adds the view to a parent.
    return ViewDataBinding.<ItemHomerecomandStyle6Binding>inflateInternal(inflater, R.layout.item_homerecomand_style_6, null, false, component);
  }

  public static ItemHomerecomandStyle6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomerecomandStyle6Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomerecomandStyle6Binding)bind(component, view, R.layout.item_homerecomand_style_6);
  }
}
