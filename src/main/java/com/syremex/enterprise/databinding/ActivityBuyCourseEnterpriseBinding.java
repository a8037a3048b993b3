/*
 * Abstract data-binding class for the layout activity_buy_course_enterprise. It exposes the
 * layout's views as final public fields and one bindable variable, courseBuy, of type
 * BuyCourseEnterpriseVM. The static inflate and bind factories go through ViewDataBinding, which
 * builds the concrete ActivityBuyCourseEnterpriseBindingImpl. That subclass fills every field
 * through the protected constructor. Callers inflate or bind first, then set the view model
 * through setCourseBuy.
 */
package com.syremex.enterprise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.base.databinding.TitleBarNormalBinding;
import com.syremex.base.widget.KeyboardLayout;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.viewmodel.BuyCourseEnterpriseVM;

public abstract class ActivityBuyCourseEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ali;

  @NonNull
  public final ImageView company;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAliSelect;

  @NonNull
  public final ImageView ivBillIcon;

  @NonNull
  public final ImageView ivCompanySelect;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final RelativeLayout layoutAliPay;

  @NonNull
  public final RelativeLayout layoutPayForCompany;

  @NonNull
  public final RelativeLayout layoutWechatPay;

  @NonNull
  public final LinearLayout llBuyPukHint;

  @NonNull
  public final LinearLayout llBuyTips;

  @NonNull
  public final RadioGroup rgBuyNum;

  @NonNull
  public final RelativeLayout rlBill;

  /**
   * The layout's root view; the concrete class passes slot 0 of the binding array here.
   */
  @NonNull
  public final KeyboardLayout rlRoot;

  /**
   * A nested binding for the included title-bar layout rather than a plain view, so it has its own
   * rebinding and lifecycle handling.
   */
  @NonNull
  public final TitleBarNormalBinding titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBillInfo;

  @NonNull
  public final TextView tvBillInfoTip;

  @NonNull
  public final TextView tvBtnBuy;

  @NonNull
  public final TextView tvBuyExplain;

  @NonNull
  public final TextView tvBuyTips;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvSubtraction;

  @NonNull
  public final TextView tvToptip;

  @NonNull
  public final ImageView wechat;

  /**
   * Holds the view model last given to setCourseBuy; getCourseBuy returns it as is, or null if
   * none was set.
   */
  @Bindable
  protected BuyCourseEnterpriseVM mCourseBuy;

  /**
   * The view parameters come in the same alphabetical order as the fields, and the concrete class
   * must pass its array slots in this exact order.
   */
  protected ActivityBuyCourseEnterpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ali, ImageView company, EditText etNum, ImageView ivAliSelect,
      ImageView ivBillIcon, ImageView ivCompanySelect, ImageView ivCourse, ImageView ivWechatSelect,
      RelativeLayout layoutAliPay, RelativeLayout layoutPayForCompany,
      RelativeLayout layoutWechatPay, LinearLayout llBuyPukHint, LinearLayout llBuyTips,
      RadioGroup rgBuyNum, RelativeLayout rlBill, KeyboardLayout rlRoot,
      TitleBarNormalBinding titleBar, TextView tvAdd, TextView tvBillInfo, TextView tvBillInfoTip,
      TextView tvBtnBuy, TextView tvBuyExplain, TextView tvBuyTips, TextView tvCountPrice,
      TextView tvCourseDesc, TextView tvCourseTeacher, TextView tvCourseTitle, TextView tvDollar,
      TextView tvPayMethod, TextView tvSubtraction, TextView tvToptip, ImageView wechat) {
    // _localFieldCount tells ViewDataBinding how many observable sources this binding tracks; the
    // concrete class passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.ali = ali;
    this.company = company;
    this.etNum = etNum;
    this.ivAliSelect = ivAliSelect;
    this.ivBillIcon = ivBillIcon;
    this.ivCompanySelect = ivCompanySelect;
    this.ivCourse = ivCourse;
    this.ivWechatSelect = ivWechatSelect;
    this.layoutAliPay = layoutAliPay;
    this.layoutPayForCompany = layoutPayForCompany;
    this.layoutWechatPay = layoutWechatPay;
    this.llBuyPukHint = llBuyPukHint;
    this.llBuyTips = llBuyTips;
    this.rgBuyNum = rgBuyNum;
    this.rlBill = rlBill;
    this.rlRoot = rlRoot;
    this.titleBar = titleBar;
    // Registers the included title-bar binding with this parent so the parent can reach it for
    // rebinding and lifecycle changes.
    setContainedBinding(this.titleBar);
    this.tvAdd = tvAdd;
    this.tvBillInfo = tvBillInfo;
    this.tvBillInfoTip = tvBillInfoTip;
    this.tvBtnBuy = tvBtnBuy;
    this.tvBuyExplain = tvBuyExplain;
    this.tvBuyTips = tvBuyTips;
    this.tvCountPrice = tvCountPrice;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDollar = tvDollar;
    this.tvPayMethod = tvPayMethod;
    this.tvSubtraction = tvSubtraction;
    this.tvToptip = tvToptip;
    this.wechat = wechat;
  }

  /**
   * Abstract so the concrete class decides whether setting the view model triggers any rebinding.
   */
  public abstract void setCourseBuy(@Nullable BuyCourseEnterpriseVM courseBuy);

  @Nullable
  public BuyCourseEnterpriseVM getCourseBuy() {
    return mCourseBuy;
  }

  @NonNull
  public static ActivityBuyCourseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, then delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCourseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding instance created for it, cast to
    // this type.
    return ViewDataBinding.<ActivityBuyCourseEnterpriseBinding>inflateInternal(inflater, R.layout.activity_buy_course_enterprise, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyCourseEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyCourseEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityBuyCourseEnterpriseBinding>inflateInternal(inflater, R.layout.activity_buy_course_enterprise, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must be the root of this layout.
   */
  public static ActivityBuyCourseEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyCourseEnterpriseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind looks up the binding for this layout id; the cast assumes the view was
    // inflated from activity_buy_course_enterprise.
    return (ActivityBuyCourseEnterpriseBinding)bind(component, view, R.layout.activity_buy_course_enterprise);
  }
}
