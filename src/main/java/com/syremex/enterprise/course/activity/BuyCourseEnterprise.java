/*
 * Buys a course or, when the isPuk extra is set, a package of points. The screen loads the course,
 * lets the user pick a quantity, a payment method and an optional invoice, then creates an order
 * and hands it to payment. Startup runs onCreate, getCourseDetail and init; init fills the views
 * and sets minCount before it wires the quantity logic and loads the allowed quantities. Quantity,
 * total price and chip highlights stay in step through the etNum field, its TextWatcher and the
 * isFixInputText flag. After payment, onActivityResult queries the order status and routes to a
 * success screen, a processing screen or a retry dialog.
 */
package com.syremex.enterprise.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.applog.tracker.Tracker;
import com.syremex.base.BaseApplication;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.constant.ConstantUrl;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.loginstatusmanager.LoginContext;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.PayInfo;
import com.syremex.base.model.enterprise.Course;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.order.OrderStatus;
import com.syremex.base.player.util.EnterpriseCourseUtil;
import com.syremex.base.utils.GlideUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;
import com.syremex.base.utils.alidatahub.AliDataHubUtil;
import com.syremex.base.widget.dialog.CustomDialog;
import com.syremex.base.widget.dialog.MakeBillDialog;
import com.syremex.base.widget.dialog.QueryPayStateDialog;
import com.syremex.enterprise.BR;
import com.syremex.enterprise.R;
import com.syremex.enterprise.course.viewmodel.BuyCourseEnterpriseVM;
import com.syremex.enterprise.databinding.ActivityBuyCourseEnterpriseBinding;

import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 购买课程
 */

public class BuyCourseEnterprise extends BaseActivity<ActivityBuyCourseEnterpriseBinding, BuyCourseEnterpriseVM> implements BuyCourseEnterpriseVM.CourseBuyListener {

    /**
     * Set only by init once the detail request returns a non-null course; the view, price and
     * order methods read it without a null check, so they must run after init.
     */
    private Course courseDetail;

    private Bundle intentParams;//开通课程所需参数

    /**
     * Stays -1 until initListener's default click on the WeChat row sets it to 0. It is sent to
     * the server as the trade way, and the value 3 picks the company payment branch in
     * payByDifferentPayMethod.
     */
    private int payMethod = -1;//支付方式  0:微信 1:阿里  3:企业支付

    private boolean isPuk = false; //是否是点数课程

    /**
     * Running total in the same unit as getSalePrice, equal to unit price times quantity.
     * setPriceCount keeps it current, and getPriceCount reads it to give the invoice page its
     * amount.
     */
    private int _countPrice;//总计费金额

    /**
     * Once set, the next failed status query finishes the screen instead of reopening the failure
     * dialog.
     */
    private boolean _isClickNotBuy = false;//点击查询订单失败后点击不购买事件,防止死循环

    /**
     * Upper bound on the quantity; addOrSubtraction clamps any larger input down to this value.
     */
    private static final int maxCount = 500;

    /**
     * Starts as the intent extra, then is replaced by the order number returned from the payment
     * screen; the status queries use it.
     */
    private String orderNo;

    private int orderId;

    /**
     * Kept as a string from the invoice dialog and parsed to an int only when an order is created;
     * empty means no invoice.
     */
    private String billId;  //发票id

    private String billType;//发票类型

    private int courseId;

    @Override
    protected void loadParas() {
        super.loadParas();
        // The default 0 counts as "no course", and onCreate then redirects elsewhere.
        courseId = getIntent().getIntExtra("courseId", 0);
        isPuk = getIntent().getBooleanExtra("isPuk", false);
        orderNo = getIntent().getStringExtra("orderNo");
        intentParams = getIntent().getBundleExtra("params");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_course_enterprise;
    }

