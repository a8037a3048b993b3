/*
 * Runs the screen where a user buys a course for personal study, or buys redeem codes or points to
 * give away, from loading the product to handing off payment. Enrollment or study-tour checks may
 * first send the user to a web page. Only a successful return from that page, or an already
 * complete enrollment, loads the course detail and builds the page. The chosen quantity and
 * payment method feed an order request, and the result then goes to a payment screen, a
 * company-pay web page or a friend-share dialog. Pay results come back through onActivityResult
 * and the order-status callbacks, which route to a success page, a processing page or a retry
 * dialog.
 */
package com.syremex.course.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.OnKeyboardListener;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.CourseDetail;
import com.syremex.base.model.course.GoodsInfoConfig;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.login.CompanyBean;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.order.OrderStatus;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.base.utils.GlideUtils;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.MapUtil;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.utils.alidatahub.builder.AliDataHubNewEventBuilder;
import com.syremex.base.webview.BuyDescWebTool;
import com.syremex.base.webview.WebTools;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.DialogFriendPay;
import com.syremex.base.widget.dialog.MakeBillDialog;
import com.syremex.base.widget.dialog.ProgressBarDialog;
import com.syremex.base.widget.dialog.QueryPayStateDialog;
import com.syremex.course.actviewmodel.CourseBuyActViewModel;
import com.syremex.usercenter.BR;
import com.syremex.usercenter.R;
import com.syremex.usercenter.databinding.ActivityCourseBuyBinding;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CourseBuyAct extends BaseActivity<ActivityCourseBuyBinding, CourseBuyActViewModel> implements CourseBuyActViewModel.CourseBuyListener {

    /**
     * Null until the detail request succeeds; the enrollment callbacks use that null to tell a
     * first build of the page from a later check.
     */
    private CourseDetail courseDetail;
    /**
     * Quantity presets from the course's card pack rules, kept in the same order as the chips in
     * rgBuyNum so an index in one selects the view in the other.
     */
    private List<Integer> listNum;
    /**
     * Order number from the last pay result, reused whenever the order status is queried again.
     */
    private String orderNo;
    /**
     * Set once the user picks "query later" in the failure dialog, so the next failed status query
     * closes the screen instead of asking again.
     */
    private boolean _isClickNotBuy = false;
    private int orderId;
    private String billId;
    private String billType;
    /**
     * Marks a text change made by addOrSubtraction itself, so the text watcher skips the clamp
     * step for that one change and does not loop back into it.
     */
    private boolean isFixInputText = false;
    /**
     * Upper bound on the quantity field; a typed 600 is rewritten to 500.
     */
    private static final int maxCount = 500;
    /**
     * Lower bound on the quantity, raised in init to the course's first-buy count when that is
     * larger.
     */
    private int minCount = 1;
    /**
     * Company that will own the purchase, or null when none is ticked; payment is blocked while
     * the company list is shown and this is null.
     */
    private CompanyBean buyWithCompany;
    /**
     * 是否是兑换码购买
     */
    private boolean isPuk = false;

    /**
     * 课程 id
     */
    private int skuId;

    /**
     * 公共参数
     */
    private Bundle intentParams;
    /**
     * 活动弹出购买窗 顶部 margin
     */
    private int activityTopMargin;
    /**
     * When true, popup mode gives the title bar a background with rounded top corners instead of a
     * flat colour.
     */
    private boolean topRadius;

    /**
     * Reads the launch extras; a positive topMargin in the params bundle switches the whole screen
     * into popup mode.
     */
    @Override
    protected void loadParas() {
        super.loadParas();
        skuId = getIntent().getIntExtra("skuId", 0);
        isPuk = getIntent().getBooleanExtra("isPuk", false);
        intentParams = getIntent().getBundleExtra("params");
        if (intentParams != null) {
            activityTopMargin = intentParams.getInt("topMargin", 0);
            topRadius = intentParams.getBoolean("topRadius", false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_buy;
    }

    /**
     * Builds the view model with this activity, which also implements the listener that receives
     * order-status results.
     */
    @Override
    protected CourseBuyActViewModel createViewModel() {
        return new CourseBuyActViewModel(this, this);
    }

    /**
     * Closes on codes 3004, 3003 and 3005 in any mode, but on 3102 only in popup mode, because the
     * && binds before the || chain.
     */
    @Override
    public void onMessageEvent(MessageEvent msg) {
        super.onMessageEvent(msg);
        if (msg == null) return;
        //最外层空白点击
        if (activityTopMargin > 0 && msg.getCode() == 3102
                || msg.getCode() == 3004
                || msg.getCode() == 3003
                || msg.getCode() == 3005) {
            finish();
        }
    }

    @Override
    protected int getVariableId() {
        return BR.courseBuy;
    }

    /**
     * 购买类型
     */
    private int payMethod = -1;
    /**
     * Current total in the smallest price unit, the unit price times the quantity; getPriceCount
     * divides it by 100 for display.
     */
    private int _countPrice;
    /**
     * Enter-page analytics event; posted once after the first detail load and then cleared, so a
     * retried load does not post it again.
     */
    private AliDataHubNewEventBuilder builder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no product id there is nothing to buy, so the generic buy route is opened with id 0
        // and this screen closes.
        if (skuId == 0) {
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, 0, isPuk, intentParams);
            finish();
            return;
        }
        builder = AliDataHubUtil.makeChannelParams(getIntent())
                .setP_4_current_page("BUY_CODE_PAGE")
                .setP_3_act_class("ENTER");
        // Page setup does not start here; it starts only after the enrollment check succeeds,
        // directly or through onActivityResult.
        checkEnroll();
    }

    /**
     * Shows the root view, applies popup or full-screen styling, and then starts the course detail
     * request.
     */
    private void initUI() {
        binding.rlRoot.setVisibility(View.VISIBLE);
        // Popup mode pushes the title bar down by the given margin, and a tap on the dimmed area
        // outside closes this screen.
        if (activityTopMargin > 0) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.titleBar.getLayoutParams();
            marginLayoutParams.topMargin = activityTopMargin;
            // Posts 3102 before finishing so that other listeners for that code, which close only
            // in popup mode, close too.
            binding.rlRoot.setOnClickListener(view -> {
                EventBusUtils.post(new MessageEvent<>(3102));
                finish();
            });
            if (topRadius) {
                binding.titleBar.titleBar.setBackgroundResource(R.drawable.bg_f6_round_top_12);
            } else {
                binding.titleBar.titleBar.setBackgroundResource(R.color.f6f6f6);
            }
        } else {
            // Full-screen mode uses a white status bar with dark icons and the app theme instead
            // of the popup styling.
            mImmersionBar = ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(com.syremex.base.R.color.white)
                    .statusBarDarkFont(true, 0.5f);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mImmersionBar.init();
            setTheme(R.style.AppTheme);
        }
        binding.titleBar.rlBack.setOnClickListener(view -> {
            finish();
        });
        getCourseDetail();
    }

    /**
     * Adds one tickable row per company to llPayCompany and wires it so at most one row is ticked
     * at a time.
     */
    private void initChooseCompanyView(CompanyBean companyBean) {
        int height = ScreenUtil.dip2px(_this, 48);
        int w_h = ScreenUtil.dip2px(_this, 16);
        int padding = ScreenUtil.dip2px(_this, 10);
        int padding1 = ScreenUtil.dip2px(_this, 0.5f);

        // The row is built in code: company name on the left, a radio-style icon on the right, and
        // a thin divider along the bottom.
        RelativeLayout rl_item = new RelativeLayout(_this);
        rl_item.setPadding(padding, 0, padding, 0);
        LinearLayout.LayoutParams params_rl = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height);

        TextView tv = new TextView(_this);
        RelativeLayout.LayoutParams params_tv = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_tv.addRule(RelativeLayout.CENTER_VERTICAL);
        params_tv.rightMargin = ScreenUtil.dip2px(_this, 20);
        tv.setTextSize(14);
        tv.setTextColor(0xff333333);
        tv.setText(companyBean.getCompanyName());
        rl_item.addView(tv, params_tv);

        ImageView selectIcon = new ImageView(_this);
        RelativeLayout.LayoutParams params_selectIcon = new RelativeLayout.LayoutParams(w_h, w_h);
        params_selectIcon.addRule(RelativeLayout.CENTER_VERTICAL);
        params_selectIcon.addRule(RelativeLayout.ALIGN_PARENT_END);
        selectIcon.setImageResource(R.drawable.bg_radio_style);
        // The company object is the icon's tag, so a later click can find the previously ticked
        // icon with findViewWithTag.
        selectIcon.setTag(companyBean);
        rl_item.addView(selectIcon, params_selectIcon);

        View line = new View(_this);
        line.setBackgroundColor(0xffe5e5e5);
        RelativeLayout.LayoutParams params_line = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, padding1);
        params_line.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        rl_item.addView(line, params_line);

        // Clicking a ticked row unticks it and clears the choice; clicking another row unticks the
        // old icon first, keeping the choice single.
        rl_item.setOnClickListener(v -> {
            if (selectIcon.isSelected()) {
                selectIcon.setSelected(false);
                buyWithCompany = null;
            } else {
                // Looks up the old icon by the company currently chosen; when nothing is chosen
                // the lookup finds no view and nothing is unticked.
                View old = binding.llPayCompany.findViewWithTag(buyWithCompany);
                if (old != null) old.setSelected(false);
                selectIcon.setSelected(true);
                buyWithCompany = companyBean;
            }
        });

        binding.llPayCompany.addView(rl_item, params_rl);
        // Pre-ticks the company that matches the course's company id by simulating a click, which
        // also sets buyWithCompany.
        if (companyBean.getCompanyId() == courseDetail.getCompanyId()) {
            rl_item.performClick();
        }

    }

    /**
     * Appends a note under the company list saying the bought points go to the chosen company and
     * an admin must assign access.
     */
    private void initChooseCompanyView_tips() {
        int w_h = ScreenUtil.dip2px(_this, 16);
        int padding = ScreenUtil.dip2px(_this, 10);
        LinearLayout ll = new LinearLayout(_this);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setPadding(padding, 0, padding, 0);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = padding;
        ImageView icon = new ImageView(_this);
        LinearLayout.LayoutParams params_icon = new LinearLayout.LayoutParams(w_h, w_h);
        params_icon.topMargin = padding;
        icon.setImageResource(R.drawable.group_ooh_icon);

        TextView tv = new TextView(_this);
        LinearLayout.LayoutParams params_tv = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params_tv.leftMargin = ScreenUtil.dip2px(_this, 6);
        params_tv.topMargin = (int) (padding * 0.8f);
        tv.setTextSize(14);
        tv.setTextColor(0xff6c431e);
        tv.setText("温馨提示：请选择当前所在企业，支付成功后课程点数将归属到该企业下，购买后请管理员登录企业后台分配课程权限。");

        ll.addView(icon, params_icon);
        ll.addView(tv, params_tv);
        binding.llPayCompany.addView(ll, params);
    }

    /**
     * 检查是否报名完全
     */
    private void checkEnroll() {
        // The progress dialog stays up until one of the callbacks below closes it; a failure shows
        // the error and closes the screen.
        ProgressBarDialog.show(_this);
        // Code purchases check the goods config instead of enrollment; a study-tour product opens
        // its join page and waits for that page's result.
        if (isPuk) {
            viewModel.goodsInfoConfig(skuId, new ResponseObserver<GoodsInfoConfig>() {
                @Override
                public void onSuccess(GoodsInfoConfig goodsInfoConfig) {
                    ProgressBarDialog.disMiss();
                    // Study-tour flag 1 opens the join URL with the goods id added, using
                    // requestCode, so onActivityResult decides whether to continue.
                    if (goodsInfoConfig.getStudyTourFlag() == 1) {
                        WebViewActivity.open(_this,
                                ConstantUrl.customUrl.put("goodsId", skuId).url(goodsInfoConfig.getStudyTourJoinUrl()),
                                null, requestCode);
                    } else {
                        initUI();
                    }
                }

                @Override
                public void onFail(RxError e) {
                    ProgressBarDialog.disMiss();
                    ToastUtil.showToast(BaseApplication._application, e.getMes());
                    finish();
                }
            });
        } else {
            // Course purchases check enrollment status; the progress dialog shown above is closed
            // inside that check.
            checkEnrollStatus();
        }
    }

    /**
     * Request code for the enrollment or study-tour web page; a RESULT_OK return builds the page
     * and any other result closes the screen.
     */
    private int requestCode = 2;

    /**
     * Asks whether the user has finished enrollment for this product; type 1 is passed through as
     * the view model expects it.
     */
    private void checkEnrollStatus() {
        //检查是否报名
        viewModel.checkEnrollStatus(skuId, 1, new ResponseObserver<CheckEnrollStatusInfo>() {
            @Override
            public void onSuccess(CheckEnrollStatusInfo checkEnrollStatusInfo) {
                ProgressBarDialog.disMiss();
                // Enrolled: build the page only when no detail is loaded yet; when init calls this
                // again for points, success changes nothing.
                if (checkEnrollStatusInfo.isStatus()) {
                    if (courseDetail == null) {
                        initUI();
                    }
                } else {
                    // Not enrolled: opens the enrollment form, marked "popbuy" in popup mode, and
                    // the result returns through requestCode.
                    WebViewActivity.open(_this, checkEnrollStatusInfo.getEnrollFormUrl(), activityTopMargin > 0 ? "popbuy" : null, requestCode);
                }
            }

            @Override
            public void onFail(RxError e) {
                ProgressBarDialog.disMiss();
                ToastUtil.showToast(BaseApplication._application, e.getMes());
                finish();
            }
        });
    }

    /**
     * Loads the course detail for skuId; success hands it to init, and failure shows an error view
     * whose retry runs this again.
     */
    private void getCourseDetail() {
        showProgressBar();
        viewModel.getCourseDetail(skuId, new ResponseObserver<CourseDetail>() {
            @Override
            public void onSuccess(CourseDetail courseDetail) {
                hideBaseFrameView();
                init(courseDetail);
                // Sends the enter-page event with goods id and buy type; buy type is read from
                // courseDetail, which init has set by this point.
                if (courseDetail != null && builder != null) {
                    builder.putP_25_params(MapUtil.getInstance()
                            .put("goods_id", String.valueOf(skuId))
                            .put("buy_type", getBuyType())
                            .put("activity_id", "app").end()).post();
                    builder = null;
                }
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                showErrorView(e.getErrorCode(), view -> getCourseDetail());
            }
        });

    }

    /**
     * Maps the purchase to an analytics label: points when the course is sold as points, otherwise
     * redeem code or course by isPuk, and empty before any detail loads.
     */
    private String getBuyType() {
        if (courseDetail != null) {
            if (courseDetail.isBuyPoint()) {
                return "点数";
            } else {
                return isPuk ? "兑换码" : "课程";
            }
        }
        return "";
    }

    /**
     * Builds the page from the loaded detail; a null detail falls back to the generic buy route,
     * as a missing sku does.
     */
    private void init(CourseDetail detail) {

        if (detail == null) {
            RepositoryFactory.getLoginContext(context).toBuyCourseAct(context, 0, isPuk, intentParams);
            finish();
            return;
        }
        courseDetail = detail;
        // Raises the minimum quantity to the first-buy count, e.g. a first-buy count of 3 makes 3
        // the floor for every later clamp.
        minCount = Math.max(detail.getFirstBuyFlagNum(), minCount);
        binding.llTopTip.setVisibility(courseDetail.isCourseVip() ? View.GONE : View.VISIBLE);
        // The tip text depends on isPuk first and then on whether the course is sold as points.
        binding.tvToptip.setText(!isPuk ? "温馨提示：购买课程仅限自己学习" :
                courseDetail.isBuyPoint() ? "温馨提示: 购买点数将直接到当前所属企业账户中" : "温馨提示：购买兑换码可赠好友学习");
        String titleString;
        // Goods type 2 gets year-course titles; other types pick course, points or redeem code
        // from isPuk and isBuyPoint.
        if (courseDetail.getGoodsType() == 2) {
            if (!isPuk) {
                titleString = "购买年课";
            } else {
                titleString = "送好友星澜年课";
            }
        } else {
            if (!isPuk) {
                titleString = "购买课程";
            } else {
                if (courseDetail.isBuyPoint()) {
                    titleString = "购买点数";
                } else {
                    titleString = "购买兑换码";
                }
            }
        }
        binding.titleBar.titleContent.setText(titleString);
        // Order matters: initView creates listNum and sets the starting quantity before
        // initBulkBuy adds the text watcher, so that first setText skips the watcher, and
        // setNumberForBuy then fills listNum.
        initView();
        initListener();
        initBulkBuy();
        // Preset chips come from the course's card pack rules and appear only for code purchases.
        setNumberForBuy(courseDetail.getCardPackRules());
        // Sale crowd 2 or 3 shows the company picker, but only when the logged-in user belongs to
        // at least one company.
        if (courseDetail.getSaleCrowd() == 2 || courseDetail.getSaleCrowd() == 3) {
            if (LoginUserPreferences.getUser().getCompanyInfoVOList() != null && LoginUserPreferences.getUser().getCompanyInfoVOList().size() > 0) {
                for (CompanyBean companyBean : LoginUserPreferences.getUser().getCompanyInfoVOList()) {
                    initChooseCompanyView(companyBean);
                }
                initChooseCompanyView_tips();
                binding.llPayCompany.setVisibility(View.VISIBLE);
            } else {
                binding.llPayCompany.setVisibility(View.GONE);
            }
        } else {
            binding.llPayCompany.setVisibility(View.GONE);
        }

        // Points purchases check enrollment again now that the detail is loaded; courseDetail is
        // set, so success does not rebuild the page.
        if (titleString.equals("购买点数")) {
            ProgressBarDialog.show(_this);
            checkEnrollStatus();
        }
    }

    /**
     * Maps each payment row to a payMethod code (0 WeChat, 1 Alipay, 3 company pay, 8 friend pay)
     * and wires the buy button.
     */
    private void initListener() {
        // Each row clears all four ticks before ticking itself, so only one method is shown as
        // chosen.
        binding.layoutWechatPay.setOnClickListener(view -> {
            resetSelect();
            binding.ivWechatSelect.setSelected(true);
            this.payMethod = 0;
            binding.tvBtnBuy.setEnabled(true);
        });
        binding.layoutAliPay.setOnClickListener(view -> {
            resetSelect();
            binding.ivAliSelect.setSelected(true);
            payMethod = 1;
            binding.tvBtnBuy.setEnabled(true);
        });

        binding.layoutPayForCompany.setOnClickListener(view -> {
            resetSelect();
            binding.ivCompanySelect.setSelected(true);
            payMethod = 3;
            binding.tvBtnBuy.setEnabled(true);
        });
        binding.layoutFriendPay.setOnClickListener(v -> {
            resetSelect();
            binding.ivFriendSelect.setSelected(true);
            payMethod = 8;
            binding.tvBtnBuy.setEnabled(true);
        });
        // Reports the click, runs the payment checks and order flow, and then posts the
        // confirm-pay analytics event.
        binding.tvBtnBuy.setOnClickListener(view -> {
            AliDataHubUtil.report("CLICK_COMFIRM_BUY", "user", "点击 \"确定购买\"",
                    "/course/res?course_id=" + courseDetail.getCourseId());
            toPayMoney();
            AliDataHubUtil.makeChannelParams(getIntent())
                    .setConventional("BUY_CODE_PAGE", "CLICK", "PAY_CONFIRM", "")
                    .setP_6_click_target_value("确认支付")
                    .putP_25_params(
                            MapUtil.getInstance()
                                    .put("goods_id", String.valueOf(skuId))
                                    .put("buy_type", getBuyType())
                                    .put("activity_id", "app").end()).post();
        });

        // Selects WeChat as the default method, which also enables the buy button.
        binding.layoutWechatPay.performClick();

    }

    /**
     * Validates and prepares before ordering: WeChat must be installed, and a course purchase is
     * refused if the user already has access.
     */
    private void toPayMoney() {
        // The install check applies only when WeChat (method 0) is chosen.
        if (payMethod == 0 && !WechatShare.isInstalledWechat(_this)) {
            ToastUtil.showToast(context, "请先安装微信");
        } else {
            // Created on demand so the pay and success screens always get a bundle to carry
            // goodsTotal and billId.
            if (intentParams == null)
                intentParams = new Bundle();
            // Stores the quantity for later screens, never below minCount; an empty or unparsable
            // field falls back to minCount.
            intentParams.putInt("goodsTotal", Math.max(StringUtils.toInt(binding.etNum.getText().toString(), minCount), minCount));
            // The invoice id is added only after the invoice dialog has returned one.
            if (!StringUtils.isEmpty(billId)) //开票id
                intentParams.putString("billId", billId);
            // Code purchases may be bought again; for a course, getIsHasCourseAuth() of 1 means
            // the user already has it.
            if (isPuk) {
                payByDifferentPayMethod();
            } else {//购买非puk
                if (courseDetail.getIsHasCourseAuth() == 1) {
                    ToastUtil.showToast(context, "你已购买此课程，无需再次购买");
                } else {
                    payByDifferentPayMethod();
                }
            }
        }
    }

    /**
     * Unticks all four payment-method icons; each method's click handler calls this before ticking
     * its own.
     */
    private void resetSelect() {
        binding.ivAliSelect.setSelected(false);
        binding.ivWechatSelect.setSelected(false);
        binding.ivCompanySelect.setSelected(false);
        binding.ivFriendSelect.setSelected(false);
    }

    /**
     * Sets the starting quantity and the invoice action, and fills title, description, prices and
     * cover from the loaded detail.
     */
    private void initView() {
        binding.etNum.setText(String.valueOf(minCount));
        // Created here because init calls this before setNumberForBuy, which clears and fills the
        // list.
        listNum = new ArrayList<>();

        // The invoice dialog gets the current total, course id and goods id; its callback keeps
        // the bill id and type and shows the summary text.
        binding.rlBill.setOnClickListener(view -> {
            AliDataHubUtil.report("CLICK_WRITE_RECEIPT", "user", "点击开票信息",
                    "/course/res?course_id=" + courseDetail.getCourseId());
            new MakeBillDialog()
                    .setTopMargin(activityTopMargin)
                    .setUrl(ConstantUrl.addInvoiceCommon.put("isfrom", "app").put("payMoney", getPriceCount())
                            .put("courseId", courseDetail.getCourseId())
                            .put("goodsId", courseDetail.getId())
                            .url())
                    .setCallback((billId, billType, write) -> {
                        this.billId = billId;
                        this.billType = billType;
                        binding.tvBillInfo.setText("" + write);
                    })
                    .show(getSupportFragmentManager(), "bill");
        });
        // The promotion price is shown, and the sale price struck through, only when a promotion
        // exists and the purchase is not a redeem-code purchase of a non-points course.
        if (courseDetail != null) {
            binding.tvCourseTitle.setText(courseDetail.getGoodsName());
            binding.tvCourseDesc.setText(courseDetail.getCourseSubtitle());
            SpannableStringBuilder priceString = StringUtils.formatPrice(courseDetail.getSalePrice());
            if (courseDetail.getPromotionPrice() > 0 && (!isPuk || courseDetail.isBuyPoint())) {
                binding.tvDollar.setDrawLine(true);
                binding.tvDollarDiscount.setVisibility(View.VISIBLE);
                SpannableStringBuilder pricePrm = StringUtils.formatPrice(courseDetail.getPromotionPrice(), 1f);
                binding.tvDollarDiscount.setText(pricePrm);
            } else {
                binding.tvDollarDiscount.setVisibility(View.GONE);
            }
            binding.tvDollar.setText(priceString);
            // Shows the first total for the starting quantity; the quantity field's text watcher
            // is not yet attached here.
            setPriceCount(minCount);
            GlideUtils.getInstance(context).setImage(courseDetail.getCourseImgUrl()).setRoundTransformation().setPlaceholder(R.drawable.ic_default_square).setError(R.drawable.ic_default_square).into(binding.ivCourse);
        }
        //加载富文本
        BuyDescWebTool.loadDesc(_this, binding.webview, courseDetail.getId());
    }

    /**
     * Handles two returns: the enrollment or study-tour page (requestCode) and the payment screen
     * (code 100), whose data carries status, orderId and orderNo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("dbg", "-----------requestCode == " + requestCode + "----resultCode == " + resultCode);
        // Returning without RESULT_OK from the enrollment or study-tour page means the user may
        // not buy, so the screen closes.
        if (requestCode == this.requestCode) {
            if (resultCode == RESULT_OK) {
                if (courseDetail == null) {
                    initUI();
                }
            } else {
                finish();
            }
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            String status = data.getStringExtra("status");
            orderId = data.getIntExtra("orderId", 0);
            orderNo = data.getStringExtra("orderNo");
            switch (status) {
                case "success":
                    // "success" confirms the order with the server before routing; the dialog's
                    // failure turns into getOrderFail with a local -123 error.
                    new QueryPayStateDialog(_this, orderNo, new QueryPayStateDialog.QueryPayStateListener() {

                        @Override
                        public void onSuccessed(OrderStatus data) {
                            getOrderSuccess(data, orderNo);
                        }

                        @Override
                        public void onFailed() {
                            getOrderFail(new RxError(-123, "查询失败"));
                        }
                    }).show(getSupportFragmentManager(), "payState");
                    break;

                // The order could not be created; shows the message sent back, or a default text
                // when there is none.
                case "offline":
                    String mes = data.getStringExtra("mes");
                    ToastUtil.showToast(context, mes == null ? "生成订单失败" : mes);
                    break;
                case "cancel":
                case "error":
                    // Popup mode only shows a short toast; full-screen mode offers to leave for
                    // the order list or to stay and pay again.
                    if (activityTopMargin > 0) {
                        ToastUtil.showToast(_this, "支付失败");
                        return;
                    }
                    // "Look again" opens the order list and closes; "buy again" only reports the
                    // click and keeps this screen open to retry.
                    CustomDialog.newInstance()
                            .setTitle(getString(R.string.pay_faile))
                            .setNegativeButton(getString(R.string.look_again), view -> {
                                reportPayErrorPop("back_course_details_page");
                                AliDataHubUtil.report("CLICK_FAIL_ORTHER", "user",
                                        "点击 \"在看看课程\"",
                                        "/course/res?course_id=" + courseDetail.getCourseId());
                                //跳转到订单列表
                                ConstantUrl.orderList.open(_this);
                                finish();
                            })
                            .setPositiveButton(getString(R.string.buy_again), view -> {
                                reportPayErrorPop("back_repay_click");
                                AliDataHubUtil.report("CLICK_FAIL_AGAIN", "user",
                                        "点击 \"重新购买\"",
                                        "/course/res?course_id=" + courseDetail.getCourseId());
                            })
                            .show(getSupportFragmentManager(), "");
                    reportPayErrorPop("pay_failed_page");
                    break;
            }
        }
    }

    @Override
    public void initWindow() {
        // The immersion bar here also resizes for the keyboard, and its listener tidies the
        // quantity field when the keyboard hides.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.syremex.base.R.color.transparent)
                .statusBarDarkFont(true, 0.5f)
                .keyboardEnable(true)
                .setOnKeyboardListener(new OnKeyboardListener() {
                    @Override
                    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                        // When the keyboard hides, focus moves to the buy button, and a quantity
                        // at or below minCount is rewritten to minCount, e.g. an empty field
                        // becomes the minimum.
                        if (!isPopup) {
                            binding.etNum.clearFocus();
                            binding.tvBtnBuy.requestFocus();
                            if (StringUtils.toInt(binding.etNum.getText().toString(), minCount) <= minCount) {
                                binding.etNum.setText(String.valueOf(minCount));
                            }
                        }
                    }
                });
        mImmersionBar.init();
    }

    /**
     * Routes on the confirmed order status: 2 opens the success page, 1 opens the processing page,
     * and any other value offers a retry.
     */
    @Override
    public void getOrderSuccess(OrderStatus data, String orderNo) {
        hideProgressBar();
        // Status 2 passes the goods id, order number, purchase kind (2 for code, 1 for course) and
        // the intent params with topMargin added.
        if (data.getOrderStatus() == 2) {
            //支付成功
            Bundle bundle = data.getIntentParams(intentParams);
            bundle.putInt("topMargin", activityTopMargin);
            RepositoryFactory.getLoginContext(context).toBuySuccessed(context,
                    StringUtils.toInt(data.getGoodsId(), 0),
                    data.getOrderNo(), isPuk ? 2 : 1,
                    bundle);
            finish();
        } else if (data.getOrderStatus() == 1) {
            // Status 1 opens the processing page with the fee, order ids, purchase kind and popup
            // flag, then closes this screen.
            ARouter.getInstance().build("/base/main/pay/PaymentProcessStatusActivity")
                    .withString("orderFee", String.valueOf(data.getOrderFee()))
                    .withString("orderNo", orderNo)
                    .withInt("orderId", orderId)
                    .withBoolean("isPuk", isPuk)
                    .withBundle("intentParams", intentParams)
                    .withBoolean("isPopBuy", activityTopMargin > 0 ? true : false)
                    .navigation();
            finish();
        } else {
            //查询失败
            showBuyFailDialog();
        }

    }

    /**
     * Any failure to get the order status uses the same retry dialog as an unknown status.
     */
    @Override
    public void getOrderFail(RxError e) {
        hideProgressBar();
        showBuyFailDialog();
    }

    /**
     * Asks whether the user has paid and lets them query again; after "later" has been picked
     * once, the next failure closes the screen.
     */
    private void showBuyFailDialog() {
        if (_isClickNotBuy) {
            finish();
            return;
        }

        // Both buttons query the same orderNo again through the view model.
        CustomDialog.newInstance()
                .setTitle(getString(R.string.have_you_pay))
                .setMessage(getString(R.string.query_order_fail))
                .setNegativeButton(getString(R.string.query_order_later), view -> {
                    // Sets the flag before querying, so if this query fails too, showBuyFailDialog
                    // finishes instead of asking again.
                    _isClickNotBuy = true;
                    showProgressBar();
                    viewModel.getOrderStatus(orderNo);
                })
                .setPositiveButton(getString(R.string.query_order_again), view -> {
                    showProgressBar();
                    viewModel.getOrderStatus(orderNo);
                })
                .show(getSupportFragmentManager(), "");
    }

    /**
     * Only code purchases can change the quantity; for a course purchase the buttons and field are
     * disabled, so the quantity stays at minCount.
     */
    private void initBulkBuy() {
        if (isPuk) {
            // When the root reports the keyboard closed (state -2), the quantity is clamped with
            // isHideBoard true, which raises too-low values to minCount.
            binding.rlRoot.setOnkbdStateListener((keyBoardState, visibleBottom) -> {
                if (keyBoardState == -2) { //键盘关闭
                    addOrSubtraction(0, true);
                    binding.etNum.clearFocus();
                    binding.tvBtnBuy.requestFocus();
                }
            });
            binding.tvSubtraction.setSelected(true);
            binding.tvAdd.setSelected(true);
            // Minus lowers the quantity by one and clamps up to minCount at once; plus raises it
            // by one and clamps only at maxCount.
            binding.tvSubtraction.setOnClickListener(view -> {
                addOrSubtraction(-1, true);
            });
            binding.tvAdd.setOnClickListener(view -> {
                addOrSubtraction(1, false);
            });

            // Every edit resets the preset highlight and re-highlights a matching chip, then
            // clamps the value unless addOrSubtraction made the edit.
            binding.etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs before the flag check, so chip highlighting stays in step even with
                    // text that addOrSubtraction wrote itself.
                    resetStatus();
                    matchBuyNum(StringUtils.isEmpty(s.toString()) ? 0 : StringUtils.toInt(s.toString().trim(), 0));
                    // Clears the one-shot flag and stops here, which avoids a second clamp and a
                    // setText loop.
                    if (isFixInputText) {
                        isFixInputText = false;
                        return;
                    }
                    // A typed value is clamped with isHideBoard false, so a value below minCount
                    // is left alone while typing and fixed when the keyboard closes.
                    addOrSubtraction(0, false);
                }
            });

        } else {
            // Course purchases keep the minus and plus buttons unclickable and the quantity field
            // non-focusable.
            binding.tvSubtraction.setClickable(false);
            binding.tvSubtraction.setSelected(false);

            binding.tvAdd.setClickable(false);
            binding.tvAdd.setSelected(false);

            binding.etNum.setEnabled(false);
            binding.etNum.setFocusable(false);
            binding.etNum.setFocusableInTouchMode(false);
        }
    }

    /**
     * Highlights the chip whose preset equals num; with repeated presets only the first match is
     * used, and a value with no preset changes nothing.
     */
    private void matchBuyNum(int num) {
        if (listNum.contains(num)) {
            int index = listNum.indexOf(num);
            binding.rgBuyNum.getChildAt(index).setSelected(true);
        }
    }

    /**
     * Formats _countPrice for the invoice page, e.g. 12345 becomes "123.45" and 500 becomes
     * "5.00", rounding half up to two places.
     */
    private String getPriceCount() {
        BigDecimal a = new BigDecimal(_countPrice);
        a = a.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);
        DecimalFormat decimalFormat = new DecimalFormat("0.00#");
        return decimalFormat.format(a);
    }

    /**
     * Recomputes the total from the unit price chosen as in initView, e.g. a promotion price of
     * 1990 and a quantity of 3 give 5970.
     */
    private void setPriceCount(int num) {
        BigDecimal a = new BigDecimal(courseDetail.getPromotionPrice() > 0 && (!isPuk || courseDetail.isBuyPoint()) ? courseDetail.getPromotionPrice() : courseDetail.getSalePrice());
        a = a.multiply(new BigDecimal(num));
        // intValue drops anything that does not fit an int, so a very large unit price times the
        // quantity can wrap.
        _countPrice = a.intValue();
        SpannableStringBuilder spannableStringBuilder = StringUtils.formatPrice(a.intValue());
        binding.tvCountPrice.setText(spannableStringBuilder);
    }

    /**
     * Applies a step of num to the field and clamps the result; it rewrites the text only when the
     * value changed or the input had leading zeros, and otherwise just updates the total.
     */
    private void addOrSubtraction(int num, boolean isHideBoard) {
        String str = binding.etNum.getText().toString();
        // An empty or unparsable field counts as 0 before the step is added.
        int count = StringUtils.toInt(str, 0);
        count += num;
        // Values below minCount are raised only when isHideBoard is true (minus button or keyboard
        // closed); while typing they are kept, e.g. 0 stays 0 and its total shows 0.
        if (count < minCount && isHideBoard) {
            count = minCount;
        } else if (count > maxCount) {
            count = maxCount;
        } else {
            // Falls through to rewrite after a button step or when the text is longer than the
            // number's digits, e.g. "007" gives 7 with length 3 and becomes "7"; a plain typed
            // value just updates the total and returns.
            if (num != 0) {
                //更新
            } else if ((count < 10 && str.length() > 1) || (count < 100 && str.length() > 2) || (count < 1000 && str.length() > 3)) {
                //输入有前导零时重写输入框
            } else {
                setPriceCount(count);
                return;
            }
        }
        // Rewrite path: the total is updated first, then the flag is set so the text watcher
        // ignores the setText below.
        setPriceCount(count);
        isFixInputText = true;
        str = String.valueOf(count);
        binding.etNum.setText(str);
        // Moves the cursor to the end of the rewritten number.
        binding.etNum.setSelection(str.length());
    }

    /**
     * Links an invoice to a new order in the background on the io scheduler; success and failure
     * are both ignored.
     */
    public static void bindBill(int billId, String orderNo) {
        RepositoryFactory.getEnterpriseRepo(BaseApplication._application).applyOrderBille(billId, orderNo)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFail(RxError e) {

                    }
                });
    }

    /**
     * Builds the order request: checks the company choice, clamps the quantity, derives payType,
     * and pays directly or through the friend-pay dialog.
     */
    private void payByDifferentPayMethod() {
        // When the company picker is visible one company must be ticked, since the order carries
        // that company's id and name.
        if (binding.llPayCompany.getVisibility() == View.VISIBLE && buyWithCompany == null) {
            ToastUtil.showToast(_this, "请先选择支付企业");
            return;
        }

        int courseId = courseDetail.getCourseId();
        // Same unit-price rule as the display: the promotion price only when it is positive and
        // the purchase is a course or is sold as points.
        int price = courseDetail.getPromotionPrice() > 0 && (!isPuk || courseDetail.isBuyPoint()) ? courseDetail.getPromotionPrice() : courseDetail.getSalePrice();
        int goodsId = courseDetail.getId();
        // An empty field falls back to minCount and smaller values are raised to it, and the
        // clamped value is written back to the field.
        int num = StringUtils.toInt(binding.etNum.getText().toString(), minCount);
        num = num < minCount ? minCount : num;
        binding.etNum.setText(String.valueOf(num));

        // payType by goods and kind: year course (type 2) gives 7 for a code and 6 for self-study;
        // any other type gives 1 for a code and 2 for self-study.
        final int payType;
        if (courseDetail.getGoodsType() == 2) {//年课
            if (isPuk) {
                payType = 7;//送好友领的课
            } else {
                payType = 6;//自己学的课
            }
        } else {
            if (isPuk) {
                payType = 1;//送好友领的课
            } else {
                payType = 2;//自己学的课
            }
        }
        // The order total comes from the last setPriceCount, not from the clamped num; the two
        // agree because every quantity change recalculates it.
        int totalFree = _countPrice;
        int tradeWay = payMethod;
        // Friend pay (8) creates the order only when the user taps share in the dialog; every
        // other method orders at once.
        if (tradeWay == 8) {
            final int finalNum = num;
            // The dialog is given the total, the quantity and the course so it can show what the
            // friend will pay for.
            final DialogFriendPay dialogFriendPay = DialogFriendPay.Companion.newInstance(totalFree, num, courseDetail);
            dialogFriendPay.setShareListener(new DialogFriendPay.ShareForFriendListener() {
                @Override
                public void onShareToFriendClick() {
                    payMoneyFinal(courseId, price, goodsId, finalNum, payType, totalFree, tradeWay, finalNum);
                }
            });
            dialogFriendPay.show(getSupportFragmentManager(), "dialogFriendPay");
        } else {
            payMoneyFinal(courseId, price, goodsId, num, payType, totalFree, tradeWay, num);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Creates the order on the server with the chosen company (or -1 and an empty name) and routes
     * on the result by payment method.
     */
    private void payMoneyFinal(int courseId, int price, int goodsId, int num, int payType,
                               int totalFree, int payMethod, int finalNum) {
        showProgressBar();
        // A null coupon argument and the company fields are sent with every order; with no company
        // ticked the id is -1 and the name is empty.
        viewModel.getPaidOrderInfo(buyWithCompany == null ? -1 : buyWithCompany.getCompanyId(),
                buyWithCompany == null ? "" : buyWithCompany.getCompanyName(),
                courseId, price, goodsId, num,
                null, payType,
                totalFree, payMethod, new ResponseObserver<OrderModel>() {
                    @Override
                    public void onSuccess(OrderModel orderInfo) {

                        hideProgressBar();
                        // The invoice id is stored as a string; an empty or unparsable value gives
                        // 0, which skips binding.
                        int billId = TextUtils.isEmpty(CourseBuyAct.this.billId) ? 0 : StringUtils.toInt(CourseBuyAct.this.billId, 0);
                        // A null result is replaced with an empty model so the calls below can
                        // still read its order number.
                        if (orderInfo == null) {
                            orderInfo = new OrderModel();
                        }
                        if (billId != 0) {
                            bindBill(billId, orderInfo.getOrderNo());
                        }

                        // Routes on the screen's payMethod, which equals the payMethod argument
                        // because both come from the same selection.
                        if (CourseBuyAct.this.payMethod == 8) {
                            shareUrl(orderInfo.getOrderNo());
                        } else if (CourseBuyAct.this.payMethod == 3) {
                            // Company pay opens a helper web page with the order number, fee and
                            // popup flag (2 in popup mode, 1 otherwise), then closes.
                            WebViewActivity.open(_this, ConstantUrl.companyHelper.put("orderNo", orderInfo.getOrderNo())
                                    .put("price", orderInfo.getPayFee())
                                    .put("halfBuy", activityTopMargin > 0 ? 2 : 1)
                                    .url(), activityTopMargin > 0 ? "popbuy" : null);
                            finish();
                        } else {
                            // WeChat and Alipay go to the pay screen; its result is expected here
                            // under request code 100.
                            RepositoryFactory.getLoginContext(context).toPayAct(CourseBuyAct.this, orderInfo, payMethod, CourseBuyAct.this.isPuk, intentParams, null);
                        }
                    }

                    @Override
                    public void onFail(RxError e) {
                        hideProgressBar();
                        ToastUtil.showToast(context, e.getMes());
                    }
                });
    }

    /**
     * Loads the course cover as a 150×150 bitmap and then shares the friend-pay link for orderNo
     * to WeChat with it.
     */
    private void shareUrl(String orderNo) {
        GlideUtils.loadImgWithBitmap(context, courseDetail.getCourseImgUrl(), 150, 150,
                new GlideUtils.LoadImageListener() {
                    @Override
                    public void onFailed() {
                        ToastUtil.showToast(context, "下载图片失败");
                    }

                    @Override
                    public void onSuccessed(Object object, String path) {
                        Bitmap toShareBitmap = (Bitmap) object;
                        // The share links to the friend-pay page for this order, with a fixed
                        // request message and the goods name as its text.
                        WechatShare.newInstance().shareUrl(context, ConstantUrl.payByFriend.put("orderNo", orderNo).url(),
                                "我在星澜书院购买了一门好课，请你帮我付个款吧", courseDetail.getGoodsName(), toShareBitmap, 0);
                    }
                });
    }

    /**
     * Builds one chip per preset quantity, e.g. "10份", only for code purchases with at least one
     * rule; a chip tap writes its number into the field.
     */
    private void setNumberForBuy(List<Integer> data) {
        // Returns without showing the row when there are no rules or the purchase is not a code
        // purchase.
        if (data.size() == 0 || !isPuk) return;
        binding.rgBuyNum.setVisibility(View.VISIBLE);
        listNum.clear();
        listNum.addAll(data);
        // Chips are rebuilt from scratch so their index order matches listNum.
        binding.rgBuyNum.removeAllViews();
        for (int i = 0; i < listNum.size(); i++) {
            int num = listNum.get(i);
            TextView tv = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ScreenUtil.dip2px(context, 35), 1);
            params.setMargins(ScreenUtil.dip2px(context, 4), ScreenUtil.dip2px(context, 4), ScreenUtil.dip2px(context, 4), ScreenUtil.dip2px(context, 4));
            tv.setLayoutParams(params);
            tv.setBackgroundResource(R.drawable.bg_btn_buy_num);
            tv.setTextColor(ContextCompat.getColorStateList(context, R.color.color_buy_number));
            tv.setText(num + "份");
            tv.setGravity(Gravity.CENTER);
            // Setting the text runs the text watcher, which highlights this chip and recomputes
            // the total.
            tv.setOnClickListener(view -> {
                binding.etNum.setText(String.valueOf(num));
            });
            binding.rgBuyNum.addView(tv);
        }
        // Highlights a chip matching the current quantity, e.g. the starting minCount, since no
        // text change has happened yet.
        matchBuyNum(!StringUtils.isEmpty(binding.etNum.getText().toString()) ? StringUtils.toInt(binding.etNum.getText().toString().trim(), 0) : 0);

    }

    /**
     * Unhighlights every preset chip before the text watcher highlights the one that matches.
     */
    private void resetStatus() {
        for (int i = 0; i < binding.rgBuyNum.getChildCount(); i++) {
            binding.rgBuyNum.getChildAt(i).setSelected(false);
        }
    }

    /**
     * 支付失败弹窗相关的行为埋点，当前为空实现
     */
    private void reportPayErrorPop(String action) {
    }

    /**
     * Destroys the description web view before the activity is torn down; binding is checked
     * because setup may not have run.
     */
    @Override
    protected void onDestroy() {
        if (binding != null)
            WebTools.destroyWebView(binding.webview);
        super.onDestroy();
    }

    /**
     * Returns quantity times unit price as a whole-number string, using the same unit-price rule;
     * an unparsable field counts as 0, and _countPrice is not changed.
     */
    private String getTotalPrice() {
        int toInt = StringUtils.toInt(binding.etNum.getText().toString(), 0);
        BigDecimal totalPrice = new BigDecimal(courseDetail.getPromotionPrice() > 0 && (!isPuk || courseDetail.isBuyPoint()) ? courseDetail.getPromotionPrice() : courseDetail.getSalePrice()).multiply(new BigDecimal(toInt));
        return String.valueOf(totalPrice.intValue());
    }
}
