/*
 * Issues the phone-screen requests: password login, user-info refresh and WeChat login. Each runs
 * on the IO scheduler and delivers a LoginBean to the caller's observer on the main thread. The
 * verification-code request and the hint fields come from LoginFrgViewModel.
 */
package com.syremex.audiobase.login.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 手机登录页Fragment的ViewModel
 */
public class PhoneFrgViewModel extends LoginFrgViewModel {

    public PhoneFrgViewModel(BaseFragment fragment, LoginFrgViewModelListener listener) {
        super(fragment, listener);
    }

    public void login(String phonePrefix, String phone, String password, ResponseObserver<LoginBean> observer) {
        RepositoryFactory.getLoginRepo(getContext())
                .login(phonePrefix, phone, password)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Replaces an inherited refreshUserInfo, and sends no arguments of its own to the repository.
     */
    @Override
    public void refreshUserInfo(ResponseObserver<LoginBean> observer){
        RepositoryFactory.getLoginRepo(getContext())
                .refreshUserInfo()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 微信登录请求
     *
     * @param params  map参数
     * @param observer 观察者
     */
    public void weChatLogin(Map<String, Object> params, ResponseObserver<LoginBean> observer) {
        // The parameter map is passed to loginWeChat unchanged; the caller builds it.
        RepositoryFactory.getLoginRepo(getContext())
                .loginWeChat(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
