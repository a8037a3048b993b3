/*
 * Exposes the views of the group_task_read_item layout as final fields: a RelativeLayout container
 * and three text views. Callers get an instance from the inflate overloads, which create the view
 * tree, or from the bind overloads, which wrap a tree that already exists. Each path ends in a
 * ViewDataBinding helper called with R.layout.group_task_read_item and, unless the caller gives
 * one, DataBindingUtil's default component.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.conscience.R;

public abstract class GroupTaskReadItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout llGroupCourseContent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvChapters;

  @NonNull
  public final TextView tvToRead;

  /**
   * A subclass supplies already-located views in this positional order; each one is assigned once
   * to its final field.
   */
  protected GroupTaskReadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout llGroupCourseContent, TextView tvBookName, TextView tvChapters,
      TextView tvToRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroupCourseContent = llGroupCourseContent;
    this.tvBookName = tvBookName;
    this.tvChapters = tvChapters;
    this.tvToRead = tvToRead;
  }

  @NonNull
  public static GroupTaskReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true with a non-null root adds the inflated view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static GroupTaskReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GroupTaskReadItemBinding>inflateInternal(inflater, R.layout.group_task_read_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupTaskReadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static GroupTaskReadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<GroupTaskReadItemBinding>inflateInternal(inflater, R.layout.group_task_read_item, null, false, component);
  }

  public static GroupTaskReadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static GroupTaskReadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated group_task_read_item tree; the binding found for it
    // is cast to this type.
    return (GroupTaskReadItemBinding)bind(component, view, R.layout.group_task_read_item);
  }
}
