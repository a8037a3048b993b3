/*
 * Declares the typed binding for the activity_create_homework_family layout. It holds an EditText,
 * six star image views, a nested title bar binding, fourteen text views and a bindable
 * CreateHomeworkViewModel slot. The static inflate and bind factories get the concrete subclass
 * through ViewDataBinding, which passes the looked-up views to the protected constructor in
 * parameter order. Callers then supply the view model through the abstract setter and read it back
 * through the getter.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.usercenter.R;

public abstract class ActivityCreateHomeworkFamilyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeart;

  @NonNull
  public final ImageView ivAccuseStar01;

  @NonNull
  public final ImageView ivComplainStar01;

  @NonNull
  public final ImageView ivHeartStar01;

  @NonNull
  public final ImageView ivLyingStar01;

  @NonNull
  public final ImageView ivOpposeStar01;

  @NonNull
  public final ImageView ivStudyStar01;

  /**
   * Nested binding for the included title bar; its views are reached through this object, not as
   * direct fields.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvAccuseCommit;

  @NonNull
  public final TextView tvAccuseIntegral;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvComplainCommit;

  @NonNull
  public final TextView tvComplainIntegral;

  @NonNull
  public final TextView tvCourseWareTitle;

  @NonNull
  public final TextView tvHeartIntegral;

  @NonNull
  public final TextView tvListenCommit;

  @NonNull
  public final TextView tvLyingCommit;

  @NonNull
  public final TextView tvLyingIntegral;

  @NonNull
  public final TextView tvOpposeCommit;

  @NonNull
  public final TextView tvOpposeIntegral;

  @NonNull
  public final TextView tvStudyIntegral;

  @NonNull
  public final TextView tvToptip;

  /**
   * Holds the view model set through the subclass's setter. It is null until that call and is
   * returned unchanged by the getter.
   */
  @Bindable
  protected CreateHomeworkViewModel mCreate_homework_family;

  /**
   * Takes the views in the same order as the fields. Swapping two arguments of the same type would
   * bind fields to the wrong views with no error.
   */
  protected ActivityCreateHomeworkFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etHeart, ImageView ivAccuseStar01, ImageView ivComplainStar01, ImageView ivHeartStar01, ImageView ivLyingStar01, ImageView ivOpposeStar01, ImageView ivStudyStar01, TitleBarNormalBinding titleBar, TextView tvAccuseCommit, TextView tvAccuseIntegral, TextView tvCommit, TextView tvComplainCommit, TextView tvComplainIntegral, TextView tvCourseWareTitle, TextView tvHeartIntegral, TextView tvListenCommit, TextView tvLyingCommit, TextView tvLyingIntegral, TextView tvOpposeCommit, TextView tvOpposeIntegral, TextView tvStudyIntegral, TextView tvToptip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeart = etHeart;
    this.ivAccuseStar01 = ivAccuseStar01;
    this.ivComplainStar01 = ivComplainStar01;
    this.ivHeartStar01 = ivHeartStar01;
    this.ivLyingStar01 = ivLyingStar01;
    this.ivOpposeStar01 = ivOpposeStar01;
    this.ivStudyStar01 = ivStudyStar01;
    this.titleBar = titleBar;
    this.tvAccuseCommit = tvAccuseCommit;
    this.tvAccuseIntegral = tvAccuseIntegral;
    this.tvCommit = tvCommit;
    this.tvComplainCommit = tvComplainCommit;
    this.tvComplainIntegral = tvComplainIntegral;
    this.tvCourseWareTitle = tvCourseWareTitle;
    this.tvHeartIntegral = tvHeartIntegral;
    this.tvListenCommit = tvListenCommit;
    this.tvLyingCommit = tvLyingCommit;
    this.tvLyingIntegral = tvLyingIntegral;
    this.tvOpposeCommit = tvOpposeCommit;
    this.tvOpposeIntegral = tvOpposeIntegral;
    this.tvStudyIntegral = tvStudyIntegral;
    this.tvToptip = tvToptip;
  }

  /**
   * Implemented by the subclass, which decides whether setting the view model triggers a rebind.
   */
  public abstract void setCreate_homework_family(@Nullable CreateHomeworkViewModel Create_homework_family);

  @Nullable
  public CreateHomeworkViewModel getCreate_homework_family() {
    return mCreate_homework_family;
  }

  @NonNull
  public static ActivityCreateHomeworkFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateHomeworkFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_create_homework_family and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityCreateHomeworkFamilyBinding>inflateInternal(inflater, R.layout.activity_create_homework_family, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateHomeworkFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateHomeworkFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the result is a detached view tree.
    return ViewDataBinding.<ActivityCreateHomeworkFamilyBinding>inflateInternal(inflater, R.layout.activity_create_homework_family, null, false, component);
  }

  public static ActivityCreateHomeworkFamilyBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateHomeworkFamilyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_create_homework_family for the cast to hold.
    return (ActivityCreateHomeworkFamilyBinding)bind(component, view, R.layout.activity_create_homework_family);
  }
}