    @Override
    protected BuyCourseEnterpriseVM createViewModel() {
        return new BuyCourseEnterpriseVM(this, this);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        // A null event is ignored, so the codes below are never read from null.
        if (event == null) {
            return;
        }
        // Any one of these three event codes closes the purchase screen.
        if (event.getCode() == 3004 || event.getCode() == 3003 || event.getCode() == 3005) {
            finish();
        }
    }

    /**
     * Quantity options as strings, in the same order as the chip views in rgBuyNum;
     * afterTextChanged relies on a list index matching a child index.
     */
    private List<String> listNum;

    public static void bindBill(int billId, String orderNo) {
        // Links an invoice to an order without waiting: it runs on a new thread, and both outcomes
        // are ignored, so a failed link does not stop payment.
        RepositoryFactory.getEnterpriseRepo(BaseApplication._application).applyOrderBille(billId, orderNo)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new ResponseObserver<String>() {
                    @Override
                    public void onFail(RxError e) {

                    }

                    @Override
                    public void onSuccess(String result) {

                    }
                });
    }

    @Override
    protected int getVariableId() {
        return BR.courseBuy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // courseId must already be filled in by loadParas here. With no course, the buy flow goes
        // to LoginContext with id 0 and this screen closes before any view is wired.
        if (courseId == 0) {
            LoginContext loginContext = RepositoryFactory.getLoginContext(context);
            loginContext.toBuyCourseAct(context, 0, isPuk, intentParams);
            finish();
            return;
        }
        binding.titleBar.rlBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            finish();
        });
        binding.titleBar.titleContent.setText(isPuk ? "购买点数" : "购买课程");
        binding.llBuyPukHint.setVisibility(isPuk ? View.VISIBLE : View.GONE);
        getCourseDetail();
    }

    /**
     * 获取课程详情
     */
    private void getCourseDetail() {
        // Shows progress, then on success hides the loading frame and passes the course to init.
        // On failure it shows an error view whose retry button hides it and calls this method
        // again, repeating until a request succeeds or the user leaves.
        showProgressBar();
        viewModel.getCourseDetail(courseId, 0, new ResponseObserver<Course>() {
            @Override
            public void onSuccess(Course course) {
                hideBaseFrameView();
                init(course);
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                showErrorView(e.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    hideErrorView();
                    getCourseDetail();
                });
            }
        });
    }

    private void init(Course courseDetail) {
        // A missing course is handled the same way as courseId 0 in onCreate.
        if (courseDetail == null) {
            LoginContext loginContext = RepositoryFactory.getLoginContext(context);
            loginContext.toBuyCourseAct(context, 0, isPuk, intentParams);
            finish();
            return;
        }
        this.courseDetail = courseDetail;
        // This order matters: initView sets minCount and the initial quantity before initBulkBuy
        // attaches the TextWatcher, so setting that first text does not trigger the watcher.
        // getPayInfo then builds the chips against the final minCount.
        initView();
        initListener();
        initBulkBuy();
        getPayInfo();
    }

    private void getPayInfo() {
        showProgressBar();
        viewModel.getBuyNumber(courseDetail.getGoodsId(), new ResponseObserver<PayInfo>() {
            @Override
            public void onSuccess(PayInfo payInfo) {
                hideBaseFrameView();
                // Only quantities at or above the course's first-buy number are kept, e.g. with a
                // first-buy number of 10 the list ["5","10","20"] becomes ["10","20"]. The chips
                // then line up with listNum, because minCount equals that same number for point
                // purchases.
                List<String> strings = new ArrayList<>();
                for(String s : payInfo.getList()){
                    if (Integer.parseInt(s) >= courseDetail.getFirstBuyFlagNum()){
                        strings.add(s);
                    }
                }
                setNumberForBuy(strings);
            }

            @Override
            public void onFail(RxError e) {
                hideBaseFrameView();
                // Unlike getCourseDetail, the retry here does not hide the error view before it
                // asks again.
                showErrorView(e.getErrorCode(), v -> {
                    Tracker.onClick(v);
                    getPayInfo();
                });
            }
        });
    }

    private void initListener() {
        //微信支付
        binding.layoutWechatPay.setOnClickListener(v -> {
            Tracker.onClick(v);
            // resetSelect clears all three indicators first, so only the tapped method shows as
            // selected; each choice also enables the buy button.
            resetSelect();
            binding.ivWechatSelect.setSelected(true);
            payMethod = 0;
            binding.tvBtnBuy.setEnabled(true);
        });
        //阿里支付
        binding.layoutAliPay.setOnClickListener(v -> {
            Tracker.onClick(v);
            resetSelect();
            binding.ivAliSelect.setSelected(true);
            payMethod = 1;
            binding.tvBtnBuy.setEnabled(true);
        });
        //企业支付
        binding.layoutPayForCompany.setOnClickListener(v -> {
            Tracker.onClick(v);
            resetSelect();
            binding.ivCompanySelect.setSelected(true);
            payMethod = 3;
            binding.tvBtnBuy.setEnabled(true);
        });
        //购买
        binding.tvBtnBuy.setOnClickListener(v -> {
            Tracker.onClick(v);
            toPayMoney();
        });
        // Runs the WeChat listener above, so payMethod starts at 0 and the buy button starts
        // enabled.
        binding.layoutWechatPay.performClick();//默认微信支付
        binding.rlBill.setOnClickListener(v -> {
            Tracker.onClick(v);
            // The dialog starts below a 16:9 band of the screen width, e.g. 1080 px wide gives
            // 1080 * 9 / 16 = 607 px. The invoice page gets the current total from getPriceCount,
            // so it sees the quantity chosen when it opens.
            new MakeBillDialog()
                    .setTopMargin(ScreenUtil.getScreenWidth(context) * 9 / 16)
                    .setUrl(ConstantUrl.addInvoiceCommon
                            .put("isfrom", "app")
                            .put("payMoney", getPriceCount())
                            .url())
                    .setCallback((invoiceId, invoiceType, data) -> {
                        // Stores the chosen invoice for toPayMoney and the order step; reopening
                        // the dialog replaces the earlier choice.
                        billId = invoiceId;
                        billType = invoiceType;
                        binding.tvBillInfo.setText("" + data);
                    }).show(getSupportFragmentManager(), "bill");
        });
    }

    private void toPayMoney() {
        // WeChat payment stops here with a toast if the app is not installed; the other methods
        // skip this check.
        if (payMethod == 0 && !WechatShare.isInstalledWechat(_this)) {
            ToastUtil.showToast(context, "请先安装微信");
            return;
        }
        if (intentParams == null) {
            intentParams = new Bundle();
        }
        // Quantity for the next screens, taken from the text field; text that does not parse
        // counts as 1.
        intentParams.putInt("goodsTotal", StringUtils.toInt(binding.etNum.getText().toString(), 1));
        if (!StringUtils.isEmpty(billId)) {
            intentParams.putString("billId", billId);
        }

        // Point packages can be bought again and again, but a course the user is already
        // authorized for is refused with a toast.
        if (isPuk) {
            payByDifferentPayMethod();
        } else {
            if (EnterpriseCourseUtil.hasCourseAuth(courseDetail)) {
                ToastUtil.showToast(context, "你已购买此课程，无需再次购买");
            } else {
                payByDifferentPayMethod();
            }
        }
    }

    private void resetSelect() {
        binding.ivAliSelect.setSelected(false);
        binding.ivWechatSelect.setSelected(false);
        binding.ivCompanySelect.setSelected(false);
    }

    private void initView() {
        listNum = new ArrayList<>();
        if (courseDetail != null) {
            binding.tvCourseTitle.setText(courseDetail.getCourseTitle());
            binding.tvCourseDesc.setText(courseDetail.getCourseSubTitle());
            // The total starts as one unit's price; the tvDollar text set below keeps showing the
            // unit price while quantity changes only touch tvCountPrice.
            _countPrice = courseDetail.getSalePrice();
            SpannableStringBuilder ssb = StringUtils.formatPrice(courseDetail.getSalePrice());
            binding.tvDollar.setText(ssb);
            binding.tvCountPrice.setText(ssb);
            GlideUtils.getInstance(context)
                    .setImage(courseDetail.getCourseCoverUrl())
                    .setRoundTransformation()//设置圆角
                    .setPlaceholder(R.drawable.ic_default_square)
                    .setError(R.drawable.ic_default_square)
                    .into(binding.ivCourse);
        }
        binding.tvBuyTips.setText(courseDetail.getGoodsDesc());
        // Point purchases start at the first-buy number; plain course purchases are fixed at 1.
        minCount = isPuk ? courseDetail.getFirstBuyFlagNum() : 1;
        setPriceCount(minCount);
        binding.etNum.setText(String.valueOf(minCount));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only handles request code 100 with RESULT_OK; any other result leaves the screen as it
        // is.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                String status = data.getStringExtra("status");
                orderId = data.getIntExtra("orderId", 0);
                orderNo = data.getStringExtra("orderNo");
                int switchString;
                // The status string is first mapped to a small code; an unknown status maps to -1,
                // and no branch of the second switch handles it.
                switch (status) {
                    case "success":
                        switchString = 0;
                        break;
                    case "cancel":
                        switchString = 1;
                        break;
                    case "error":
                        switchString = 2;
                        break;
                    case "offline":
                        switchString = 3;
                        break;
                    default:
                        switchString = -1;
                        break;
                }
                switch (switchString) {
                    case 0://支付完成，查询订单
                        // The dialog polls the order state; its result goes to the same
                        // getOrderSuccess and getOrderFail used by the manual retries, with a
                        // local error code on failure.
                        new QueryPayStateDialog(_this, orderNo, new QueryPayStateDialog.QueryPayStateListener() {
                            @Override
                            public void onSuccessed(OrderStatus orderSatatus) {
                                getOrderSuccess(orderSatatus);
                            }

                            @Override
                            public void onFailed() {
                                getOrderFail(new RxError(-123, "查询失败"));
                            }
                        }).show(getSupportFragmentManager(), "payState");
                        break;
                    case 1://取消支付，弹出重新购买按钮
                    case 2://支付失败，弹出重新购买按钮
                        // The negative button opens the company's order list and closes this
                        // screen. The positive button has no handler, so it just leaves the user
                        // here to buy again.
                        CustomDialog.newInstance().setTitle(getString(R.string.pay_faile))
                                .setNegativeButton(getString(R.string.look_again), v -> {
                                    Tracker.onClick(v);
                                    ConstantUrl.orderListSass.put("companyId", LoginUserPreferences.getCurrentLoginCompanyId()).open(_this);
                                    finish();
                                }).setPositiveButton(getString(R.string.buy_again), null).show(getSupportFragmentManager(), "");
                        break;
                    case 3://线下支付
                        String mes = data.getStringExtra("mes");
                        // Offline payment only shows the returned message, or a default text when
                        // none came back.
                        ToastUtil.showToast(context, mes == null ? "生成订单失败" : mes);
                        break;
                }
            }
        }
    }


    @Override
    public void getOrderSuccess(OrderStatus orderStatus) {
        hideProgressBar();
        // Status 2 goes to the BuySuccessEnterprise route and status 1 to the payment-processing
        // route. Both reuse intentParams with the paid fee and course id added, then close this
        // screen. Any other status goes to the failure dialog.
        if (orderStatus.getOrderStatus() == 2) {
            if (intentParams == null) {
                intentParams = new Bundle();
            }
            intentParams.putInt("price", orderStatus.getOrderFee());
            intentParams.putInt("courseId", orderStatus.getCourseId());
            intentParams.putBoolean("isPuk", isPuk);
            ARouter.getInstance().
                    build("/enterprise/main/BuySuccessEnterprise").withBundle("params", intentParams).navigation();
            this.finish();
        } else if (orderStatus.getOrderStatus() == 1) {
            if (intentParams == null) {
                intentParams = new Bundle();
            }
            intentParams.putInt("price", orderStatus.getOrderFee());
            intentParams.putInt("courseId", orderStatus.getCourseId());
            ARouter.getInstance().build("/base/main/pay/PaymentProcessStatusActivity")
                    .withString("orderFee", String.valueOf(orderStatus.getOrderFee()))
                    .withString("orderNo", orderNo)
                    .withInt("orderId", orderId)
                    .withBoolean("isPuk", isPuk)
                    .withBundle("intentParams", intentParams)
                    .navigation();
            finish();
        } else {
            showBuyFailDialog();
        }
    }

    @Override
    public void getOrderFail(RxError e) {
        // Hides the progress bar shown before the status query, then goes to the same failure
        // dialog as an unknown status.
        hideProgressBar();
        showBuyFailDialog();
    }

    private void showBuyFailDialog() {
        // Guard against an endless loop: once "query later" has been chosen, the next failure
        // closes the screen instead of asking again.
        if (_isClickNotBuy) {
            finish();
            return;
        }
        CustomDialog.newInstance()
                .setTitle(getString(R.string.have_you_pay))
                .setMessage(getString(R.string.query_order_fail))
                .setNegativeButton(getString(R.string.query_order_later), v -> {
                    Tracker.onClick(v);
                    // Both buttons query the order status again; only this one sets the flag, so
                    // its retry is the last one offered.
                    _isClickNotBuy = true;
                    showProgressBar();
                    viewModel.getOrderStatus(orderNo);
                })
                .setPositiveButton(getString(R.string.query_order_again), v -> {
                    Tracker.onClick(v);
                    showProgressBar();
                    viewModel.getOrderStatus(orderNo);
                }).show(getSupportFragmentManager(), "");
    }

    private void initBulkBuy() {
        // Only point purchases get an editable quantity with stepper buttons and chips; course
        // purchases lock the controls below, so the quantity stays at 1.
        if (isPuk) {
            //键盘状态为-2时校正输入数量并移走焦点
            binding.rlRoot.setOnkbdStateListener((state, height) -> {
                if (state == -2) {
                    addOrSubtraction(0, true);
                    binding.etNum.clearFocus();
                    binding.tvBtnBuy.requestFocus();
                }
            });

            binding.tvSubtraction.setSelected(true);
            binding.tvAdd.setSelected(true);
            binding.tvSubtraction.setOnClickListener(v -> {
                Tracker.onClick(v);
                // The minus button refuses at or below minCount; otherwise it steps down by one,
                // with isInputChange true so the result is clamped up to minCount.
                if (Integer.parseInt(binding.etNum.getText().toString()) <= minCount) {
                    ToastUtil.showToast(context, "已达本次购买数量最低限制");
                    return;
                }
                addOrSubtraction(-1, true);
            });
            binding.tvAdd.setOnClickListener(v -> {
                Tracker.onClick(v);
                // Plus steps up without the minCount clamp; addOrSubtraction still caps the result
                // at maxCount.
                addOrSubtraction(+1, false);
            });

            binding.etNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clears every chip, then below selects only the chip whose text matches the
                    // new quantity exactly.
                    resetStatus();
                    // An empty or too-small entry is replaced by minCount, e.g. with minCount 10
                    // typing "3" resets the field to "10".
                    if (TextUtils.isEmpty(s.toString()) || Integer.parseInt(s.toString()) < minCount) {
                        binding.etNum.setText(String.valueOf(minCount));
                    }
                    if (listNum.contains(s.toString())) {
                        int index = listNum.indexOf(s.toString());
                        binding.rgBuyNum.getChildAt(index).setSelected(true);
                    }
                    // Text written by addOrSubtraction itself sets this flag, which is reset here,
                    // so the program's own edit does not start another correction pass.
                    if (isFixInputText) {
                        isFixInputText = false;
                        return;
                    }
                    addOrSubtraction(0, false);
                }
            });
        } else {
            binding.tvSubtraction.setClickable(false);
            binding.tvSubtraction.setSelected(false);
            binding.tvAdd.setClickable(false);
            binding.tvAdd.setSelected(false);
            binding.etNum.setEnabled(false);
            binding.etNum.setFocusable(false);
            binding.etNum.setFocusableInTouchMode(false);
        }
    }

    private String getPriceCount() {
        // Turns the total into a two-decimal string by dividing by 100 and rounding half up, e.g.
        // 12345 gives "123.45" and 500 gives "5.00".
        BigDecimal bigDecimal1 = new BigDecimal(_countPrice);
        BigDecimal divide = bigDecimal1.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP);

        DecimalFormat decimalFormat = new DecimalFormat("0.00#");
        return decimalFormat.format(divide);
    }

    /**
     * 设置计算价格
     */
    private void setPriceCount(int num) {
        // Multiplies the unit price by the quantity, e.g. 1990 * 3 = 5970, and stores the result
        // as _countPrice. Only tvCountPrice changes, and clearSpans drops the styling formatPrice
        // added to that text.
        BigDecimal bigDecimal = new BigDecimal(courseDetail.getSalePrice());
        BigDecimal multiply = bigDecimal.multiply(new BigDecimal(num));
        _countPrice = multiply.intValue();
        SpannableStringBuilder ssb = StringUtils.formatPrice(multiply.intValue());
        ssb.clearSpans();
        binding.tvCountPrice.setText(ssb);
    }

    /**
     * Lowest allowed quantity; initView sets it before any quantity logic runs, and it stays fixed
     * afterwards.
     */
    private int minCount = 1;

    /**
     * 是否为程序自行修改输入框文本
     */
    private boolean isFixInputText = false;

    /**
     * action: 1加 -1减 0校正输入
     */
    private void addOrSubtraction(int action, boolean isInputChange) {
        // Quantity text that does not parse counts as 0, so the minCount and maxCount clamps below
        // then apply to it.
        String str = binding.etNum.getText().toString(); //输入框textView
        int num = StringUtils.toInt(str, 0);
        num += action;
        // The plain correction pass (action 0, isInputChange false) only updates the price when
        // the text already shows the number in its shortest form. For example "5" and "120" pass,
        // while "05" parses to 5 with two digits and is rewritten as "5", and "600" is over 500
        // and is rewritten as "500".
        if (num < minCount && isInputChange) {
            num = minCount;
        } else if (num > maxCount) {
            num = maxCount;
        } else if (action == 0 && (num >= 10 || str.length() <= 1) && (num >= 1000 || str.length() <= 3)) {
            //文本位数与数字一致，只更新价格;否则重写文本内容
            setPriceCount(num);
            return;
        }
        setPriceCount(num);
        // The flag is set before setText so the TextWatcher call this triggers returns early
        // instead of calling back here; the cursor is then moved to the end.
        isFixInputText = true;
        String text = String.valueOf(num);
        binding.etNum.setText(text);
        binding.etNum.setSelection(text.length());
    }

    private void payByDifferentPayMethod() {
        int companyId = LoginUserPreferences.getCurrentLoginCompanyId();
        int goodsId = courseDetail.getId();
        int originalPrice = courseDetail.getSalePrice();
        // Quantity falls back to minCount if the field does not parse. The goods type is 1 for
        // points and 2 for a course.
        int count = StringUtils.toInt(binding.etNum.getText().toString(), minCount);
        int goodsType = isPuk ? 1 : 2;
        int payMoney = StringUtils.toInt(binding.tvCountPrice.getText().toString(), 1);
        // The trade way is captured before the request, but the company-payment check in the
        // callback reads payMethod again.
        int tradeWay = payMethod;
        showProgressBar();
        viewModel.getPaidOrderInfo(companyId, null, goodsId, originalPrice, 0, count, null, goodsType, payMoney, tradeWay, new ResponseObserver<OrderModel>() {
            @Override
            public void onSuccess(OrderModel orderModel) {
                hideProgressBar();
                int billId1 = 0;
                if (!TextUtils.isEmpty(billId)) {
                    // A non-empty invoice id is bound to the new order in the background before
                    // the user is sent on to pay.
                    billId1 = Integer.parseInt(billId);
                }
                // A null response is replaced by an empty model so the order number and fee calls
                // below still have an object to read.
                if (orderModel == null) {
                    orderModel = new OrderModel();
                }
                if (billId1 != 0) {
                    bindBill(billId1, orderModel.getOrderNo());
                }
                // Company payment opens a web page with the order number and fee, reports that an
                // order was created, and closes this screen. WeChat and Ali payment go through
                // LoginContext, whose result comes back to onActivityResult.
                if (payMethod == 3) {
                    ConstantUrl.companyHelper_enterprise.put("orderNo", orderModel.getOrderNo()).put("price", orderModel.getPayFee()).open(context);
                    AliDataHubUtil.report("CONFIRM_PAYMENT", "user", "生成订单", "/course?order_id=" + orderModel.getOrderId(), null, null, null, null, null);
                    finish();
                } else {
                    LoginContext loginContext = RepositoryFactory.getLoginContext(context);
                    loginContext.toPayAct(BuyCourseEnterprise.this, orderModel, tradeWay, isPuk, intentParams, null);
                }
            }

            @Override
            public void onFail(RxError e) {
                hideProgressBar();
                ToastUtil.showToast(context, e.getMes());
            }
        });
    }

    private void setNumberForBuy(List<String> numberForBuy) {
        // An empty list keeps the screen's default quantity, and plain course purchases never show
        // chips.
        if (numberForBuy.size() == 0) {
            return;
        }
        if (isPuk) {
            binding.rgBuyNum.setVisibility(View.VISIBLE);
        } else {
            return;
        }
        listNum.clear();
        listNum.addAll(numberForBuy);
        binding.rgBuyNum.removeAllViews();
        for (int i = 0; i < listNum.size(); i++) {
            String str = listNum.get(i);
            // Builds one equal-width chip for each option at or above minCount. Tapping a chip
            // only sets the text; the TextWatcher then highlights it and updates the price. Each
            // added chip also resets the quantity and price to minCount, and the chip equal to
            // minCount starts selected.
            if (Integer.parseInt(str) >= minCount) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ScreenUtil.dip2px(context, 35.0F), 1.0F);
                layoutParams.setMargins(ScreenUtil.dip2px(context, 4.0F), ScreenUtil.dip2px(context, 4.0F), ScreenUtil.dip2px(context, 4.0F), ScreenUtil.dip2px(context, 4.0F));
                textView.setLayoutParams(layoutParams);
                textView.setBackgroundResource(com.syremex.usercenter.R.drawable.bg_btn_buy_num);
                textView.setTextColor(ContextCompat.getColorStateList(context, R.color.color_buy_number));
                textView.setText(str + "份");
                textView.setGravity(Gravity.CENTER);
                textView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    binding.etNum.setText(str);
                });
                if (Integer.parseInt(str) == minCount) {
                    textView.setSelected(true);
                }
                binding.rgBuyNum.addView(textView);
                setPriceCount(minCount);
                binding.etNum.setText(String.valueOf(minCount));
            }
        }
    }
    private void resetStatus(){
        // Unselects every chip so that afterTextChanged can then mark at most one.
        for (int i=0;i<binding.rgBuyNum.getChildCount();i++){
            binding.rgBuyNum.getChildAt(i).setSelected(false);
        }
    }

    @Override
    public void initWindow() {
    }
}
