/*
 * Sends a phone-binding request built from a caller-supplied parameter map and hands the LoginBean
 * result to the caller's observer; the verification-code request and hint fields come from
 * LoginFrgViewModel.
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
 * 绑定手机号的ViewModel
 */
public class BindPhoneViewModel extends LoginFrgViewModel {

    public BindPhoneViewModel(BaseFragment fragment, LoginFrgViewModelListener listener) {
        super(fragment, listener);
    }

    //请求绑定手机号接口
    public void bindPhone(Map<String, Object> params, ResponseObserver<LoginBean> observer){
        // The map goes to the login repository unchanged; the request runs on the RxJava IO
        // scheduler and the observer gets its result on the Android main thread.
        RepositoryFactory.getLoginRepo(getContext())
                .bindPhone(params)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
