/*
 * Declares the list and title bar handles for the activity_class_homeworklist layout, along with a
 * bindable HomeworkListViewmodel slot. Static factories inflate or bind that layout. Callers
 * create the binding through one of the factories and then pass in the view model through
 * setClasshomeworklistmodel, which a subclass implements.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.HomeworkListViewmodel;
import com.syremex.usercenter.R;

/**
 * Exposes only the refreshing list and the included title bar as typed fields.
 */
public abstract class ActivityClassHomeworklistBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  /**
   * Stays null until setClasshomeworklistmodel is called; getClasshomeworklistmodel returns it as
   * stored.
   */
  @Bindable
  protected HomeworkListViewmodel mClasshomeworklistmodel;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  protected ActivityClassHomeworklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RefreshRecyclerView refreshRecyclerview, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecyclerview = refreshRecyclerview;
    this.titleBar = titleBar;
  }

  /**
   * Abstract because how the value is stored, and whether it triggers a rebind, is decided by the
   * subclass.
   */
  public abstract void setClasshomeworklistmodel(@Nullable HomeworkListViewmodel classhomeworklistmodel);

  @Nullable
  public HomeworkListViewmodel getClasshomeworklistmodel() {
    return mClasshomeworklistmodel;
  }

  @NonNull
  public static ActivityClassHomeworklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassHomeworklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both variants that take an explicit component pass the layout id straight to
    // inflateInternal; the other overloads fill in the default component.
    return ViewDataBinding.<ActivityClassHomeworklistBinding>inflateInternal(inflater, R.layout.activity_class_homeworklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassHomeworklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassHomeworklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassHomeworklistBinding>inflateInternal(inflater, R.layout.activity_class_homeworklist, null, false, component);
  }

  public static ActivityClassHomeworklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassHomeworklistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view tree rather than inflating a new one.
    return (ActivityClassHomeworklistBinding)bind(component, view, R.layout.activity_class_homeworklist);
  }
}
