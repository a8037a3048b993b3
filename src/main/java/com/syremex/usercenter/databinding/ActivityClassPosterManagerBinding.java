/*
 * Declares the typed binding for the class poster manager layout. Its final fields are the name
 * and recommendation inputs, two upload image views, the content and template containers, four
 * text views and the nested binding of an included title bar. The layout has no bindable
 * variables, so callers use only the view fields. The static inflate and bind factories get the
 * concrete subclass through ViewDataBinding, which passes the looked-up views to the protected
 * constructor in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.usercenter.R;

public abstract class ActivityClassPosterManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etClassName;

  @NonNull
  public final EditText inviteRecommendContent;

  @NonNull
  public final ImageView ivUploadManage;

  @NonNull
  public final ImageView ivUploadQrCode;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPosterTmp;

  /**
   * This is the nested binding of the included title bar, not a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final TitleBarNormalBinding managerTitle;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDescNum;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvSave;

  /**
   * Assigns each view once. The fields are final, so the view references cannot be swapped after
   * construction.
   */
  protected ActivityClassPosterManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etClassName, EditText inviteRecommendContent, ImageView ivUploadManage, ImageView ivUploadQrCode, LinearLayout llContent, LinearLayout llPosterTmp, TitleBarNormalBinding managerTitle, TextView tvClassName, TextView tvDescNum, TextView tvPreview, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etClassName = etClassName;
    this.inviteRecommendContent = inviteRecommendContent;
    this.ivUploadManage = ivUploadManage;
    this.ivUploadQrCode = ivUploadQrCode;
    this.llContent = llContent;
    this.llPosterTmp = llPosterTmp;
    this.managerTitle = managerTitle;
    this.tvClassName = tvClassName;
    this.tvDescNum = tvDescNum;
    this.tvPreview = tvPreview;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityClassPosterManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassPosterManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_class_poster_manager and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityClassPosterManagerBinding>inflateInternal(inflater, R.layout.activity_class_poster_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClassPosterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassPosterManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityClassPosterManagerBinding>inflateInternal(inflater, R.layout.activity_class_poster_manager, null, false, component);
  }

  public static ActivityClassPosterManagerBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassPosterManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_class_poster_manager for the cast to hold.
    return (ActivityClassPosterManagerBinding)bind(component, view, R.layout.activity_class_poster_manager);
  }
}
