/*
 * Holds typed references to the views of the activity_create_homework_yj layout and one bindable
 * CreateHomeworkViewModel slot. It offers inflate and bind factories that all resolve to that
 * layout's resource id. A subclass looks up the views and hands them to the protected constructor,
 * so every view field is final and set exactly once. The view model is stored in a protected field
 * that only the subclass's setter writes.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.course.actviewmodel.CreateHomeworkViewModel;
import com.syremex.usercenter.R;

/**
 * Abstract because the setter for the view model is left to the subclass.
 */
public abstract class ActivityCreateHomeworkYjBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeart;

  @NonNull
  public final EditText etUpgrade;

  @NonNull
  public final ImageView ivHeartStar01;

  @NonNull
  public final ImageView ivReadStar01;

  @NonNull
  public final ImageView ivStudyStar01;

  @NonNull
  public final ImageView ivUpgradeStar01;

  /**
   * A LinearLayout here, while the K3 binding's llListen is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llListen;

  /**
   * A nested binding for the included title bar, not a View.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCourseWareTitle;

  @NonNull
  public final TextView tvExplainForScore;

  @NonNull
  public final TextView tvHeartIntegral;

  @NonNull
  public final TextView tvHeartTitle;

  @NonNull
  public final TextView tvReadIntegral;

  @NonNull
  public final TextView tvStudyCommit;

  @NonNull
  public final TextView tvStudyIntegral;

  @NonNull
  public final TextView tvToptip;

  @NonNull
  public final TextView tvUpgradeIntegral;

  @NonNull
  public final TextView tvUpgradeTitle;

  /**
   * Null until the subclass's setter stores a model; getCreateHomeworkYj returns it as is.
   */
  @Bindable
  protected CreateHomeworkViewModel mCreateHomeworkYj;

  /**
   * Views arrive already cast by the subclass. _localFieldCount is the number of observed objects
   * the base class tracks. Several neighbouring parameters share a type, so reordering them would
   * compile but bind the wrong views.
   */
  protected ActivityCreateHomeworkYjBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHeart, EditText etUpgrade, ImageView ivHeartStar01,
      ImageView ivReadStar01, ImageView ivStudyStar01, ImageView ivUpgradeStar01,
      LinearLayout llListen, TitleBarNormalBinding titleBar, TextView tvCommit,
      TextView tvCourseWareTitle, TextView tvExplainForScore, TextView tvHeartIntegral,
      TextView tvHeartTitle, TextView tvReadIntegral, TextView tvStudyCommit,
      TextView tvStudyIntegral, TextView tvToptip, TextView tvUpgradeIntegral,
      TextView tvUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeart = etHeart;
    this.etUpgrade = etUpgrade;
    this.ivHeartStar01 = ivHeartStar01;
    this.ivReadStar01 = ivReadStar01;
    this.ivStudyStar01 = ivStudyStar01;
    this.ivUpgradeStar01 = ivUpgradeStar01;
    this.llListen = llListen;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvCourseWareTitle = tvCourseWareTitle;
    this.tvExplainForScore = tvExplainForScore;
    this.tvHeartIntegral = tvHeartIntegral;
    this.tvHeartTitle = tvHeartTitle;
    this.tvReadIntegral = tvReadIntegral;
    this.tvStudyCommit = tvStudyCommit;
    this.tvStudyIntegral = tvStudyIntegral;
    this.tvToptip = tvToptip;
    this.tvUpgradeIntegral = tvUpgradeIntegral;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  /**
   * Implemented by the subclass; null clears the model.
   */
  public abstract void setCreateHomeworkYj(@Nullable CreateHomeworkViewModel createHomeworkYj);

  @Nullable
  public CreateHomeworkViewModel getCreateHomeworkYj() {
    return mCreateHomeworkYj;
  }

  /**
   * Uses the default DataBindingComponent via the four-argument overload.
   */
  @NonNull
  public static ActivityCreateHomeworkYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_create_homework_yj. With attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateHomeworkYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateHomeworkYjBinding>inflateInternal(inflater, R.layout.activity_create_homework_yj, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller adds the root view itself.
   */
  @NonNull
  public static ActivityCreateHomeworkYjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateHomeworkYjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateHomeworkYjBinding>inflateInternal(inflater, R.layout.activity_create_homework_yj, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating, using the default component.
   */
  public static ActivityCreateHomeworkYjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateHomeworkYjBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is created for view, and the cast depends on that
    // binding being this class.
    return (ActivityCreateHomeworkYjBinding)bind(component, view, R.layout.activity_create_homework_yj);
  }
}
