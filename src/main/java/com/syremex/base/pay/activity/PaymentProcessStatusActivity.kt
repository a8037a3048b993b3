/*
 * Shows a waiting screen after a payment and polls the server until the order is reported paid.
 * loadParas reads the amount, order number and flags from the intent, and initView displays the
 * amount and starts a countdown. When the countdown finishes, getPaidStatusInfo asks
 * PayStatusViewModel for the order status. Status 2 hands off to the login context's success
 * handler and closes the screen; any other status restarts the same timer, so queries repeat every
 * five seconds.
 */
package com.syremex.base.pay.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.gyf.immersionbar.ImmersionBar
import com.syremex.base.R
import com.syremex.base.base.activity.BaseActivity
import com.syremex.base.base.network.exception.RxError
import com.syremex.base.base.network.observer.ResponseObserver
import com.syremex.base.base.network.repository.RepositoryFactory
import com.syremex.base.databinding.ActivityPaymentProcessStatusBinding
import com.syremex.base.model.order.OrderStatus
import com.syremex.base.pay.activityviewmodel.PayStatusViewModel
import com.renrerix.ui.utils.ScreenUtil
import com.syremex.base.utils.StringUtils
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * @notice 支付中页面
 */
class PaymentProcessStatusActivity : BaseActivity<ActivityPaymentProcessStatusBinding, PayStatusViewModel>() {
    var fee: Int = 0 //金额
    var orderNo: String = "" //订单号
    var orderId: Int = 0
    var isPuk: Boolean = false
    var timer: CountDownTimer? = null
    var isPopBuy = false
    var intentParams: Bundle? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_process_status
    }

    override fun getVariableId(): Int {
        return 0
    }

    override fun createViewModel(): PayStatusViewModel {
        return PayStatusViewModel(this)
    }

    override fun loadParas() {
        super.loadParas()
        isPopBuy = intent.getBooleanExtra("isPopBuy", false)
        // A missing extra gives 0, but a present value that is not a whole number makes toInt
        // throw NumberFormatException.
        fee = intent.getStringExtra("orderFee")?.toInt() ?: 0
        // The string template turns a missing extra into the literal text null instead of leaving
        // it null.
        orderNo = "${intent.getStringExtra("orderNo")}"
        orderId = intent.getIntExtra("orderId", 0)
        isPuk = intent.getBooleanExtra("isPuk", false)
        intentParams = intent.getBundleExtra("intentParams")
    }

    override fun initWindow() {
        // Status-bar styling and the theme apply only to the full-screen form; the pop-up form
        // keeps its window unchanged.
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


    /**
     * 初始化控件
     */
    fun initView() {
        if (isPopBuy) {
            // The pop-up form pushes the content down by nine sixteenths of the screen width: 1080
            // px gives 1080*9/16 = 607 px after integer division. Tapping the container outside
            // the content closes the screen.
            binding.layoutContainer.setPadding(0, ScreenUtil.getScreenWidth(context) * 9 / 16, 0, 0)
            binding.layoutContainer.setOnClickListener {
                finish()
            }
        }
        val titleContent: TextView = binding.titleBar.titleContent
        titleContent.text = "支付中"
        binding.titleBar.imgBack.setOnClickListener {
            finish()
        }
        binding.titleBar.rlBack.setOnClickListener { binding.titleBar.imgBack.performClick() }
        val txtPaymentNum: TextView = binding.txtPaymentNum
        txtPaymentNum.text = StringUtils.formatPrice(fee.toDouble())

        // 5 秒后查询支付状态
        timer =  object : CountDownTimer(5000, 1000){
            override fun onTick(millisUntilFinished: Long) {

            }

            // Each query starts here, apart from the error view's retry; a non-success result
            // restarts this timer for the next round.
            override fun onFinish() {
                getPaidStatusInfo()
            }
        }.start()
    }

    /**
     * 获取支付状态
     */
    fun getPaidStatusInfo() {
        showProgressBar()
        viewModel.getOrderInfo(orderNo, object : ResponseObserver<OrderStatus>() {
            override fun onSuccess(beans: OrderStatus) {
                hideBaseFrameView()
                // Only status 2 counts as paid; the puk flag is passed as 1 when set and 2
                // otherwise.
                if (beans.orderStatus == 2) { //成功
                    RepositoryFactory.getLoginContext(context).toBuySuccessed(
                        context,
                        beans.goodsId.toInt(),
                        beans.orderNo,
                        if (isPuk) 1 else 2,
                        beans.getIntentParams(intentParams)
                    )
                    finish()
                } else if (!isFinishing && !isDestroyed) {
                    timer?.start()
                }
            }

            override fun onFail(rxError: RxError?) {
                hideBaseFrameView()
                // The retry reruns the query at once instead of waiting for the timer.
                showErrorView(rxError!!.errorCode, View.OnClickListener {
                    getPaidStatusInfo()
                })
            }
        })
    }

    /**
     * 将float 保留两位小数
     * @param number Float
     * @return String
     */
    private fun getFloatNoMoreThanTwoDigits(number: Float): String {
        // The pattern keeps at most two decimals and drops trailing zeros: 1.5f gives 1.5 and 2.0f
        // gives 2.
        val decimal = DecimalFormat("#.##")
        decimal.roundingMode = RoundingMode.HALF_UP
        return decimal.format(number)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending countdown so onFinish cannot query after the screen is gone.
        timer?.let {
            timer?.cancel()
        }
    }
}
