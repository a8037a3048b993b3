/*
 * Holds typed references to the activity_classinfo_enterprise layout's two images, list, text view
 * and included title bar binding, with the ClassRoomVM variable, and offers static factories that
 * inflate or bind that layout. A subclass supplies the views through the protected constructor and
 * implements setClassinfo.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassRoomVM;

public abstract class ActivityClassinfoEnterpriseBinding extends ViewDataBinding {
  /**
   * Each view field is final, set once in the constructor and declared non-null.
   */
  @NonNull
  public final ImageView ivToBottom;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A binding, not a view; its views are reached through it, and the constructor registers it as
   * contained.
   */
  @NonNull
  public final TitleBarNormalBinding titleLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setClassinfo runs in the subclass.
   */
  @Bindable
  protected ClassRoomVM mClassinfo;

  protected ActivityClassinfoEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToBottom, ImageView ivToTop, RecyclerView recyclerview,
      TitleBarNormalBinding titleLayout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToBottom = ivToBottom;
    this.ivToTop = ivToTop;
    this.recyclerview = recyclerview;
    this.titleLayout = titleLayout;
    // Makes this binding the title layout's container, so its rebind requests go through this
    // binding.
    setContainedBinding(this.titleLayout);
    this.tvTitle = tvTitle;
  }

  public abstract void setClassinfo(@Nullable ClassRoomVM classinfo);

  @Nullable
  public ClassRoomVM getClassinfo() {
    return mClassinfo;
  }

  @NonNull
  public static ActivityClassinfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassinfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassinfoEnterpriseBinding>inflateInternal(inflater, R.layout.activity_classinfo_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassinfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, the same as a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClassinfoEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassinfoEnterpriseBinding>inflateInternal(inflater, R.layout.activity_classinfo_enterprise, null, false, component);
  }

  public static ActivityClassinfoEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassinfoEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_classinfo_enterprise for the cast to hold.
    return (ActivityClassinfoEnterpriseBinding)bind(component, view, R.layout.activity_classinfo_enterprise);
  }
}
