/*
 * Sends a phone-binding request through the login repository and hands the LoginBean result to a
 * caller-supplied observer. It also inherits the listener-driven auth-code request and the
 * bindable hint fields of LoginFrgViewModel.
 */
package com.syremex.base.login.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class BindPhoneViewModel extends LoginFrgViewModel {


    public BindPhoneViewModel(BaseFragment fragment, LoginFrgViewModelListener listener) {
        super(fragment, listener);
    }

    public void bindPhone(Map<String, Object> map, ResponseObserver<LoginBean> observer) {
        // The map goes to the repository unchanged. The work runs on the IO scheduler and the
        // observer's callbacks arrive on the Android main thread.
        RepositoryFactory.getLoginRepo(getContext())
                .bindPhone(map)
                .compose(this.<LoginBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
