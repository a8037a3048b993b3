/*
 * Declares the typed handle for the dialog_share_course_type03 layout, with seven final, non-null
 * view fields set once by a protected constructor. The static inflate overloads create the tree
 * from R.layout.dialog_share_course_type03, and bind wraps a tree that is already inflated. The
 * non-deprecated overloads forward with DataBindingUtil.getDefaultComponent().
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class DialogShareCourseType03Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llGiveFriend;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * webShareBtnparent, with a lowercase p, is a RelativeLayout, while webShareParent is a
   * LinearLayout; the two names differ only in that letter and the Btn part.
   */
  @NonNull
  public final RelativeLayout webShareBtnparent;

  @NonNull
  public final LinearLayout webShareParent;

  /**
   * A subclass supplies the views in this order, where three LinearLayouts sit together and a swap
   * would compile unnoticed. _localFieldCount tells the base how many observable fields to track.
   */
  protected DialogShareCourseType03Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, LinearLayout llCircleShare,
      LinearLayout llGiveFriend, LinearLayout llWechatShare, TextView tvTitle,
      RelativeLayout webShareBtnparent, LinearLayout webShareParent) {
    // Runs before the fields are assigned so the base records the root first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCircleShare = llCircleShare;
    this.llGiveFriend = llGiveFriend;
    this.llWechatShare = llWechatShare;
    this.tvTitle = tvTitle;
    this.webShareBtnparent = webShareBtnparent;
    this.webShareParent = webShareParent;
  }

  @NonNull
  public static DialogShareCourseType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCourseType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds this layout and returns its binding cast to this type.
    return ViewDataBinding.<DialogShareCourseType03Binding>inflateInternal(inflater, R.layout.dialog_share_course_type03, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareCourseType03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCourseType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, the XML layout params of the root are not resolved
    // here.
    return ViewDataBinding.<DialogShareCourseType03Binding>inflateInternal(inflater, R.layout.dialog_share_course_type03, null, false, component);
  }

  public static DialogShareCourseType03Binding bind(@NonNull View view) {
    // Wraps an existing root view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCourseType03Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the binding lookup for this layout id returning this type.
    return (DialogShareCourseType03Binding)bind(component, view, R.layout.dialog_share_course_type03);
  }
}
