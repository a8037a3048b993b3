/*
 * Exposes the ivEmpty image, the NestedScrollView and the WebViewEx of frg_course_intro, along
 * with one bindable CourseDescVM variable. The setter is left to the subclass, and getCourseDesc
 * reads the protected field that the setter writes. Static inflate overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the overloads that inflate the layout id. bind
 * attaches to an existing root of that layout.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.player.viewmodel.CourseDescVM;
import com.syremex.base.widget.WebViewEx;

public abstract class FrgCourseIntroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WebViewEx webView;

  /**
   * Backing field for getCourseDesc; it stays null until setCourseDesc, or setVariable with
   * BR.courseDesc, stores a value.
   */
  @Bindable
  protected CourseDescVM mCourseDesc;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the views arrive already
   * cast by the subclass.
   */
  protected FrgCourseIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, NestedScrollView scrollView, WebViewEx webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.scrollView = scrollView;
    this.webView = webView;
  }

  /**
   * Abstract so the subclass decides what setting the variable does to its dirty state; null is
   * allowed.
   */
  public abstract void setCourseDesc(@Nullable CourseDescVM courseDesc);

  @Nullable
  public CourseDescVM getCourseDesc() {
    // Returns the last value stored, or null if none has been set.
    return mCourseDesc;
  }

  @NonNull
  public static FrgCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_course_intro, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrgCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id to frg_course_intro, so the three view fields always match the inflated
    // tree.
    return ViewDataBinding.<FrgCourseIntroBinding>inflateInternal(inflater, R.layout.frg_course_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FrgCourseIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frg_course_intro, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrgCourseIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must add the returned root view to a container.
    return ViewDataBinding.<FrgCourseIntroBinding>inflateInternal(inflater, R.layout.frg_course_intro, null, false, component);
  }

  public static FrgCourseIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrgCourseIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frg_course_intro layout for the cast to hold.
    return (FrgCourseIntroBinding)bind(component, view, R.layout.frg_course_intro);
  }
}
