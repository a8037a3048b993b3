/*
 * Offers to redeem the code puks for the product described by model, using the activity, model and
 * puks given to the three-argument constructor. Tapping use first checks enrolment. If the user is
 * enrolled, useCode redeems at once. If not, a form page opens with requestCode, and
 * onActivityResult redeems once it reports RESULT_OK. isLoading blocks repeat taps while a request
 * is running, and every failure clears it again.
 */
package com.syremex.base.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.R;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.databinding.DialogUsepukBinding;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.order.CheckPukListModel;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.base.utils.ToastUtil;
import com.syremex.base.webview.WebViewActivity;
import com.syremex.corebase.event.EventBusUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 剪贴板里有兑换码时弹出：使用兑换码（未报名的先填报名表）。
 * 不想用、关闭、使用后都把这个码记到 "clipBoardPuk"，同一个码不再弹。
 * 报名表页面以 requestCode 打开，BaseActivity 把结果转给本弹窗（fragmentTag）。
 */
public class UsePukDialog extends BaseDialogFragment<DialogUsepukBinding> {
    public static int requestCode = 51;
    public static String fragmentTag = "usepukFragmentTag";
    /**
     * The host activity. useCode needs it for the progress bar, the lifecycle binding and the
     * success call, and only the three-argument constructor sets it.
     */
    private BaseActivity activity;
    private CheckPukListModel model;
    private String puks;
    private boolean isLoading = false;

    public UsePukDialog() {
    }

    public UsePukDialog(BaseActivity activity, CheckPukListModel checkPukListModel, String puks) {
        this.activity = activity;
        this.model = checkPukListModel;
        this.puks = puks;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_usepuk;
    }

    @Override
    protected void onCreated(View root, Bundle savedInstanceState) {
        //系统重建时用的无参构造，没有数据就直接关闭
        if (model == null || activity == null || puks == null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.tvTitle.setText("你已复制兑换码" + "\n" + model.getSkuName());
        GlideUtils.getInstance(getActivity()).setImage(model.getSkuImgUrl()).setRoundTransformation(10).into(binding.ivCover);
        binding.tvDontwant.setOnClickListener(v -> {
            SharedPreUtil.putString("clipBoardPuk", puks);
            dismissAllowingStateLoss();
        });
        binding.ivClose.setOnClickListener(v -> {
            SharedPreUtil.putString("clipBoardPuk", puks);
            dismissAllowingStateLoss();
        });
        // The close text is looked up by id and just clicks the close icon, so both paths record
        // puks and dismiss in the same way.
        root.findViewById(R.id.tv_close_word).setOnClickListener(v -> binding.ivClose.performClick());
        binding.tvUsepuk.setOnClickListener(v -> {
            // Drops taps while the enrolment check or the redemption is still running.
            if (isLoading) {
                return;
            }
            checkEnroll();
        });
    }

    private void checkEnroll() {
        // Set before subscribing. Failure and the open-form branch clear it; the enrolled branch
        // keeps it set until useCode finishes.
        isLoading = true;
        RepositoryFactory.getEnterpriseRepo(getContext()).checkUserEnrollStatus(model.getSkuId(), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CheckEnrollStatusInfo>() {
                    @Override
                    public void onSuccess(CheckEnrollStatusInfo o) {
                        //已报名直接使用，未报名先填报名表，填完在 onActivityResult 里使用
                        if (o.isStatus()) {
                            useCode();
                        } else {
                            // Cleared because the user may leave the form without finishing;
                            // onActivityResult sets it again only on RESULT_OK.
                            isLoading = false;
                            WebViewActivity.open(getActivity(), o.getEnrollFormUrl(), null, requestCode);
                        }
                    }

                    @Override
                    public void onFail(RxError e) {
                        ToastUtil.showToast(getActivity(), e.getMes());
                        isLoading = false;
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this request code redeems; a cancelled form leaves the dialog open
        // and idle.
        if (requestCode == UsePukDialog.requestCode && resultCode == Activity.RESULT_OK) {
            isLoading = true;
            useCode();
        }
    }

    private void useCode() {
        // Unlike checkEnroll, this request is bound to the host's lifecycle and shows the host's
        // progress bar, which both outcomes hide again.
        activity.showProgressBar();
        RepositoryFactory.getEnterpriseRepo(activity).checkCodeList(1, null, puks)
                .compose(activity.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CheckPukListModel>() {
                    @Override
                    public void onSuccess(CheckPukListModel o) {
                        // On success the dialog closes, puks is recorded so the same code is not
                        // offered again, a MessageEvent with 3005 is posted, and toBuySuccessed is
                        // called with the returned SKU id.
                        dismissAllowingStateLoss();
                        activity.hideProgressBar();
                        SharedPreUtil.putString("clipBoardPuk", puks);
                        EventBusUtils.post(new MessageEvent(3005));
                        RepositoryFactory.getLoginContext(activity).toBuySuccessed(activity, o.getSkuId(), null, 3, null);
                    }

                    @Override
                    public void onFail(RxError e) {
                        // isLoading stays set on success because the dialog is gone; only failure
                        // re-enables the use button.
                        isLoading = false;
                        activity.hideProgressBar();
                        ToastUtil.showToast(activity, e.getMes());
                    }
                });
    }
}
