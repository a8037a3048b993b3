/*
 * Waits up to ten seconds for an order's payment status, asking the server while a countdown and a
 * progress bar run. The timer and the request callbacks share the waitting flag. Whichever comes
 * first, a successful reply or the end of the timer, clears it, tells the listener once and
 * dismisses. After that, later events do nothing.
 */
package com.syremex.base.widget.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogQuerypaystateBinding;
import com.syremex.base.model.order.OrderStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QueryPayStateDialog extends BaseDialogFragment<DialogQuerypaystateBinding> {
    private BaseActivity activity;
    private CountDownTimer countDownTimer;
    private String orderNo;
    private QueryPayStateListener listener;
    private boolean waitting = true;

    public QueryPayStateDialog() {
    }

    /**
     * A request needs both activity and orderNo. The no-argument constructor leaves them null, so
     * getOrderStatusInfo returns without asking.
     */
    public QueryPayStateDialog(BaseActivity activity, String orderNo, QueryPayStateListener listener) {
        this.activity = activity;
        this.orderNo = orderNo;
        this.listener = listener;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_querypaystate;
    }

    @Override
    protected void onCreated(View view, Bundle savedInstanceState) {
        downTime();
        getOrderStatus();
    }

    private void downTime() {

        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (waitting) {
                    // Adding 1000 rounds the remaining time up, so the count starts at 10 rather
                    // than 9. For example, 9,400 ms left shows (9400 + 1000) / 1000 = 10. The bar
                    // gets the elapsed milliseconds.
                    binding.tvNum.setText(String.valueOf((millisUntilFinished + 1000) / 1000));
                    binding.viewProgressBar.setProgress(10000l - millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (waitting) {
                    waitting = false;
                    binding.tvNum.setText("0");
                    binding.viewProgressBar.setProgress(10000);
                    if (null != listener) {
                        listener.onFailed();
                    }
                    dismissAllowingStateLoss();
                }
            }
        };

        countDownTimer.start();
    }


    public void getOrderStatus() {
        getOrderStatusInfo();
    }

    private void getOrderStatusInfo() {
        if (null == activity) return;
        // bindToLifecycle ties the request to the activity's lifecycle, so it ends when the
        // activity does.
        RepositoryFactory.getEnterpriseRepo(getContext()).getOrderStatus(orderNo).compose(activity.bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver<OrderStatus>() {

            @Override
            public void onSuccess(OrderStatus o) {
                getOrderStatusSuccess(o);
            }

            @Override
            public void onFail(RxError rxError) {
                // A failed request is sent again at once for as long as the wait lasts, so asking
                // goes on until success or timeout.
                if (waitting) {
                    getOrderStatus();
                }
            }

        });
    }

    /**
     * Checking the flag first means a reply that arrives after the timeout is ignored.
     */
    private void getOrderStatusSuccess(OrderStatus o) {
        if (waitting) {
            waitting = false;
            if (null != listener) {
                listener.onSuccessed(o);
            }
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling the timer keeps onFinish from reporting failure or dismissing once the view
        // is gone.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    public interface QueryPayStateListener {
        void onSuccessed(OrderStatus orderStatus);

        void onFailed();
    }
}
