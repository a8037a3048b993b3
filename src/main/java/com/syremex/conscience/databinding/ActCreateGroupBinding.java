/*
 * Gives typed, final access to the views of the act_create_group layout and to the nested title
 * bar binding, all handed in once through the protected constructor. Callers get an instance from
 * the static factories. The inflate overloads build a new view tree from
 * R.layout.act_create_group, and the bind overloads wrap a view that already exists. Overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. So every path ends in ViewDataBinding.inflateInternal or
 * bind with the same layout id. ActCreateGroupBindingImpl is the subclass here that looks the
 * views up and calls the constructor.
 */
package com.syremex.conscience.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.conscience.R;

/**
 * Every field is final and assigned exactly once in the constructor, so each reference stays the
 * same for the life of the binding.
 */
public abstract class ActCreateGroupBinding extends ViewDataBinding {
  @NonNull
  public final EditText etGroupDesc;

  @NonNull
  public final EditText etGroupName;

  /**
   * Typed as TextView rather than EditText like its et-prefixed neighbours, so only TextView
   * methods are available on it without a cast.
   */
  @NonNull
  public final TextView etGroupTopDesc;

  @NonNull
  public final EditText etGroupTopLimit;

  @NonNull
  public final ImageView groupAvatar;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final LinearLayout llCourseWrapper;

  @NonNull
  public final LinearLayout llDynamicScope;

  @NonNull
  public final LinearLayout llGroupAvatar;

  @NonNull
  public final LinearLayout llGroupType;

  @NonNull
  public final LinearLayout llHy;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final Switch switchAutoRecord;

  /**
   * A nested binding rather than a View, so its own views are reached through it. The subclass
   * forwards invalidation, pending-work checks and the lifecycle owner to it.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvDescNum;

  @NonNull
  public final TextView tvDynamicScope;

  @NonNull
  public final TextView tvGroupType;

  @NonNull
  public final TextView tvHy;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView txAreaName;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields. The subclass passes 1 because titleBar is its only observed field. Views arrive in
   * field order, not in layout order, so a caller must put each view in its matching parameter
   * position.
   */
  protected ActCreateGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etGroupDesc, EditText etGroupName, TextView etGroupTopDesc,
      EditText etGroupTopLimit, ImageView groupAvatar, LinearLayout llArea, LinearLayout llCourse,
      LinearLayout llCourseWrapper, LinearLayout llDynamicScope, LinearLayout llGroupAvatar,
      LinearLayout llGroupType, LinearLayout llHy, LinearLayout llSwitch, ScrollView svContainer,
      Switch switchAutoRecord, TitleBarNormalBinding titleBar, TextView tvCourse,
      TextView tvDescNum, TextView tvDynamicScope, TextView tvGroupType, TextView tvHy,
      TextView tvSave, TextView txAreaName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etGroupDesc = etGroupDesc;
    this.etGroupName = etGroupName;
    this.etGroupTopDesc = etGroupTopDesc;
    this.etGroupTopLimit = etGroupTopLimit;
    this.groupAvatar = groupAvatar;
    this.llArea = llArea;
    this.llCourse = llCourse;
    this.llCourseWrapper = llCourseWrapper;
    this.llDynamicScope = llDynamicScope;
    this.llGroupAvatar = llGroupAvatar;
    this.llGroupType = llGroupType;
    this.llHy = llHy;
    this.llSwitch = llSwitch;
    this.svContainer = svContainer;
    this.switchAutoRecord = switchAutoRecord;
    this.titleBar = titleBar;
    this.tvCourse = tvCourse;
    this.tvDescNum = tvDescNum;
    this.tvDynamicScope = tvDynamicScope;
    this.tvGroupType = tvGroupType;
    this.tvHy = tvHy;
    this.tvSave = tvSave;
    this.txAreaName = txAreaName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and attaches it only when attachToRoot is
    // true. The cast gives the caller the typed binding.
    return (ActCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_create_group, root, attachToRoot, component);
  }

  @NonNull
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same defaulting as the three-argument form, but for a tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new tree is attached nowhere and the caller must add
    // getRoot() to a parent itself.
    return (ActCreateGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_create_group, null, false, component);
  }

  /**
   * Wraps a view already inflated from act_create_group instead of inflating a new one.
   */
  public static ActCreateGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCreateGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding layer which binding to build for the view. The cast
    // relies on that binding being of this type.
    return (ActCreateGroupBinding)bind(component, view, R.layout.act_create_group);
  }
}
