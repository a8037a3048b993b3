/*
 * Exposes the views of the item_home_recommand_live layout as typed fields. It also offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * inflate overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart. That counterpart hands the layout ID to ViewDataBinding.inflateInternal
 * and casts the result, and bind works the same way on an existing view. The fields are final and
 * set once in the constructor, so callers read them directly once a factory returns.
 */
package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;
import com.syremex.base.widget.ImageViewEx;

public abstract class ItemHomeRecommandLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewEx ivCourse;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLivePlayNumber;

  /**
   * Subclasses supply the views already looked up, in this parameter order, which is alphabetical
   * by field name rather than the order of views in the layout; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemHomeRecommandLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageViewEx ivCourse, ImageView ivLiveStatus, RelativeLayout rlParent, TextView tvCourseDesc,
      TextView tvCourseTitle, TextView tvLivePlayNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCourse = ivCourse;
    this.ivLiveStatus = ivLiveStatus;
    this.rlParent = rlParent;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLivePlayNumber = tvLivePlayNumber;
  }

  @NonNull
  public static ItemHomeRecommandLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommandLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemHomeRecommandLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommand_live, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommandLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRecommandLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout parameters on the XML root are
    // not resolved until the view is added to one.
    return (ItemHomeRecommandLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recommand_live, null, false, component);
  }

  public static ItemHomeRecommandLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommandLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemHomeRecommandLiveBinding)bind(component, view, R.layout.item_home_recommand_live);
  }
}
