/*
 * Runs one WeChat Pay (payType 0) or Alipay (payType 1) payment for the OrderModel passed in the
 * intent and reports the outcome through setResult and finish. onCreate reads the extras and picks
 * the path; with no order it either returns an "offline" status from a passed RxError or just
 * finishes. The WeChat path sends a PayReq and waits for onResp, or closes on the next onResume.
 * The Alipay path runs PayTask on a worker thread and posts its result map to mHandler. On success
 * both paths toast and notify the server; results carry status, payType, orderId, orderNo and
 * isPuk.
 */
package com.syremex.conscience.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.model.order.PayResult;
import com.syremex.base.utils.LogUtils;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.alidatahub.AliDataHubTools;
import com.syremex.course.activity.CourseBuyAct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 微信及支付宝支付回调
 */
public class WXPayEntryActivity extends RxAppCompatActivity implements IWXAPIEventHandler {
    /**
     * Created only on the WeChat path, so it stays null for Alipay; onDestroy checks for null
     * before unregistering.
     */
    private IWXAPI msgApi;
    /**
     * Non-null whenever a payment path starts, because onCreate returns early when the extra is
     * missing; onResp and mHandler read it without checks.
     */
    private OrderModel orderModel;
    /**
     * 0 selects WeChat and 1 Alipay; a missing extra defaults to 0, and any other value starts no
     * payment.
     */
    private int payType;
    private boolean isPuk;
    private Bundle intentParams;//跟随课程id跟随code id
    private int tongji_course_id;//tj数据上传
    private int tongji_res_id;//tj数据上传

    /**
     * Copied from orderModel when a payment starts so that result intents and tracking events
     * carry it; it is 0 before that.
     */
    private int orderId;

    private int goodsTotal = 1;

    public static final String ORDER = "orderId";
    public static final String ORDER_NO = "orderNo";
    public static final String COURSE_ID = "courseID";
    public static final String PAY_METHOD = "payType";
    public static final String ISPUK = "isPuk";
    public static final String MONEY = "money";

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Lets onResume ignore the resume that follows onCreate and treat the next one as the user
     * returning from WeChat.
     */
    private boolean isFirst = true;
    /**
     * Coupon bill id kept as text; bindBill parses it with Integer.valueOf, so a non-numeric value
     * throws NumberFormatException.
     */
    private String billId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            payType = intent.getIntExtra(PAY_METHOD, 0);
            isPuk = intent.getBooleanExtra(ISPUK, false);
            intentParams = intent.getBundleExtra("params");
            orderModel = (OrderModel) intent.getSerializableExtra("orderModel");
            // With no order, a passed RxError is reported as "offline"; otherwise the activity
            // finishes without a result, so the caller gets RESULT_CANCELED.
            if (orderModel == null) {
                RxError rxError = (RxError) intent.getSerializableExtra("rxError");
                if (rxError != null) {
                    payFail(rxError);
                } else {
                    finish();
                }
                return;
            }

            // params is optional; Bundle.getInt gives 0 for missing ids, and goodsTotal falls back
            // to 1.
            if (intentParams != null) {
                tongji_course_id = intentParams.getInt("course_id");
                tongji_res_id = intentParams.getInt("res_id");
                goodsTotal = intentParams.getInt("goodsTotal", 1);

                billId = intentParams.getString("billId");
            }

