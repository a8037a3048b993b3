/*
 * Abstract binding for the item_live layout that exposes four views: two LinearLayouts, a
 * HorizontalScrollView and a HomeRecommandTitleView. It declares no variables of its own. Its
 * static factories either inflate item_live or bind an already inflated view through
 * ViewDataBinding, using DataBindingUtil's default component when the caller gives none. The
 * concrete subclass resolves the views and passes them to the protected constructor.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.HomeRecommandTitleView;

public abstract class ItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLiveParent;

  @NonNull
  public final HorizontalScrollView scrollLive;

  @NonNull
  public final HomeRecommandTitleView tvLiveTime;

  /**
   * The four view parameters are assigned in order. A subclass that swapped llLive and
   * llLiveParent would still compile, since both are LinearLayout, yet would bind the wrong views.
   */
  protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLive, LinearLayout llLiveParent, HorizontalScrollView scrollLive,
      HomeRecommandTitleView tvLiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLive = llLive;
    this.llLiveParent = llLiveParent;
    this.scrollLive = scrollLive;
    this.tvLiveTime = tvLiveTime;
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like the three-argument form with a null parent and attachToRoot set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBinding>inflateInternal(inflater, R.layout.item_live, null, false, component);
  }

  public static ItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses item_live's id so ViewDataBinding.bind creates the matching binder. The cast assumes
    // that binder is an ItemLiveBinding.
    return (ItemLiveBinding)bind(component, view, R.layout.item_live);
  }
}
