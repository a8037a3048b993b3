/*
 * Sends two network requests for the logged-in user: one fetches a verification code, the other
 * submits a password change. Both read the country code and phone from LoginUserPreferences. Each
 * request runs on a new thread and is bound to the activity lifecycle through bindToLifecycle.
 * Results reach the caller's observer on the Android main thread.
 */
package com.syremex.home.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.AuthCodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdatePasswordVM extends ActivityViewModel {
    public UpdatePasswordVM(BaseActivity context) {
        super(context);
    }

    /**
     *  验证码
     */
    public void getCodeNew(ResponseObserver<AuthCodeBean> observer) {
        // The stored login user supplies the country code and phone. The third and fourth
        // arguments are fixed as "1" and an empty string.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getNewAuthCode(LoginUserPreferences.getUser().getCountryCode(),
                        LoginUserPreferences.getUser().getPhone(), "1", "")
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * 修改密码
     */
    public void updatePW(String oldPassword, String newPassword, String againPassword, int type, ResponseObserver<Boolean> observer) {
        // All three password strings and type are passed to the repository unchanged. This method
        // does not compare newPassword with againPassword.
        RepositoryFactory.getHomeRepo(getContext())
                .updatePw(oldPassword,newPassword,againPassword,LoginUserPreferences.getUser().getCountryCode(),
                        LoginUserPreferences.getUser().getPhone(),type)
                .subscribeOn(Schedulers.newThread())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
