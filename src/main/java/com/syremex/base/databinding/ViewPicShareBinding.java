package com.syremex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.R;

/**
 * Typed handle on the view_pic_share layout. Its fields hold eleven views of four widget types.
 */
public abstract class ViewPicShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelShare;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llCircleShare;

  @NonNull
  public final LinearLayout llSavepic;

  @NonNull
  public final LinearLayout llWechatShare;

  @NonNull
  public final RelativeLayout picShareView;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout webShareBtnparent;

  @NonNull
  public final RelativeLayout webShareParent;

  /**
   * Arguments are stored in parameter order without checks. Several share a type, such as the four
   * LinearLayouts and the two RelativeLayouts, so a swapped order still compiles but binds the
   * wrong views.
   */
  protected ViewPicShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelShare, ImageView imgBg, ImageView imgShare, LinearLayout llCircleShare,
      LinearLayout llSavepic, LinearLayout llWechatShare, RelativeLayout picShareView,
      TextView tvCourseTitle, TextView tvName, LinearLayout webShareBtnparent,
      RelativeLayout webShareParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelShare = btnCancelShare;
    this.imgBg = imgBg;
    this.imgShare = imgShare;
    this.llCircleShare = llCircleShare;
    this.llSavepic = llSavepic;
    this.llWechatShare = llWechatShare;
    this.picShareView = picShareView;
    this.tvCourseTitle = tvCourseTitle;
    this.tvName = tvName;
    this.webShareBtnparent = webShareBtnparent;
    this.webShareParent = webShareParent;
  }

  @NonNull
  public static ViewPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil as it is at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout params but does not receive the view.
    return ViewDataBinding.<ViewPicShareBinding>inflateInternal(inflater, R.layout.view_pic_share, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPicShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static ViewPicShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view has no parent layout params until it is added
    // somewhere.
    return ViewDataBinding.<ViewPicShareBinding>inflateInternal(inflater, R.layout.view_pic_share, null, false, component);
  }

  public static ViewPicShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compatibility is not enabled. Normal apps should call the same method inherited
   * from ViewDataBinding.
   */
  @Deprecated
  public static ViewPicShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from view_pic_share, since the lookup uses that layout id.
    return (ViewPicShareBinding)bind(component, view, R.layout.view_pic_share);
  }
}