            if (payType == 0) {
                msgApi = WXAPIFactory.createWXAPI(this, null);
                // 将该app注册到微信
                msgApi.registerApp("YOUR_WX_APP_ID");
                // Hands the launch intent to the SDK so that any WeChat callback it carries
                // reaches onResp.
                msgApi.handleIntent(getIntent(), this);

                wxPay();
            } else if (payType == 1) {
                EnvUtils.setEnv(EnvUtils.EnvEnum.ONLINE);
                aliPay();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (msgApi != null)
            msgApi.unregisterApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            //第一次唤起页面时不处理
            isFirst = false;
        } else {
            //从微信返回后关闭页面
            if (payType == 0) finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        Intent intent = new Intent();
        // Only a pay response sets a status; other response types still return the ids below, with
        // no status.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // True when the order has no prepay id or it matches the response's; e.g. order id
            // "a", response id "b" and errCode 0 goes to the error branch.
            boolean isSameId = TextUtils.isEmpty(orderModel.getPrepayId()) || orderModel.getPrepayId().equals(((PayResp) resp).prepayId);
            if (resp.errCode == 0 && isSameId) {
                intent.putExtra("status", "success");
                Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                getPaidSuccessInfo(orderModel.getOrderNo());
            } else if (resp.errCode == -2) {
                intent.putExtra("status", "cancel");
            } else {
                intent.putExtra("status", "error");
                intent.putExtra("mes", resp.errStr);
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        intent.putExtra(PAY_METHOD, payType);
        intent.putExtra(ORDER, orderId);
        intent.putExtra(ORDER_NO, orderModel.getOrderNo());
        intent.putExtra(ISPUK, isPuk);
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Relies on msgApi having been created on the WeChat path in onCreate.
        msgApi.handleIntent(intent, this);
    }

    /**
     * 三方使用优惠券，购买完订单，绑定优惠券关系
     */
    private void bindBill() {
        // Nothing is bound when no bill id came in params.
        if (!StringUtils.isEmpty(billId)) {
            CourseBuyAct.bindBill(Integer.valueOf(billId), orderModel.getOrderNo());
        }
    }

    /*支付宝支付*/
    protected void aliPay() {
        aliPaySuccess();
    }

    /*微信支付*/
    protected void wxPay() {
        wxPaySuccess();
    }

    /*发起微信支付*/
    private void wxPaySuccess() {
        if (orderModel != null) {
            orderId = orderModel.getOrderId();//先拿到id
            // Coupon binding runs before the request is sent, however the payment later ends.
            bindBill();
            PayReq request = new PayReq();
            request.appId = "YOUR_WX_APP_ID";
            request.partnerId = orderModel.getPartnerId();
            request.prepayId = orderModel.getPrepayId();
            request.packageValue = orderModel.getPackageStr();
            request.nonceStr = orderModel.getNonceStr();
            request.timeStamp = orderModel.getTimestamp() + "";
            request.sign = orderModel.getSign();
            // sendReq only hands the request to WeChat; the result comes back later through
            // onResp.
            msgApi.sendReq(request);

            // With course 12, res 34 and isPuk false, the refer page is
            // "/shop/res?course_id=12&res_id=34&ordertype=course"; the target page ends with
            // pay=wx.
            AliDataHubTools.newEventBuilder()
                    .setP_11_evt_code("APP_CLICK")
                    .setP_13_evt_type("user")
                    .setP_15_evt_name("APP购买按钮")
                    .setP_8_opt_referpage(String.format("/shop/res?course_id=%d&res_id=%d&ordertype=%s", tongji_course_id, tongji_res_id, isPuk ? "code" : "course"))
                    .setP_10_opt_targetpage(String.format("/shop/res?Order_no=%d&pay=wx", orderId))
                    .setP_9_opt_clickele("确认购买")
                    .post();
        }
    }

    /*发起支付宝支付*/
    private void aliPaySuccess() {
        // No null check is needed here because onCreate only reaches aliPay with a non-null
        // orderModel.
        orderId = orderModel.getOrderId();
        bindBill();
        final String order = orderModel.getSign();//支付宝参数通过sign拿
        // payV2 blocks until Alipay returns, so it runs on its own thread and hands the result map
        // back through mHandler.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(this);
            Map<String, String> result = alipay.payV2(order, true);
            LogUtils.i("msp", result.toString());

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

        // Logged right after the thread starts, before the payment result is known; the target
        // page ends with pay=zfb.
        AliDataHubTools.newEventBuilder()
                .setP_11_evt_code("APP_CLICK")
                .setP_13_evt_type("user")
                .setP_15_evt_name("APP购买按钮")
                .setP_8_opt_referpage(String.format("/shop/res?course_id=%d&res_id=%d&ordertype=%s", tongji_course_id, tongji_res_id, isPuk ? "code" : "course"))
                .setP_10_opt_targetpage(String.format("/shop/res?Order_no=%d&pay=zfb", orderId))
                .setP_9_opt_clickele("确认购买")
                .post();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Intent intent = new Intent();
            // msg.obj is taken to be the map posted by the pay thread; msg.what is not checked.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResult();
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                intent.putExtra("status", "success");
                Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                getPaidSuccessInfo(orderModel.getOrderNo());
            } else if (TextUtils.equals(resultStatus, "6001")) {
                //用户取消
                intent.putExtra("status", "cancel");
            } else {
                // Any status other than 9000 or 6001 is reported as an error, with Alipay's result
                // text as the message.
                intent.putExtra("status", "error");
                intent.putExtra("mes", resultInfo);
                Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
            intent.putExtra(PAY_METHOD, payType);
            intent.putExtra(ORDER, orderId);
            intent.putExtra(ISPUK, isPuk);
            intent.putExtra(ORDER_NO, orderModel.getOrderNo());
            WXPayEntryActivity.this.setResult(RESULT_OK, intent);
            WXPayEntryActivity.this.finish();
        }
    };

    //当后台判单异常时，异常文案透出
    private void payFail(RxError rxError) {
        if (rxError == null) return;
        Intent intent = new Intent();
        // "offline" tells the caller that the server rejected the order before any payment began.
        intent.putExtra("status", "offline");
        intent.putExtra("mes", rxError.getMes());
        WXPayEntryActivity.this.setResult(RESULT_OK, intent);
        WXPayEntryActivity.this.finish();
    }

    /**
     * 通知服务端订单支付成功
     *
     * @param orderNo 支付成功的订单号
     */
    private void getPaidSuccessInfo(String orderNo) {
        // Both callbacks are empty and the call is not bound to the activity lifecycle, so it
        // continues after finish and its result is ignored.
        RepositoryFactory.getEnterpriseRepo(this).getPaidSuccess(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isOk) {
                    }

                    @Override
                    public void onFail(RxError error) {
                    }
                });
    }
}
