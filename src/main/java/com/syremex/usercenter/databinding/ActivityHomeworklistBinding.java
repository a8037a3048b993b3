/*
 * Declares the typed handle for the activity_homeworklist layout: public final fields for a card
 * image, a refresh list, the included title bar and a text view, plus a bindable view-model field
 * read through getHomeworklistmodel. All inflate overloads reach inflateInternal with
 * R.layout.activity_homeworklist, and both bind overloads pass that same layout id to the
 * library's bind. A subclass supplies setHomeworklistmodel.
 */
package com.syremex.usercenter.databinding;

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
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.refreshlayout.RefreshRecyclerView;
import com.syremex.course.actviewmodel.HomeworkListViewmodel;
import com.syremex.usercenter.R;

public abstract class ActivityHomeworklistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final RefreshRecyclerView refreshRecyclerview;

  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvDohomework;

  /**
   * Stays null until a subclass setter stores a view model, so getHomeworklistmodel may return
   * null.
   */
  @Bindable
  protected HomeworkListViewmodel mHomeworklistmodel;

  /**
   * The local field count is passed up unchanged, and the four view fields are fixed once assigned
   * here.
   */
  protected ActivityHomeworklistBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCard, RefreshRecyclerView refreshRecyclerview, TitleBarNormalBinding titleBar, TextView tvDohomework) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.refreshRecyclerview = refreshRecyclerview;
    this.titleBar = titleBar;
    this.tvDohomework = tvDohomework;
  }

  public abstract void setHomeworklistmodel(@Nullable HomeworkListViewmodel Homeworklistmodel);

  @Nullable
  public HomeworkListViewmodel getHomeworklistmodel() {
    return mHomeworklistmodel;
  }

  @NonNull
  public static ActivityHomeworklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only provides layout parameters and does not
    // receive the view.
    return ViewDataBinding.<ActivityHomeworklistBinding>inflateInternal(inflater, R.layout.activity_homeworklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeworklistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeworklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityHomeworklistBinding>inflateInternal(inflater, R.layout.activity_homeworklist, null, false, component);
  }

  public static ActivityHomeworklistBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeworklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type.
    return (ActivityHomeworklistBinding)bind(component, view, R.layout.activity_homeworklist);
  }
}
