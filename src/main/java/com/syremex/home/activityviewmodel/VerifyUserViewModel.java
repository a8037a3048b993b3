/*
 * Runs the network calls behind a user-verification and account-deletion screen. Each method gets
 * an Rx stream from a repository built with the current context, composes it with
 * bindToLifecycle(), subscribes on the IO scheduler and observes on the main thread. Results of
 * the code check, the deletion-reason list and the auth-code request go to the VerifyListener
 * given at construction. deleteUser and checkUserRole instead hand their results to an observer
 * the caller supplies. The two ObservableBoolean fields hold view state for data binding.
 */
package com.syremex.home.activityviewmodel;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class VerifyUserViewModel extends ActivityViewModel {

    /**
     * Set once in the constructor and called directly by the callbacks of checkVerifyCode,
     * getDeleteReason and getAuthCode.
     */
    private VerifyListener listener;
    public ObservableBoolean deleteEnable; //长按屏幕控制安全验证-注销账号-格式化输入视图可见性
    public ObservableBoolean btGetCodeEnable; //安全验证-注销账号-获取验证码

    public VerifyUserViewModel(BaseActivity baseActivity, VerifyListener listener) {
        super(baseActivity);
        this.listener = listener;
        deleteEnable = new ObservableBoolean();
        // Starts true so the get-code button is enabled before any request is made, while
        // deleteEnable starts false.
        btGetCodeEnable = new ObservableBoolean(true);
    }

    public void checkVerifyCode(String countryCode, String phone, String msgCode) {
        // The outcome goes only to the listener: checkCodeSuc with the server's Boolean on
        // success, checkCodeFail with the error otherwise.
        RepositoryFactory.getGroupRepo(getContext()).checkVerifyCode(countryCode, phone, msgCode).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isBeCheck) {
                        listener.checkCodeSuc(isBeCheck);
                    }

                    @Override
                    public void onFail(RxError error) {
                        listener.checkCodeFail(error);
                    }
                });
    }

    /**
     * The caller's observer receives both the response and any failure; nothing in this class
     * reacts to the result.
     */
    public void deleteUser(List<String> list,ResponseObserver responseObserver) {
        RepositoryFactory.getHomeRepo(getContext()).deleteUser(list).compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * On failure only a toast with the error message is shown and the listener is not told, so
     * getReasonSuc fires on success alone.
     */
    public void getDeleteReason() {
        RepositoryFactory.getHomeRepo(getContext()).deleteReason().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> results) {
                        listener.getReasonSuc(results);
                    }

                    @Override
                    public void onFail(RxError error) {
                        ToastUtil.showToast(VerifyUserViewModel.this.getContext(),error.getMes());
                    }
                });
    }

    public void checkUserRole(ResponseObserver responseObserver) {
        // observeOn comes before subscribeOn here, but subscribeOn applies to the upstream
        // subscription wherever it is placed, so the request still runs on IO and results still
        // arrive on the main thread.
        RepositoryFactory.getHomeRepo(getContext()).checkUserRole().compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(responseObserver);
    }

    /**
     * Unlike the other methods, the lifecycle binding is applied after subscribeOn, and the four
     * strings are passed unchanged to the enterprise repository.
     */
    public void getAuthCode(String countryCode, String phone, String type,String code) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getNewAuthCode(countryCode, phone, type, code)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AuthCodeBean>() {
                    @Override
                    public void onSuccess(AuthCodeBean o) {

                    }

                    // The result reaches the listener through this override rather than through
                    // the empty onSuccess, and the method returns true to the base observer.
                    @Override
                    public boolean onSuccessEnableNull(AuthCodeBean o) {
                        listener.getCodeSuccess(o);
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                        listener.getCodeFail(error);
                    }
                });
    }

    /**
     * Every callback runs on the main thread, because each stream that calls it observes on
     * AndroidSchedulers.mainThread().
     */
    public interface VerifyListener {

        /**
         * 获取验证码成功
         */
        void getCodeSuccess(AuthCodeBean authCodeBean);

        /**
         * 获取验证码失败
         */
        void getCodeFail(RxError error);

        void checkCodeSuc(Boolean isBeCheck);

        void checkCodeFail(RxError error);

        void getReasonSuc(List<String> list);

    }

}
