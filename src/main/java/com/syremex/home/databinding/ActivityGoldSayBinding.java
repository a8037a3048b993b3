/*
 * Gives typed access to activity_gold_say: two ImageViews, a TextView, a ViewPagerEx pager and an
 * included title bar binding, plus a bindable ActViewModel slot. Static factories inflate that
 * layout or bind to a view that is already inflated, each ending in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_gold_say. The non-deprecated
 * overloads supply DataBindingUtil.getDefaultComponent(). The view model is stored through the
 * abstract setGold, which the concrete subclass implements.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.base.model.ActViewModel;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.home.R;

public abstract class ActivityGoldSayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPagerEx viewPagerBanner;

  /**
   * Set only through a subclass's setGold and null until then; getGold returns it as is.
   */
  @Bindable
  protected ActViewModel mGold;

  /**
   * The views come in resolved by the subclass, in the order icClose, ivPoster, titleBar, tvShare,
   * viewPagerBanner, and the subclass must pass its slots in that order.
   */
  protected ActivityGoldSayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icClose, ImageView ivPoster, TitleBarNormalBinding titleBar, TextView tvShare,
      ViewPagerEx viewPagerBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icClose = icClose;
    this.ivPoster = ivPoster;
    this.titleBar = titleBar;
    this.tvShare = tvShare;
    this.viewPagerBanner = viewPagerBanner;
  }

  /**
   * The subclass's setVariable calls this when the variable id is BR.gold.
   */
  public abstract void setGold(@Nullable ActViewModel gold);

  @Nullable
  public ActViewModel getGold() {
    return mGold;
  }

  @NonNull
  public static ActivityGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityGoldSayBinding>inflateInternal(inflater, R.layout.activity_gold_say, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, returning a detached tree.
    return ViewDataBinding.<ActivityGoldSayBinding>inflateInternal(inflater, R.layout.activity_gold_say, null, false, component);
  }

  @NonNull
  public static ActivityGoldSayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoldSayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the runtime to return the binding class registered for activity_gold_say.
    return (ActivityGoldSayBinding)bind(component, view, R.layout.activity_gold_say);
  }
}
