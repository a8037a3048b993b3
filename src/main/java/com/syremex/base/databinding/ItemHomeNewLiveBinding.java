/*
 * Gives typed access to the thirteen views of the item_home_new_live layout and provides static
 * factories that inflate it or bind to an existing view of it. Besides platform views, the fields
 * use third-party and module widget types: a LottieAnimationView, an ImageViewEx2 and a
 * TextViewEx. Callers can therefore use those widgets' APIs directly from the fields. Every
 * factory passes R.layout.item_home_new_live to ViewDataBinding, which builds the concrete
 * subclass that fills the fields. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.renrerix.ui.widget.ImageViewEx2;
import com.renrerix.ui.widget.TextViewEx;
import com.syremex.base.R;

public abstract class ItemHomeNewLiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCourse;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageViewEx2 ivCourse;

  /**
   * Although named with an iv prefix, it is a LottieAnimationView, so any animation on it is
   * driven through the Lottie API.
   */
  @NonNull
  public final LottieAnimationView ivLiveIcon;

  @NonNull
  public final LinearLayout llLiveStatus;

  /**
   * ItemHomeNewLiveBindingImpl fills this field from slot 0, which is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RelativeLayout rlTitleParent;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLivePlayTime;

  @NonNull
  public final TextView tvLiveStatus;

  @NonNull
  public final TextViewEx tvSubscribe;

  @NonNull
  public final View viewBg;

  /**
   * The concrete subclass passes views cast to each parameter's type, in the declared order.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ItemHomeNewLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCourse, ImageView ivBlur, ImageViewEx2 ivCourse,
      LottieAnimationView ivLiveIcon, LinearLayout llLiveStatus, RelativeLayout rlParent,
      RelativeLayout rlTitleParent, TextView tvCourseDesc, TextView tvCourseTitle,
      TextView tvLivePlayTime, TextView tvLiveStatus, TextViewEx tvSubscribe, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCourse = flCourse;
    this.ivBlur = ivBlur;
    this.ivCourse = ivCourse;
    this.ivLiveIcon = ivLiveIcon;
    this.llLiveStatus = llLiveStatus;
    this.rlParent = rlParent;
    this.rlTitleParent = rlTitleParent;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLivePlayTime = tvLivePlayTime;
    this.tvLiveStatus = tvLiveStatus;
    this.tvSubscribe = tvSubscribe;
    this.viewBg = viewBg;
  }

  /**
   * attachToRoot true attaches the result to root at once. false uses root only for layout params,
   * which is typical for list rows.
   */
  @NonNull
  public static ItemHomeNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_home_new_live and returns the binding typed as this class;
    // component may be null.
    return ViewDataBinding.<ItemHomeNewLiveBinding>inflateInternal(inflater, R.layout.item_home_new_live, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout attributes produce no layout params yet.
   */
  @NonNull
  public static ItemHomeNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHomeNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewLiveBinding>inflateInternal(inflater, R.layout.item_home_new_live, null, false, component);
  }

  /**
   * Binds a view that already contains item_home_new_live instead of inflating again.
   */
  public static ItemHomeNewLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHomeNewLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts down from the ViewDataBinding returned by the base bind.
    return (ItemHomeNewLiveBinding)bind(component, view, R.layout.item_home_new_live);
  }
}
