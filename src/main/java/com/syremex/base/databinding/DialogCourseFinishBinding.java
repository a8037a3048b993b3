/*
 * Exposes the eleven views of the dialog_course_finish layout as final fields on a binding object.
 * The static factories create it either by inflating the layout or by binding to a view already
 * inflated from it. DialogCourseFinishBindingImpl supplies the concrete constructor: it maps the
 * layout once and passes the views here in the order of this class's parameters. Convenience
 * overloads insert DataBindingUtil's default component before delegating, so the component-taking
 * overloads do the real work.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogCourseFinishBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRocketNumberClip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinishImage;

  @NonNull
  public final ImageView ivRocketGif;

  @NonNull
  public final LinearLayout llFinishDialog;

  @NonNull
  public final LinearLayout llRocketDigits;

  @NonNull
  public final LinearLayout llRocketNumber;

  @NonNull
  public final TextView tvDoHomework;

  @NonNull
  public final TextView tvRocketPlus;

  @NonNull
  public final TextView tvSharePoster;

  /**
   * Typed only as View, so anything beyond the base View API needs a cast by the caller.
   */
  @NonNull
  public final View viewRocketNumberCircle;

  /**
   * Parameter order must match the argument order in DialogCourseFinishBindingImpl. For example,
   * its slot 10 arrives here as flRocketNumberClip and slot 5 as ivClose. Swapping two parameters
   * of the same type would silently bind the wrong view.
   */
  protected DialogCourseFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRocketNumberClip, ImageView ivClose, ImageView ivFinishImage,
      ImageView ivRocketGif, LinearLayout llFinishDialog, LinearLayout llRocketDigits,
      LinearLayout llRocketNumber, TextView tvDoHomework, TextView tvRocketPlus,
      TextView tvSharePoster, View viewRocketNumberCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRocketNumberClip = flRocketNumberClip;
    this.ivClose = ivClose;
    this.ivFinishImage = ivFinishImage;
    this.ivRocketGif = ivRocketGif;
    this.llFinishDialog = llFinishDialog;
    this.llRocketDigits = llRocketDigits;
    this.llRocketNumber = llRocketNumber;
    this.tvDoHomework = tvDoHomework;
    this.tvRocketPlus = tvRocketPlus;
    this.tvSharePoster = tvSharePoster;
    this.viewRocketNumberCircle = viewRocketNumberCircle;
  }

  /**
   * attachToRoot decides whether the inflated RelativeLayout root is added to root. If not, root
   * only provides layout parameters.
   */
  @NonNull
  public static DialogCourseFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCourseFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCourseFinishBinding>inflateInternal(inflater, R.layout.dialog_course_finish, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the root view is returned unattached for the caller to place.
   */
  @NonNull
  public static DialogCourseFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCourseFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCourseFinishBinding>inflateInternal(inflater, R.layout.dialog_course_finish, null, false, component);
  }

  /**
   * Binds to an existing dialog_course_finish view using the default component instead of
   * inflating a new copy.
   */
  public static DialogCourseFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCourseFinishBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCourseFinishBinding)bind(component, view, R.layout.dialog_course_finish);
  }
}
