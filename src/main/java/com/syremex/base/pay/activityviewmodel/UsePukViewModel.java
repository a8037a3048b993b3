/*
 * Runs code-related requests for a screen and reports their outcomes through a listener given at
 * construction. Both useCode and checkCode follow the same pattern. They show the progress bar,
 * run the request off the main thread, hide the bar on either outcome, then call the matching
 * success callback or onFailed. checkEnrollStatus differs: it never touches the listener and hands
 * its result straight to the caller's observer. Every stream is bound to the lifecycle, so results
 * arriving after teardown are dropped.
 */
package com.syremex.base.pay.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.CheckEnrollStatusInfo;
import com.syremex.base.model.order.CheckPukListModel;
import com.syremex.base.model.order.CheckPukModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UsePukViewModel extends ActivityViewModel {
    /**
     * Callback target for useCode and checkCode. It is held for the view model's whole life and
     * used on the main thread.
     */
    private UseCodeListener listener;

    public UsePukViewModel(BaseActivity context, UseCodeListener listener) {
        super(context);
        this.listener = listener;
    }

    public void checkEnrollStatus(int businessId, int type, ResponseObserver<CheckEnrollStatusInfo> observer){
        RepositoryFactory.getEnterpriseRepo(getContext()).checkUserEnrollStatus(businessId, type)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The progress bar is switched off in both branches before the outcome callback, so the
     * listener can open other UI without the bar still showing. The puk is passed back with the
     * result so the listener knows which code it belongs to.
     */
    public void useCode(String puk) {
        listener.progressBarState(true);
        RepositoryFactory.getEnterpriseRepo(getContext()).checkCodeList(1,null, puk).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CheckPukListModel>() {
                    @Override
                    public void onSuccess(CheckPukListModel model) {
                        listener.progressBarState(false);
                        listener.onUseSuccessed(model,puk);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.progressBarState(false);
                        // Passing false marks this failure as coming from useCode, so one onFailed
                        // handler can tell the two requests apart.
                        listener.onFailed(false, rxError);
                    }
                });
    }


    public void checkCode(String puk) {
        listener.progressBarState(true);
        RepositoryFactory.getEnterpriseRepo(getContext()).checkCode(puk).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CheckPukModel>() {
                    @Override
                    public void onSuccess(CheckPukModel model) {
                        listener.progressBarState(false);
                        listener.onCheckSuccessed(model,puk);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.progressBarState(false);
                        // Passing true marks the failure as coming from checkCode rather than
                        // useCode.
                        listener.onFailed(true, rxError);
                    }
                });
    }


    /**
     * All four methods are called on the main thread because both streams observe on
     * AndroidSchedulers.mainThread().
     */
    public interface UseCodeListener {
        void progressBarState(boolean isShow);
        void onUseSuccessed(CheckPukListModel model, String puk);
        void onCheckSuccessed(CheckPukModel model, String puk);
        void onFailed(boolean isCheckCode, RxError rxError);
    }

}
