/*
 * Holds typed references to the views of the dialog_video_introduce layout and offers static
 * factories that build an instance by inflating that layout or by binding to a view inflated from
 * it. The plain inflate and bind overloads pass DataBindingUtil's default component on to the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_video_introduce. A subclass such as DialogVideoIntroduceBindingImpl finds the
 * seven views and passes them to the protected constructor, which stores them in the final fields.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.syremex.base.R;

public abstract class DialogVideoIntroduceBinding extends ViewDataBinding {
  public final FrameLayout flContainer;

  public final LinearLayout llTab;

  public final RelativeLayout rlContainer;

  public final RelativeLayout rlRoot;

  public final SlidingTabLayout tabVideo;

  public final View viewLine;

  public final ViewPager viewpager;

  /**
   * Only keeps the references it is given, in parameter order, so a subclass must pass each view
   * in the slot that matches its field. _localFieldCount goes to ViewDataGBinding unchanged, and
   * DialogVideoIntroduceBindingImpl passes 0.
   */
  protected DialogVideoIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer, LinearLayout llTab, RelativeLayout rlContainer,
      RelativeLayout rlRoot, SlidingTabLayout tabVideo, View viewLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.llTab = llTab;
    this.rlContainer = rlContainer;
    this.rlRoot = rlRoot;
    this.tabVideo = tabVideo;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * Uses the default binding component. root supplies the layout params, and attachToRoot decides
   * whether the inflated tree is added to root, following LayoutInflater's rules.
   */
  public static DialogVideoIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoIntroduceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogVideoIntroduceBinding>inflateInternal(inflater, R.layout.dialog_video_introduce, root, attachToRoot, component);
  }

  public static DialogVideoIntroduceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoIntroduceBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null root and attachToRoot false, so the new view has no parent and no
    // layout params from a container.
    return ViewDataBinding.<DialogVideoIntroduceBinding>inflateInternal(inflater, R.layout.dialog_video_introduce, null, false, component);
  }

  public static DialogVideoIntroduceBinding bind(View view) {
    // Binds to an existing view by delegating with the default component. The view is expected to
    // come from dialog_video_introduce, because the deprecated overload casts the result to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoIntroduceBinding bind(View view, Object component) {
    return (DialogVideoIntroduceBinding)bind(component, view, R.layout.dialog_video_introduce);
  }
}
