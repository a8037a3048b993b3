/*
 * Gives typed access to the nineteen views of the enterprise_hw_model_item_feelings layout:
 * avatar, name and date texts, course info, liked-user names, menu texts, comment containers and
 * divider views. The static inflate and bind methods reach ViewDataBinding helpers. Those helpers
 * build the layout's subclass, which resolves every view by id and passes them, in a fixed order,
 * to the protected constructor. The fields are final, so a holder can keep this one object instead
 * of calling findViewById for each view again.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.syremex.base.widget.UserAvatar;
import com.syremex.enterprise.R;

public abstract class EnterpriseHwModelItemFeelingsBinding extends ViewDataBinding {
  /**
   * The fields below follow the layout's view ids in alphabetical order. The constructor
   * parameters follow the same order.
   */
  @NonNull
  public final ImageView imgNew;

  /**
   * Typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llCommentParent;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCourseInfo;

  @NonNull
  public final LinearLayout llHeartUsers;

  @NonNull
  public final LinearLayout llMenuParent;

  /**
   * Declared as plain View. Code that needs a more specific class must cast it, and the cast holds
   * only if the layout uses that class.
   */
  @NonNull
  public final View recyclerviewReplymsg;

  @NonNull
  public final TextView tvCommentList;

  @NonNull
  public final TextView tvCommentmenu;

  @NonNull
  public final TextView tvDateline;

  @NonNull
  public final TextView tvHeartUsernames;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecommendmenu;

  @NonNull
  public final TextView tvZanmenu;

  @NonNull
  public final TextView txtBelongDate;

  @NonNull
  public final TextView txtCourseInfo;

  /**
   * Holds the view with id useravatar, typed as UserAvatar.
   */
  @NonNull
  public final UserAvatar useravatar;

  /**
   * Another plain View field, separate from line.
   */
  @NonNull
  public final View vLine;

  /**
   * The parameter order must match the subclass's casts slot by slot, imgNew from bindings[1]
   * through vLine from bindings[19]. Swapping two parameters of the same type, such as two
   * TextViews, would compile but bind the wrong views.
   */
  protected EnterpriseHwModelItemFeelingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNew, View line, LinearLayout llCommentParent, LinearLayout llContent, LinearLayout llCourseInfo, LinearLayout llHeartUsers, LinearLayout llMenuParent, View recyclerviewReplymsg, TextView tvCommentList, TextView tvCommentmenu, TextView tvDateline, TextView tvHeartUsernames, TextView tvName, TextView tvRecommendmenu, TextView tvZanmenu, TextView txtBelongDate, TextView txtCourseInfo, UserAvatar useravatar, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNew = imgNew;
    this.line = line;
    this.llCommentParent = llCommentParent;
    this.llContent = llContent;
    this.llCourseInfo = llCourseInfo;
    this.llHeartUsers = llHeartUsers;
    this.llMenuParent = llMenuParent;
    this.recyclerviewReplymsg = recyclerviewReplymsg;
    this.tvCommentList = tvCommentList;
    this.tvCommentmenu = tvCommentmenu;
    this.tvDateline = tvDateline;
    this.tvHeartUsernames = tvHeartUsernames;
    this.tvName = tvName;
    this.tvRecommendmenu = tvRecommendmenu;
    this.tvZanmenu = tvZanmenu;
    this.txtBelongDate = txtBelongDate;
    this.txtCourseInfo = txtCourseInfo;
    this.useravatar = useravatar;
    this.vLine = vLine;
  }

  @NonNull
  public static EnterpriseHwModelItemFeelingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseHwModelItemFeelingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the row to root. False only takes root's layout parameters, which
    // matters for list rows sized by their parent.
    return ViewDataBinding.<EnterpriseHwModelItemFeelingsBinding>inflateInternal(inflater, R.layout.enterprise_hw_model_item_feelings, root, attachToRoot, component);
  }

  @NonNull
  public static EnterpriseHwModelItemFeelingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnterpriseHwModelItemFeelingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view gets no layout parameters from a container.
    return ViewDataBinding.<EnterpriseHwModelItemFeelingsBinding>inflateInternal(inflater, R.layout.enterprise_hw_model_item_feelings, null, false, component);
  }

  public static EnterpriseHwModelItemFeelingsBinding bind(@NonNull View view) {
    // Reuses a binding stored on the view when one exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnterpriseHwModelItemFeelingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view tree came from this layout.
    return (EnterpriseHwModelItemFeelingsBinding)bind(component, view, R.layout.enterprise_hw_model_item_feelings);
  }
}
