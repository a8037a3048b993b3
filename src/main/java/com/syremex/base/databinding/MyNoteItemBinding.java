/*
 * Declares typed references to the seven views of a note list item and the static ways to obtain
 * them. The inflate overloads inflate R.layout.my_note_item through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated forms that take one.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

public abstract class MyNoteItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView courseIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass must pass the views in exactly this order, because several parameters share a type
   * and a mix-up would still compile.
   */
  protected MyNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView courseIcon, ImageView ivMore, LinearLayout llCourse, TextView tvContent,
      TextView tvCourse, TextView tvCourseDesc, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseIcon = courseIcon;
    this.ivMore = ivMore;
    this.llCourse = llCourse;
    this.tvContent = tvContent;
    this.tvCourse = tvCourse;
    this.tvCourseDesc = tvCourseDesc;
    this.tvTime = tvTime;
  }

  @NonNull
  public static MyNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated item is added to root as a child.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyNoteItemBinding>inflateInternal(inflater, R.layout.my_note_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyNoteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item is inflated detached, so the caller adds it to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyNoteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied to the item's root.
    return ViewDataBinding.<MyNoteItemBinding>inflateInternal(inflater, R.layout.my_note_item, null, false, component);
  }

  public static MyNoteItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyNoteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view from my_note_item, cast to this type.
    return (MyNoteItemBinding)bind(component, view, R.layout.my_note_item);
  }
}
