/*
 * Declares the typed handle for the header_interaction_list_hot layout: four public view fields
 * set once by the constructor, plus static inflate and bind entry points. The shorter overloads
 * add DataBindingUtil's default component and forward to the deprecated forms, which pass this
 * layout's resource id to the data binding library.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.syremex.usercenter.R;

public abstract class HeaderInteractionListHotBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHotList;

  @NonNull
  public final RecyclerView recyclerviewTop;

  @NonNull
  public final RelativeLayout rlHotParent;

  @NonNull
  public final RelativeLayout rlTopParent;

  /**
   * Only subclasses call this. The view arguments come from the subclass's mapped bindings array,
   * and _localFieldCount, the number of observable fields the subclass watches, is passed on to
   * ViewDataBinding.
   */
  protected HeaderInteractionListHotBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llHotList, RecyclerView recyclerviewTop, RelativeLayout rlHotParent, RelativeLayout rlTopParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHotList = llHotList;
    this.recyclerviewTop = recyclerviewTop;
    this.rlHotParent = rlHotParent;
    this.rlTopParent = rlTopParent;
  }

  @NonNull
  public static HeaderInteractionListHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInteractionListHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows the LayoutInflater.inflate contract: with attachToRoot true the new views are added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<HeaderInteractionListHotBinding>inflateInternal(inflater, R.layout.header_interaction_list_hot, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderInteractionListHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderInteractionListHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters of the root view from the XML are not applied at
    // inflation time.
    return ViewDataBinding.<HeaderInteractionListHotBinding>inflateInternal(inflater, R.layout.header_interaction_list_hot, null, false, component);
  }

  public static HeaderInteractionListHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderInteractionListHotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_interaction_list_hot, since the library
    // picks the binding class by that layout id.
    return (HeaderInteractionListHotBinding)bind(component, view, R.layout.header_interaction_list_hot);
  }
}
