/*
 * Offers to redeem a copied code (puks) for the SKU in model, showing the SKU's name and cover.
 * Redeeming first asks whether the user is enrolled: if so, useCode submits the code; if not, a
 * web form opens with requestCode, and an OK result in onActivityResult resumes useCode. isLoading
 * blocks repeated taps while a request is running. Closing, declining and a successful redemption
 * all store the code under "clipBoardPuk".
 */
package com.syremex.audiomodule.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrerix.ui.utils.GlideUtils;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.management.AudioModuleHelper;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.order.CheckPukListModel;
import com.syremex.base.utils.SharedPreUtil;
import com.syremex.audiobase.utils.ToastUtil;
import com.syremex.audiobase.widget.dialog.BaseDialogFragment;
import com.syremex.audiomodule.BaseActivity.BaseActivity;
import com.syremex.audiomodule.R;
import com.syremex.audiomodule.databinding.AudiomoudleAppDialogUsepukBinding;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.corebase.event.MessageEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UsePukDialog extends BaseDialogFragment<AudiomoudleAppDialogUsepukBinding> {
    /**
     * Matched in onActivityResult to recognise the return from the enrollment form.
     */
    public static int requestCode = 51;
    public static String fragmentTag = "usepukFragmentTag";
    private BaseActivity activity;
    private CheckPukListModel model;
    private String puks;
    private boolean isLoading = false;

    @Override
    protected int getContentView() {
        return R.layout.audiomoudle_app_dialog_usepuk;
    }

    @Override
    protected void onCreated(View rootV, Bundle savedInstanceState) {
        // A fragment rebuilt through the no-arg constructor has none of these fields, so it closes
        // at once.
        if (model == null || activity == null || puks == null) {
            dismissAllowingStateLoss();
            return;
        }

        binding.tvTitle.setText("你已复制兑换码" + "\n" + model.getSkuName());
        GlideUtils.getInstance(getActivity()).setImage(model.getSkuImgUrl()).setRoundTransformation(10).into(binding.ivCover);
        binding.tvDontwant.setOnClickListener(v -> {
            // Recording the code here, as on close and on success, is the only thing these buttons
            // persist.
            SharedPreUtil.putString("clipBoardPuk", puks);
            dismissAllowingStateLoss();
        });
        binding.ivClose.setOnClickListener(v -> {
            SharedPreUtil.putString("clipBoardPuk", puks);
            dismissAllowingStateLoss();
        });
        binding.tvUsepuk.setOnClickListener(v -> {
            if (isLoading) {
                return;
            }
            checkEnroll();
        });
    }

    public UsePukDialog() {
    }

    public UsePukDialog(BaseActivity activity, CheckPukListModel checkPukListModel, String puks) {
        this.model = checkPukListModel;
        this.activity =activity;
        this.puks = puks;
    }

    private void checkEnroll() {
        // Cleared on failure or when enrollment is needed; when the user is enrolled it stays true
        // through useCode.
        isLoading = true;
        RepositoryFactory.getEnterpriseRepo(getContext()).checkUserEnrollStatus(model.getSkuId(), 1).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResponseObserver<CheckEnrollStatusInfo>() {
                    @Override
                    public void onSuccess(CheckEnrollStatusInfo o) {
                        if (o.isStatus()) {
                            useCode();
                        } else {
                            isLoading = false;
                            // Loading is released before the form opens so the user can tap again
                            // after returning.
                            AudioModuleHelper.openWebView(getActivity(), o.getEnrollFormUrl(), null, requestCode);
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

        // Only a successful return from this dialog's form continues the redemption.
        if (requestCode == UsePukDialog.requestCode && resultCode == Activity.RESULT_OK) {
            isLoading = true;
            useCode();
        }
    }

    private void useCode() {
        activity.showProgressBar();
        RepositoryFactory.getEnterpriseRepo(activity).checkCodeList(1, null, puks).
                compose(activity.bindToLifecycle()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResponseObserver<CheckPukListModel>() {
                    @Override
                    public void onSuccess(CheckPukListModel o) {
                        // On success the dialog closes, the code is recorded, an event is posted
                        // and the returned SKU id goes to toBuySuccessed.
                        dismissAllowingStateLoss();
                        activity.hideProgressBar();
                        SharedPreUtil.putString("clipBoardPuk", puks);
                        EventBusUtils.post(new MessageEvent<>(3005));
                        RepositoryFactory.getLoginContext(activity).toBuySuccessed(activity, o.getSkuId(), null, 3, null);
                    }

                    @Override
                    public void onFail(RxError e) {
                        // A failure re-enables the button and shows the server message.
                        isLoading = false;
                        activity.hideProgressBar();
                        ToastUtil.showToast(activity, e.getMes());
                    }
                });
    }
}
