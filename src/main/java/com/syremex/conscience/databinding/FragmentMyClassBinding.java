/*
 * Gives typed access to the views of fragment_my_class (a RelativeLayout, a TabLayout and a
 * ViewPager) plus one bindable StudyViewModel variable named course. The parent keeps that
 * variable in mCourse and reads it through getCourse, while the write is left abstract so the
 * subclass decides what else happens on assignment. Bindings come from the static inflate and bind
 * factories, which route through DataBindingUtil's default component to ViewDataBinding with this
 * layout id.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.syremex.conscience.R;
import com.syremex.conscience.study.fragmentviewmodel.StudyViewModel;

public abstract class FragmentMyClassBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpStudy;

  @Bindable
  protected StudyViewModel mCourse;

  protected FragmentMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTabLayout, TabLayout tabLayout, ViewPager vpStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTabLayout = rlTabLayout;
    this.tabLayout = tabLayout;
    this.vpStudy = vpStudy;
  }

  /**
   * Abstract: any dirty-flag or notification work tied to assigning course belongs to the
   * implementation.
   */
  public abstract void setCourse(@Nullable StudyViewModel course);

  @Nullable
  public StudyViewModel getCourse() {
    // Returns whatever was last stored, or null if setCourse has not been called.
    return mCourse;
  }

  @NonNull
  public static FragmentMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root at once or root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyClassBinding>inflateInternal(inflater, R.layout.fragment_my_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout attributes yield no layout parameters until it is
    // added to a container.
    return ViewDataBinding.<FragmentMyClassBinding>inflateInternal(inflater, R.layout.fragment_my_class, null, false, component);
  }

  public static FragmentMyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_my_class.
    return (FragmentMyClassBinding)bind(component, view, R.layout.fragment_my_class);
  }
}
