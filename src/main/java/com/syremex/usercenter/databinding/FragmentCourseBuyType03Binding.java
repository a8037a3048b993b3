/*
 * Abstract binding for the fragment_course_buy_type03 layout: it exposes each view that has an id
 * as a public final field and holds the bindable courseBuy model. Every static inflate or bind
 * overload ends in ViewDataBinding's inflateInternal or bind with this layout resource. The
 * overloads without a component pass DataBindingUtil's default component. A concrete subclass
 * finds the views, passes them in through the constructor and implements setCourseBuy, while
 * getCourseBuy reads the shared mCourseBuy field.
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

import com.syremex.base.widget.TextviewStrike;
import com.syremex.base.widget.ViewPagerEx;
import com.syremex.base.widget.ViewpagerDotViewEx;
import com.syremex.base.widget.WebViewEx;
import com.syremex.course.frgviewmodel.CourseBuyFrgModelType03;
import com.syremex.usercenter.R;

public abstract class FragmentCourseBuyType03Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ali;

  @NonNull
  public final ImageView company;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView friend;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivAliSelect;

  @NonNull
  public final ImageView ivBillIcon;

  @NonNull
  public final ImageView ivCompanySelect;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final ImageView ivFriendSelect;

  @NonNull
  public final ImageView ivWechatSelect;

  @NonNull
  public final RelativeLayout layoutAliPay;

  @NonNull
  public final RelativeLayout layoutFriendPay;

  @NonNull
  public final RelativeLayout layoutPayForCompany;

  @NonNull
  public final RelativeLayout layoutWechatPay;

  @NonNull
  public final LinearLayout llBuyTips;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPayTop;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBill;

  @NonNull
  public final RelativeLayout rlDollar;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvBillInfo;

  @NonNull
  public final TextView tvBillInfoTip;

  @NonNull
  public final TextView tvBtnBuy;

  @NonNull
  public final TextView tvBuyExplain;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextviewStrike tvDollar;

  @NonNull
  public final TextView tvDollarDiscount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final ImageView tvSubtraction;

  @NonNull
  public final TextView txtPayType;

  @NonNull
  public final TextView txtSelectTip;

  @NonNull
  public final View viewSelectTip;

  @NonNull
  public final ViewPagerEx viewpagerBanner;

  @NonNull
  public final ViewpagerDotViewEx viewpagerDot;

  @NonNull
  public final WebViewEx webview;

  @NonNull
  public final ImageView wechat;

  @Bindable
  protected CourseBuyFrgModelType03 mCourseBuy;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields it should track. The
   * views are taken by position, so the subclass must pass them in exactly this parameter order; a
   * shift would put a view in the wrong field or fail its cast.
   */
  protected FragmentCourseBuyType03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ali, ImageView company, EditText etNum, ImageView friend, ImageView imgBack,
      ImageView ivAliSelect, ImageView ivBillIcon, ImageView ivCompanySelect, ImageView ivCourse,
      ImageView ivFriendSelect, ImageView ivWechatSelect, RelativeLayout layoutAliPay,
      RelativeLayout layoutFriendPay, RelativeLayout layoutPayForCompany,
      RelativeLayout layoutWechatPay, LinearLayout llBuyTips, LinearLayout llHeader,
      LinearLayout llPayTop, RelativeLayout rlBack, RelativeLayout rlBill, RelativeLayout rlDollar,
      RelativeLayout titleBar, TextView titleContent, ImageView tvAdd, TextView tvBillInfo,
      TextView tvBillInfoTip, TextView tvBtnBuy, TextView tvBuyExplain, TextView tvCountPrice,
      TextView tvCourseDesc, TextView tvCourseTitle, TextviewStrike tvDollar,
      TextView tvDollarDiscount, TextView tvRight, ImageView tvSubtraction, TextView txtPayType,
      TextView txtSelectTip, View viewSelectTip, ViewPagerEx viewpagerBanner,
      ViewpagerDotViewEx viewpagerDot, WebViewEx webview, ImageView wechat) {
    // The superclass must be set up first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ali = ali;
    this.company = company;
    this.etNum = etNum;
    this.friend = friend;
    this.imgBack = imgBack;
    this.ivAliSelect = ivAliSelect;
    this.ivBillIcon = ivBillIcon;
    this.ivCompanySelect = ivCompanySelect;
    this.ivCourse = ivCourse;
    this.ivFriendSelect = ivFriendSelect;
    this.ivWechatSelect = ivWechatSelect;
    this.layoutAliPay = layoutAliPay;
    this.layoutFriendPay = layoutFriendPay;
    this.layoutPayForCompany = layoutPayForCompany;
    this.layoutWechatPay = layoutWechatPay;
    this.llBuyTips = llBuyTips;
    this.llHeader = llHeader;
    this.llPayTop = llPayTop;
    this.rlBack = rlBack;
    this.rlBill = rlBill;
    this.rlDollar = rlDollar;
    this.titleBar = titleBar;
    this.titleContent = titleContent;
    this.tvAdd = tvAdd;
    this.tvBillInfo = tvBillInfo;
    this.tvBillInfoTip = tvBillInfoTip;
    this.tvBtnBuy = tvBtnBuy;
    this.tvBuyExplain = tvBuyExplain;
    this.tvCountPrice = tvCountPrice;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDollar = tvDollar;
    this.tvDollarDiscount = tvDollarDiscount;
    this.tvRight = tvRight;
    this.tvSubtraction = tvSubtraction;
    this.txtPayType = txtPayType;
    this.txtSelectTip = txtSelectTip;
    this.viewSelectTip = viewSelectTip;
    this.viewpagerBanner = viewpagerBanner;
    this.viewpagerDot = viewpagerDot;
    this.webview = webview;
    this.wechat = wechat;
  }

  /**
   * Left abstract so the concrete binding decides how a new model is stored and whether it marks
   * anything dirty.
   */
  public abstract void setCourseBuy(@Nullable CourseBuyFrgModelType03 courseBuy);

  /**
   * Returns null until setCourseBuy or setVariable has stored a model.
   */
  @Nullable
  public CourseBuyFrgModelType03 getCourseBuy() {
    return mCourseBuy;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, and uses the
   * default binding component.
   */
  @NonNull
  public static FragmentCourseBuyType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; inflateInternal inflates
   * R.layout.fragment_course_buy_type03 and returns the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseBuyType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBuyType03Binding>inflateInternal(inflater, R.layout.fragment_course_buy_type03, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static FragmentCourseBuyType03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the inflated root detached; the caller must add
   * it to a view tree.
   */
  @NonNull
  @Deprecated
  public static FragmentCourseBuyType03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseBuyType03Binding>inflateInternal(inflater, R.layout.fragment_course_buy_type03, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentCourseBuyType03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseBuyType03Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_course_buy_type03; the layout id passed
    // here lets the library pick the matching binding class.
    return (FragmentCourseBuyType03Binding)bind(component, view, R.layout.fragment_course_buy_type03);
  }
}
