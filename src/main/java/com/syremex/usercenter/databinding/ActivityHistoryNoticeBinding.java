/*
 * Declares the typed handle for the activity_history_notice layout: public final fields for the
 * refresh list and the included title bar, a bindable view-model field with a getter, and static
 * factories. Every inflate overload ends in inflateInternal with R.layout.activity_history_notice,
 * and both bind overloads end in the library's bind with that same layout id. Callers work with
 * this abstract type, and a subclass supplies the setter.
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
import com.syremex.course.actviewmodel.ClassNoticeVM;
import com.syremex.usercenter.R;

public abstract class ActivityHistoryNoticeBinding extends ViewDataBinding {
  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  /**
   * Null until a subclass setter stores a view model, so the getter can return null.
   */
  @Bindable
  protected ClassNoticeVM mCreateHistoryNoticeAct;

  /**
   * The local field count is passed up unchanged. Both view fields are assigned once here and
   * never change.
   */
  protected ActivityHistoryNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, RefreshRecyclerView refreshRecyclerview, TitleBarNormalBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshRecyclerview = refreshRecyclerview;
    this.titleBar = titleBar;
  }

  public abstract void setCreateHistoryNoticeAct(@Nullable ClassNoticeVM CreateHistoryNoticeAct);

  @Nullable
  public ClassNoticeVM getCreateHistoryNoticeAct() {
    return mCreateHistoryNoticeAct;
  }

  @NonNull
  public static ActivityHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given but attachToRoot is false, root only supplies layout parameters, and the
    // view is not added to it.
    return ViewDataBinding.<ActivityHistoryNoticeBinding>inflateInternal(inflater, R.layout.activity_history_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityHistoryNoticeBinding>inflateInternal(inflater, R.layout.activity_history_notice, null, false, component);
  }

  public static ActivityHistoryNoticeBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (ActivityHistoryNoticeBinding)bind(component, view, R.layout.activity_history_notice);
  }
}
