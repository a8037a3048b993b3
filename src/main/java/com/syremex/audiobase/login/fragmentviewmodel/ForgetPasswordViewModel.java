/*
 * Backs the password-reset screen with two requests, one for a verification code and one for the
 * reset itself. Each runs on the IO scheduler and delivers its result on the main thread to an
 * observer the caller passes in. Unlike LoginFrgViewModel it extends FragmentViewModel directly,
 * so results reach only that observer and no listener is involved. The three public observables
 * hold view state for data binding, and nothing in this class reads or writes them.
 */
package com.syremex.audiobase.login.fragmentviewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.model.login.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 重置密码的ViewModel
 */
public class ForgetPasswordViewModel extends FragmentViewModel {

    /**
     * Starts false, as does btGetCodeEnable below; errorHint starts with no value.
     */
    public ObservableBoolean isEnable = new ObservableBoolean();
    public ObservableBoolean btGetCodeEnable = new ObservableBoolean();
    public ObservableField<String> errorHint = new ObservableField<>();

    /**
     * Only passes the fragment to the base class, since the observables are already built by their
     * field initializers.
     */
    public ForgetPasswordViewModel(BaseFragment fragment) {
        super(fragment);
    }

    //获取验证码
    public void getNewAuthCode(String areaCode,
                               String phone,
                               String type,
                               String token,
                               ResponseObserver<AuthCodeBean> observer) {
        (RepositoryFactory.getEnterpriseRepo(getContext())
                        .getNewAuthCode(areaCode,phone,type, token))
                        .subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
    }

    //重置密码请求
    public void resetPassword(String areaCode,String phone,String authCode,String newPassword,
                              ResponseObserver<LoginBean> observer){
        (RepositoryFactory.getLoginRepo(getContext())
                .forgetPassword(areaCode, phone, authCode, newPassword))
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
