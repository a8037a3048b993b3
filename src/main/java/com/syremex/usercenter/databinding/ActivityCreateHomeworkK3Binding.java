/*
 * Holds typed references to the views of the activity_create_homework_k3 layout and one bindable
 * CreateHomeworkViewModel slot. It also offers static inflate and bind factories that return the
 * concrete binding for that layout. Every factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id. A subclass finds the views and passes them
 * to the protected constructor, so each view field is set once and never reassigned. The subclass
 * also decides what happens when the view model is set.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Abstract because the setter for the view model lives in the subclass; this class only exposes
 * the views and the stored model.
 */
public abstract class ActivityCreateHomeworkK3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etHeart;

  @NonNull
  public final EditText etNum;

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

  @NonNull
  public final LinearLayout llItemParrent;

  /**
   * A RelativeLayout in this layout, although the matching field in the Yj binding is a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout llListen;

  /**
   * A nested binding for the included title bar layout rather than a View; its views are reached
   * through its own fields.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final LinearLayout tvAdditem;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCourseCommit;

  @NonNull
  public final LinearLayout tvCourseCommitParent;

  @NonNull
  public final TextView tvCourseTag;

  @NonNull
  public final TextView tvCourseWareTitle;

  @NonNull
  public final TextView tvExplainForScore;

  @NonNull
  public final TextView tvHeartIntegral;

  @NonNull
  public final TextView tvHeartTitle;

  @NonNull
  public final TextView tvReadForScore;

  @NonNull
  public final TextView tvReadIntegral;

  @NonNull
  public final TextView tvStudyIntegral;

  @NonNull
  public final TextView tvToptip;

  @NonNull
  public final TextView tvUpgradeIntegral;

  @NonNull
  public final TextView tvUpgradeTitle;

  /**
   * Written only by the subclass's setter and read back by getCreateHomeworkK3; it stays null
   * until a model is supplied.
   */
  @Bindable
  protected CreateHomeworkViewModel mCreateHomeworkK3;

  /**
   * Receives views that the subclass has already looked up and cast. _localFieldCount tells the
   * base class how many observed objects to track for change events. Callers must keep the
   * argument order exactly: many neighbouring parameters share a type, so a swap would still
   * compile but would wire the wrong view to a field.
   */
  protected ActivityCreateHomeworkK3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHeart, EditText etNum, EditText etUpgrade,
      ImageView ivHeartStar01, ImageView ivReadStar01, ImageView ivStudyStar01,
      ImageView ivUpgradeStar01, LinearLayout llItemParrent, RelativeLayout llListen,
      TitleBarNormalBinding titleBar, LinearLayout tvAdditem, TextView tvCommit,
      TextView tvCourseCommit, LinearLayout tvCourseCommitParent, TextView tvCourseTag,
      TextView tvCourseWareTitle, TextView tvExplainForScore, TextView tvHeartIntegral,
      TextView tvHeartTitle, TextView tvReadForScore, TextView tvReadIntegral,
      TextView tvStudyIntegral, TextView tvToptip, TextView tvUpgradeIntegral,
      TextView tvUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeart = etHeart;
    this.etNum = etNum;
    this.etUpgrade = etUpgrade;
    this.ivHeartStar01 = ivHeartStar01;
    this.ivReadStar01 = ivReadStar01;
    this.ivStudyStar01 = ivStudyStar01;
    this.ivUpgradeStar01 = ivUpgradeStar01;
    this.llItemParrent = llItemParrent;
    this.llListen = llListen;
    this.titleBar = titleBar;
    this.tvAdditem = tvAdditem;
    this.tvCommit = tvCommit;
    this.tvCourseCommit = tvCourseCommit;
    this.tvCourseCommitParent = tvCourseCommitParent;
    this.tvCourseTag = tvCourseTag;
    this.tvCourseWareTitle = tvCourseWareTitle;
    this.tvExplainForScore = tvExplainForScore;
    this.tvHeartIntegral = tvHeartIntegral;
    this.tvHeartTitle = tvHeartTitle;
    this.tvReadForScore = tvReadForScore;
    this.tvReadIntegral = tvReadIntegral;
    this.tvStudyIntegral = tvStudyIntegral;
    this.tvToptip = tvToptip;
    this.tvUpgradeIntegral = tvUpgradeIntegral;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  /**
   * Implemented by the subclass; null is accepted and clears the stored model.
   */
  public abstract void setCreateHomeworkK3(@Nullable CreateHomeworkViewModel createHomeworkK3);

  @Nullable
  public CreateHomeworkViewModel getCreateHomeworkK3() {
    return mCreateHomeworkK3;
  }

  /**
   * Supplies the default DataBindingComponent and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityCreateHomeworkK3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_create_homework_k3 under root. When attachToRoot is false, root
   * only supplies layout params. The result is the binding instance created for that layout, typed
   * as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateHomeworkK3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateHomeworkK3Binding>inflateInternal(inflater, R.layout.activity_create_homework_k3, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, going through the two-argument overload with the
   * default component.
   */
  @NonNull
  public static ActivityCreateHomeworkK3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateHomeworkK3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityCreateHomeworkK3Binding>inflateInternal(inflater, R.layout.activity_create_homework_k3, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one, using the default
   * component.
   */
  public static ActivityCreateHomeworkK3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateHomeworkK3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base bind creates for view, and the cast relies on
    // that binding being this class.
    return (ActivityCreateHomeworkK3Binding)bind(component, view, R.layout.activity_create_homework_k3);
  }
}
