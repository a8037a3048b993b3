/*
 * Lets the user pick WeChat or Alipay for an order and then starts payment. setData copies the
 * order fields out of a Bundle, and setActivity stores the Activity used to launch the payment
 * screen; both must run before the dialog is shown. changView keeps the two selection icons and
 * payMethod in step. toPayMoney checks that WeChat is installed when it is chosen, then payOrder
 * requests the paid-order info and passes the order, or the error, to toPayAct. The dialog
 * dismisses as soon as the request starts, and the callbacks hand the stored activity to toPayAct.
 */
package com.syremex.base.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.syremex.base.R;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogChosepaytypeBinding;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.order.OrderModel;
import com.syremex.base.utils.MathUtils;
import com.renrerix.ui.utils.ScreenUtil;
import com.syremex.base.utils.StringUtils;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.utils.WechatShare;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择支付方式
 */
public class PayDialog extends DialogFragment {

    private DialogChosepaytypeBinding binding;
    /**
     * Each of these defaults to 0 when the Bundle lacks its key.
     */
    private int price, num, goodsId, orderId, courseId, realFee, tradeWay;
    private String orderNo;
    private int orderType;
    private Activity activity;

    /**
     * Starts at -1, but changView sets it to 0 or 1 in onViewCreated, before any tap on the buy
     * button can read it.
     */
    private int payMethod = -1;// 1: 支付宝 0:微信

    public PayDialog() {
        // Required empty public constructor
    }

    public static PayDialog newInstance() {
        return new PayDialog();
    }

    public PayDialog setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Reads the Bundle right away, so the Bundle must not be null, and later changes to it do not
     * reach the dialog. orderType defaults to 2.
     */
    public PayDialog setData(Bundle bundle) {
        courseId = bundle.getInt("courseId", 0);
        price = bundle.getInt("coursePrice", 0);
        goodsId = bundle.getInt("goodsId", 0);
        num = bundle.getInt("num", 0);
        orderNo = bundle.getString("orderNo");
        orderType = bundle.getInt("orderType", 2);
        realFee = bundle.getInt("realFee", 0);
        tradeWay = bundle.getInt("tradeWay", 0);
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_chosepaytype, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart because the dialog's window exists by that point.
        resizeDialogFragment();
    }

    private void resizeDialogFragment() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams param = getDialog().getWindow().getAttributes();
            param.height = ViewGroup.LayoutParams.MATCH_PARENT;
            // The width is the screen width minus ScreenUtil.dip2px(20), which leaves a side
            // margin; the height fills the screen.
            param.width = ScreenUtil.getScreenWidth(getContext()) - ScreenUtil.dip2px(getContext(), 20);

            if (window != null) {
                window.setLayout(param.width, param.height);
                window.setBackgroundDrawableResource(R.color.transparent);
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applies the incoming tradeWay first. It is applied again after the performClick below,
        // so the requested method stays selected.
        changView(tradeWay);

        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // tv_close forwards its click to ivClose, so both close controls share one dismiss path.
        binding.getRoot().findViewById(R.id.tv_close).setOnClickListener(v -> binding.ivClose.performClick());

        //微信支付
        binding.layoutWechatPay.setOnClickListener(v -> changView(0));
        //支付宝支付
        binding.layoutAliPay.setOnClickListener(v -> changView(1));
        //购买
        binding.tvBtnBuy.setOnClickListener(v -> {
            toPayMoney();

        });

        // The total shown is num times price, cut to an int before formatting; for example, num 3
        // and price 1500 display formatPrice(4500).
        binding.tvPrice.setText(StringUtils.formatPrice(Double.valueOf(MathUtils.mul(num, price)).intValue()).toString());
        // This click goes through the WeChat handler and sets payMethod to 0. The
        // changView(tradeWay) after it restores the requested method.
        binding.layoutWechatPay.performClick();
        changView(tradeWay);
    }

    /**
     * Any tradeWay other than 0 selects Alipay. The buy button is enabled each time, because a
     * method has now been chosen.
     */
    private void changView(int tradeWay) {
        if (tradeWay == 0) {
            binding.ivAliSelect.setSelected(false);
            binding.ivWechatSelect.setSelected(true);
            payMethod = 0;
        } else {
            binding.ivAliSelect.setSelected(true);
            binding.ivWechatSelect.setSelected(false);
            payMethod = 1;
        }

        binding.tvBtnBuy.setEnabled(true);
    }

    /**
     * 去支付
     */
    private void toPayMoney() {
        // Only WeChat needs a check for the installed app. If it is missing, a toast is shown and
        // no request is made.
        if (payMethod == 0) { //微信支付
            boolean install = WechatShare.isInstalledWechat(getContext());
            if (!install) {
                ToastUtil.showToast(getActivity(), "请先安装微信");
                return;
            }
        }
        // The request starts before the dialog dismisses, and its callbacks run after the dialog
        // has closed.
        payOrder();
        dismiss();
    }

    /**
     * 获取支付信息，然后启动支付
     */
    private void payOrder() {
        ProgressBarDialog.show(getContext());
        int companyId = LoginUserPreferences.getCurrentLoginCompanyId();
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getPaidOrderInfo(companyId, null, courseId, price, goodsId, num,
                        orderNo, orderType, realFee, payMethod)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<OrderModel>() {
                    @Override
                    public void onSuccess(OrderModel orderModel) {
                        ProgressBarDialog.disMiss();
                        // The boolean passed to toPayAct is true only for orderType 1 or 7.
                        RepositoryFactory.getLoginContext(getContext()).toPayAct(activity, orderModel, payMethod, (orderType == 1 || orderType == 7), null, null);

                    }

                    @Override
                    public void onFail(RxError rxError) {
                        ToastUtil.showToast(activity, rxError.getMes());
                        ProgressBarDialog.disMiss();
                        // On failure, the error is shown in a toast and toPayAct is still called,
                        // with a null order and the RxError in its place.
                        RepositoryFactory.getLoginContext(getContext()).toPayAct(activity, null, payMethod, (orderType == 1 || orderType == 7), null, rxError);
                    }
                });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
