/*
 * Holds typed references to the views of the classroom layout: an app bar, image and text views, a
 * sliding tab layout and a view pager, plus one bindable ClassRoomVM slot. The static inflate and
 * bind methods create an instance for that layout, or attach one to an existing view, through
 * ViewDataBinding. A concrete subclass implements setClassroom. No other layout is included here,
 * so every field is a plain view.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.syremex.enterprise.R;
import com.syremex.enterprise.classroom.vm.ClassRoomVM;

public abstract class ActivityClassroomBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final SlidingTabLayout tablayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView tvClassNo;

  @NonNull
  public final TextView tvClassinfo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDohw;

  @NonNull
  public final TextView tvStudydata;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set by the subclass through setClassroom and returned by getClassroom; it is null until a
   * model is set.
   */
  @Bindable
  protected ClassRoomVM mClassroom;

  /**
   * Each view argument is stored once in its final field. The subclass passes them in this exact
   * order, so adding a view means changing this list and every call together.
   */
  protected ActivityClassroomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, ImageView imgBack, ImageView ivImage,
      RelativeLayout rlBack, SlidingTabLayout tablayout, RelativeLayout titleBar,
      TextView titleContent, TextView tvClassNo, TextView tvClassinfo, TextView tvDesc,
      TextView tvDohw, TextView tvStudydata, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.imgBack = imgBack;
    this.ivImage = ivImage;
    this.rlBack = rlBack;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.tvClassNo = tvClassNo;
    this.tvClassinfo = tvClassinfo;
    this.tvDesc = tvDesc;
    this.tvDohw = tvDohw;
    this.tvStudydata = tvStudydata;
    this.viewpager = viewpager;
  }

  public abstract void setClassroom(@Nullable ClassRoomVM classroom);

  @Nullable
  public ClassRoomVM getClassroom() {
    return mClassroom;
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so the caller passes only the inflater and the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root view is added to the given parent; the returned binding is
    // for the activity_classroom layout.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is returned detached and without parent layout params.
    return ViewDataBinding.<ActivityClassroomBinding>inflateInternal(inflater, R.layout.activity_classroom, null, false, component);
  }

  public static ActivityClassroomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_classroom; the cast fails for a binding of any
    // other type.
    return (ActivityClassroomBinding)bind(component, view, R.layout.activity_classroom);
  }
}
