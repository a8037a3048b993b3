/*
 * Declares the typed handle for the course purchase layout: one final field per view the screen
 * code reaches, a TitleBarNormalBinding for the included title bar, and one @Bindable view-model
 * slot. The constructor only copies references that a concrete subclass has already located, so
 * callers get a binding through the static inflate and bind helpers. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.activity_course_buy, and bind passes the same
 * layout id to the library. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Storing the view model is left to the subclass through
 * setCourseBuy.
 */
package com.syremex.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syremex.course.actviewmodel.CourseBuyActViewModel;
import com.syremex.usercenter.R;

/**
 * Abstract because the variable setter and the rebinding logic belong to the concrete binding that
 * the library creates for this layout.
 */
public abstract class ActivityCourseBuyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ali;
    @NonNull
    public final android.widget.ImageView company;
    @NonNull
    public final android.widget.EditText etNum;
    @NonNull
    public final android.widget.ImageView friend;
    @NonNull
    public final android.widget.ImageView ivAliSelect;
    @NonNull
    public final android.widget.ImageView ivBillIcon;
    @NonNull
    public final android.widget.ImageView ivCompanySelect;
    @NonNull
    public final android.widget.ImageView ivCourse;
    @NonNull
    public final android.widget.ImageView ivFriendSelect;
    @NonNull
    public final android.widget.ImageView ivWechatSelect;
    @NonNull
    public final android.widget.RelativeLayout layoutAliPay;
    @NonNull
    public final android.widget.RelativeLayout layoutFriendPay;
    @NonNull
    public final android.widget.RelativeLayout layoutPayForCompany;
    @NonNull
    public final android.widget.RelativeLayout layoutWechatPay;
    @NonNull
    public final android.widget.LinearLayout llBuyTips;
    @NonNull
    public final android.widget.LinearLayout llPayCompany;
    @NonNull
    public final android.widget.LinearLayout llTopTip;
    @NonNull
    public final android.widget.RadioGroup rgBuyNum;
    @NonNull
    public final android.widget.RelativeLayout rlBill;
    @NonNull
    public final com.syremex.base.widget.KeyboardLayout rlRoot;
    /**
     * This is not a view but the binding of the included title bar layout. Its views are reached
     * through it, and the subclass keeps it rebound together with this binding.
     */
    @NonNull
    public final com.syremex.base.databinding.TitleBarNormalBinding titleBar;
    @NonNull
    public final android.widget.TextView tvAdd;
    @NonNull
    public final android.widget.TextView tvBillInfo;
    @NonNull
    public final android.widget.TextView tvBillInfoTip;
    @NonNull
    public final android.widget.TextView tvBtnBuy;
    @NonNull
    public final android.widget.TextView tvBuyExplain;
    @NonNull
    public final android.widget.TextView tvCountPrice;
    @NonNull
    public final android.widget.TextView tvCourseDesc;
    @NonNull
    public final android.widget.TextView tvCourseTitle;
    @NonNull
    public final com.syremex.base.widget.TextviewStrike tvDollar;
    @NonNull
    public final android.widget.TextView tvDollarDiscount;
    @NonNull
    public final android.widget.TextView tvPayMethod;
    @NonNull
    public final android.widget.TextView tvSubtraction;
    @NonNull
    public final android.widget.TextView tvToptip;
    @NonNull
    public final com.syremex.base.widget.WebViewEx webview;
    @NonNull
    public final android.widget.ImageView wechat;
    /**
     * Null until setCourseBuy stores a value. Subclasses write it directly and getCourseBuy reads
     * it back unchanged.
     */
    @Bindable
    protected CourseBuyActViewModel mCourseBuy;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and it is passed
     * straight to ViewDataBinding. The other arguments must arrive in exactly this order, because
     * each one is assigned to the field of the same name.
     */
    protected ActivityCourseBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ali
        , android.widget.ImageView company
        , android.widget.EditText etNum
        , android.widget.ImageView friend
        , android.widget.ImageView ivAliSelect
        , android.widget.ImageView ivBillIcon
        , android.widget.ImageView ivCompanySelect
        , android.widget.ImageView ivCourse
        , android.widget.ImageView ivFriendSelect
        , android.widget.ImageView ivWechatSelect
        , android.widget.RelativeLayout layoutAliPay
        , android.widget.RelativeLayout layoutFriendPay
        , android.widget.RelativeLayout layoutPayForCompany
        , android.widget.RelativeLayout layoutWechatPay
        , android.widget.LinearLayout llBuyTips
        , android.widget.LinearLayout llPayCompany
        , android.widget.LinearLayout llTopTip
        , android.widget.RadioGroup rgBuyNum
        , android.widget.RelativeLayout rlBill
        , com.syremex.base.widget.KeyboardLayout rlRoot
        , com.syremex.base.databinding.TitleBarNormalBinding titleBar
        , android.widget.TextView tvAdd
        , android.widget.TextView tvBillInfo
        , android.widget.TextView tvBillInfoTip
        , android.widget.TextView tvBtnBuy
        , android.widget.TextView tvBuyExplain
        , android.widget.TextView tvCountPrice
        , android.widget.TextView tvCourseDesc
        , android.widget.TextView tvCourseTitle
        , com.syremex.base.widget.TextviewStrike tvDollar
        , android.widget.TextView tvDollarDiscount
        , android.widget.TextView tvPayMethod
        , android.widget.TextView tvSubtraction
        , android.widget.TextView tvToptip
        , com.syremex.base.widget.WebViewEx webview
        , android.widget.ImageView wechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ali = ali;
        this.company = company;
        this.etNum = etNum;
        this.friend = friend;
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
        this.llPayCompany = llPayCompany;
        this.llTopTip = llTopTip;
        this.rgBuyNum = rgBuyNum;
        this.rlBill = rlBill;
        this.rlRoot = rlRoot;
        this.titleBar = titleBar;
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
        this.tvPayMethod = tvPayMethod;
        this.tvSubtraction = tvSubtraction;
        this.tvToptip = tvToptip;
        this.webview = webview;
        this.wechat = wechat;
    }

    /**
     * The concrete binding implements this and decides whether storing the view model also marks
     * anything for rebinding.
     */
    public abstract void setCourseBuy(@Nullable CourseBuyActViewModel CourseBuy);
    @Nullable
    public CourseBuyActViewModel getCourseBuy() {
        return mCourseBuy;
    }

    @NonNull
    public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCourseBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_buy, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the default component, so the result has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCourseBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the views come back detached and without parent-supplied
        // layout parameters.
        return (ActivityCourseBuyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_course_buy, null, false, component);
    }
    /**
     * view is expected to be the root of an inflated activity_course_buy tree, around which the
     * library builds the concrete binding.
     */
    public static ActivityCourseBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCourseBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // Same lookup as above with a caller-chosen component, cast to this type because the
        // layout id is this class's layout.
        return (ActivityCourseBuyBinding)bind(component, view, R.layout.activity_course_buy);
    }
}
