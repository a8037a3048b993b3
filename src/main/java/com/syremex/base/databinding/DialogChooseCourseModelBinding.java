/*
 * Gives typed access to the views of the dialog_choose_course_model layout. Callers either inflate
 * that layout or attach to a view already inflated from it. Both routes go through the data
 * binding library, which creates the concrete subclass and passes the views it found to the
 * protected constructor. The shorter factory overloads fill in DataBindingUtil's default component
 * and delegate, so every path reaches inflateInternal or bind with this one layout id.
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

public abstract class DialogChooseCourseModelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TextView tvBottomtips;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvToptips;

  /**
   * Subclasses pass in the views they located in the inflated hierarchy. Each is kept in a final
   * field, so a binding's view references stay fixed for its whole life.
   */
  protected DialogChooseCourseModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llContent, RelativeLayout rootview, TextView tvBottomtips,
      TextView tvBtnCancel, TextView tvBtnOk, TextView tvToptips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rootview = rootview;
    this.tvBottomtips = tvBottomtips;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnOk = tvBtnOk;
    this.tvToptips = tvToptips;
  }

  /**
   * With attachToRoot true, the inflated hierarchy is added to root. With false, root only
   * supplies layout parameters for the new root view, and the caller attaches it later.
   */
  @NonNull
  public static DialogChooseCourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseCourseModelBinding>inflateInternal(inflater, R.layout.dialog_choose_course_model, root, attachToRoot, component);
  }

  /**
   * There is no parent here, so the returned root view is unattached and gets no parent-derived
   * layout parameters.
   */
  @NonNull
  public static DialogChooseCourseModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseCourseModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseCourseModelBinding>inflateInternal(inflater, R.layout.dialog_choose_course_model, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_choose_course_model, using the default
   * component, rather than inflating a new one.
   */
  public static DialogChooseCourseModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseCourseModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogChooseCourseModelBinding)bind(component, view, R.layout.dialog_choose_course_model);
  }
}
