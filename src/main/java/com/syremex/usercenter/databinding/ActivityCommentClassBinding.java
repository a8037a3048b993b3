/*
 * Declares the binding for the class comment layout. It keeps final references to the input field,
 * the root frame and the send text, plus the bindable comment view model, and leaves the setter to
 * a concrete subclass. The static inflate and bind methods use the activity_comment_class layout
 * and return the binding typed as this class.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.actviewmodel.ClassCommentViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityCommentClassBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCommentInput;

  @NonNull
  public final FrameLayout flRootview;

  @NonNull
  public final TextView tvCommentSend;

  @Bindable
  protected ClassCommentViewModel mClassHeartCommentModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The three views
   * arrive already located by the subclass and are fixed from here on.
   */
  protected ActivityCommentClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCommentInput, FrameLayout flRootview, TextView tvCommentSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCommentInput = etCommentInput;
    this.flRootview = flRootview;
    this.tvCommentSend = tvCommentSend;
  }

  /**
   * Implemented by the concrete subclass, which writes mClassHeartCommentModel.
   */
  public abstract void setClassHeartCommentModel(@Nullable ClassCommentViewModel classHeartCommentModel);

  @Nullable
  public ClassCommentViewModel getClassHeartCommentModel() {
    return mClassHeartCommentModel;
  }

  /**
   * Uses the process-wide default component. With attachToRoot true, the inflated layout is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityCommentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentClassBinding>inflateInternal(inflater, R.layout.activity_comment_class, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityCommentClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommentClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentClassBinding>inflateInternal(inflater, R.layout.activity_comment_class, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_comment_class; the cast assumes the view came from
   * that layout.
   */
  public static ActivityCommentClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentClassBinding)bind(component, view, R.layout.activity_comment_class);
  }
}
