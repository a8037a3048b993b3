/*
 * Shows a "paying" screen for an order, waits five seconds, then asks the server once for that
 * order's status. If the status is 2, it hands off to the login context's purchase-success handler
 * and closes. initWindow and initView rely on the fields that loadParas fills from the intent
 * extras. A failed request shows an error view whose retry runs the same query again. Any other
 * status leaves the screen open with no further polling. The timer is cancelled in onDestroy.
 */
package com.syremex.audiobase.pay.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import com.gyf.immersionbar.ImmersionBar
import com.syremex.audiobase.R
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.audiobase.base.network.repository.RepositoryFactory
import com.syremex.audiobase.databinding.AudiomoudleActivityPaymentProcessStatusBinding
import com.syremex.audiobase.loginstatusmanager.LoginContext
import com.syremex.base.model.order.OrderStatus
import com.syremex.audiobase.pay.activityviewmodel.PayStatusViewModel
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 支付状态页
 */
class PaymentProcessStatusActivity :
    BaseActivity<AudiomoudleActivityPaymentProcessStatusBinding, PayStatusViewModel>() {
    /**
     * One-shot countdown whose ticks are ignored; it is kept in a field so onDestroy can cancel
     * it.
     */
    var timer: CountDownTimer? = null
    /**
     * True when shown as a popup over another screen: the status bar setup is skipped, the top is
     * padded, and tapping the container closes the page.
     */
    var isPopBuy = false
    /**
     * Amount shown through StringUtils.formatPrice, parsed from the string extra "orderFee".
     */
    var fee = 0
    var orderNo = ""
    var orderId = 0
    var isPuk = false
    var intentParams: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.audiomoudle_activity_payment_process_status
    }

    override val variableId: Int
        get() = 0

    override fun createViewModel(): PayStatusViewModel {
        return PayStatusViewModel(this)
    }

    override fun loadParas() {
        super.loadParas()
        isPopBuy = intent.getBooleanExtra("isPopBuy", false)
        // A missing extra gives 0; a value that is not an integer makes toInt throw
        // NumberFormatException.
        fee = if (intent.getStringExtra("orderFee") != null) intent.getStringExtra("orderFee")!!
            .toInt() else 0
        // A missing extra becomes the text "null", because toString on a null String? returns that
        // word.
        orderNo = intent.getStringExtra("orderNo").toString()
        orderId = intent.getIntExtra("orderId", 0)
        isPuk = intent.getBooleanExtra("isPuk", false)
        intentParams = intent.getBundleExtra("intentParams")
    }

    override fun initWindow() {
        // The popup variant keeps the caller's window look, so the white status bar and app theme
        // are applied only to the full-screen page.
        if (!isPopBuy) {
            mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true, 0.5f)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            mImmersionBar.init()
            setTheme(R.style.AppTheme)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        if (isPopBuy) {
            // The top padding is 9/16 of the screen width, so a 1080 px wide screen gets 1080*9/16
            // = 607 px (integer division). This leaves the top 16:9 strip uncovered.
            binding.layoutContainer.setPadding(
                0,
                ScreenUtil.getScreenWidth(context) * 9 / 16,
                0,
                0
            )
            binding.layoutContainer.setOnClickListener({ v: View? -> finish() })
        }
        binding.titleBar.titleContent.setText("支付中")
        binding.titleBar.imgBack.setOnClickListener { v: View? -> finish() }
        binding.txtPaymentNum.setText(StringUtils.formatPrice(fee))
        // 5000 ms total with a 1000 ms interval; only onFinish matters, so the status is queried
        // once, 5 s after the view is set up.
        timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                getPaidStatusInfo()
            }
        }.start()
    }

    fun getPaidStatusInfo() {
        showProgressBar()
        viewModel.getOrderInfo(orderNo, object : ResponseObserver<OrderStatus>() {
            override fun onSuccess(orderStatus: OrderStatus) {
                hideBaseFrameView()
                // Only status 2 is treated as paid; any other value hides the progress view and
                // does nothing more.
                if (orderStatus.orderStatus == 2) {
                    val factory: LoginContext =
                        RepositoryFactory.getLoginContext(context)
                    factory.toBuySuccessed(
                        context, orderStatus.goodsId.toInt(), orderStatus.orderNo,
                        if (isPuk) 1 else 2, orderStatus.getIntentParams(intentParams)
                    )
                    finish()
                }
            }

            override fun onFail(rxError: RxError?) {
                hideBaseFrameView()
                // The retry callback re-enters this method, so each retry shows the progress bar
                // and repeats the request.
                showErrorView(rxError!!.errorCode) { getPaidStatusInfo() }
            }
        })
    }

    /**
     * 精确到小数点后两位
     */
    private fun getFloatNoMoreThanTwoDigits(number: Float): String {
        // "#.##" with HALF_UP keeps at most two decimals and drops trailing zeros, e.g. 1.236f
        // gives "1.24" and 2.0f gives "2".
        val decimalFormat = DecimalFormat("#.##")
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        return decimalFormat.format(number)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onFinish from starting a status request after the activity is gone.
        if (timer != null) {
            timer!!.cancel()
        }
    }
}
