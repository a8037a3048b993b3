/*
 * Holds typed references to the views of the activity_headline layout and one HeadlineActVM
 * variable. It also offers the static entry points that create or attach such a binding. Every
 * inflate and bind overload passes R.layout.activity_headline to ViewDataBinding, so the subclass
 * for that layout supplies the views and implements setViewModel. Callers use the public view
 * fields directly and read the model back through getViewModel.
 */
package com.syremex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syremex.base.widget.tablayout.SlidingTabLayoutEx;
import com.syremex.home.R;
import com.syremex.home.headline.HeadlineActVM;

public abstract class ActivityHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final RelativeLayout rlBackContainer;

  @NonNull
  public final RelativeLayout rlSubscribe;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SlidingTabLayoutEx tabLayout;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected HeadlineActVM mViewModel;

  /**
   * The views arrive already cast by the subclass, in the order of the field list rather than
   * layout order; _localFieldCount tells the base class how many observable local fields it may
   * watch.
   */
  protected ActivityHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSubscribe, RelativeLayout rlBackContainer,
      RelativeLayout rlSubscribe, RelativeLayout rlTitle, SlidingTabLayoutEx tabLayout,
      TextView tvSubscribe, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSubscribe = ivSubscribe;
    this.rlBackContainer = rlBackContainer;
    this.rlSubscribe = rlSubscribe;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvSubscribe = tvSubscribe;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HeadlineActVM viewModel);

  @Nullable
  public HeadlineActVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component; with attachToRoot true the inflated tree is added
    // to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHeadlineBinding>inflateInternal(inflater, R.layout.activity_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached and without container layout
    // parameters, so the caller must place it.
    return ViewDataBinding.<ActivityHeadlineBinding>inflateInternal(inflater, R.layout.activity_headline, null, false, component);
  }

  public static ActivityHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up a binding for an already inflated view using this layout id, and the
    // result is cast to this type.
    return (ActivityHeadlineBinding)bind(component, view, R.layout.activity_headline);
  }
}
