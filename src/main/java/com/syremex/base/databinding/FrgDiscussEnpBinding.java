/*
 * Exposes frg_discuss_enp's KeyboardLayout and NoScrollViewPager, the nested binding of an
 * included item_live_online_topping layout, and one bindable DiscussVM variable. The included
 * binding is registered with setContainedBinding in the constructor. The subclass can then forward
 * invalidation, pending checks and binding passes to it. Inflate and bind overloads without a
 * component forward with DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.player.viewmodel.DiscussVM;
import com.syremex.base.widget.KeyboardLayout;
import com.syremex.base.widget.NoScrollViewPager;

public abstract class FrgDiscussEnpBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardLayout keyRl;

  /**
   * This field is a binding object rather than a View; the topping layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final ItemLiveOnlineToppingBinding toppingMsg;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Backing field for getDiscuss; it stays null until setDiscuss, or setVariable with BR.discuss,
   * stores a value.
   */
  @Bindable
  protected DiscussVM mDiscuss;

  protected FrgDiscussEnpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardLayout keyRl, ItemLiveOnlineToppingBinding toppingMsg, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyRl = keyRl;
    this.toppingMsg = toppingMsg;
    // Links the included binding to this one as its containing binding; the field is assigned
    // first, since the call reads this.toppingMsg.
    setContainedBinding(this.toppingMsg);
    this.viewpager = viewpager;
  }

  /**
   * Abstract so the subclass decides how a new value affects its dirty state; null is allowed.
   */
  public abstract void setDiscuss(@Nullable DiscussVM discuss);

  @Nullable
  public DiscussVM getDiscuss() {
    // Returns the last value stored, or null if none has been set.
    return mDiscuss;
  }

  @NonNull
  public static FrgDiscussEnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_discuss_enp, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgDiscussEnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id to frg_discuss_enp, so the include and both views are present in the
    // result.
    return ViewDataBinding.<FrgDiscussEnpBinding>inflateInternal(inflater, R.layout.frg_discuss_enp, root, attachToRoot, component);
  }

  @NonNull
  public static FrgDiscussEnpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_discuss_enp, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgDiscussEnpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller must attach the returned root.
    return ViewDataBinding.<FrgDiscussEnpBinding>inflateInternal(inflater, R.layout.frg_discuss_enp, null, false, component);
  }

  public static FrgDiscussEnpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrgDiscussEnpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frg_discuss_enp layout for the cast to hold.
    return (FrgDiscussEnpBinding)bind(component, view, R.layout.frg_discuss_enp);
  }
}
