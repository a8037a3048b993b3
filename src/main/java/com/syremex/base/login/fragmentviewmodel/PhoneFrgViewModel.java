/*
 * Handles phone-and-password login, WeChat login and user-info refresh by calling the login
 * repository. Each LoginBean response goes to the caller's observer on the main thread. The
 * auth-code request and the listener come from LoginFrgViewModel.
 */
package com.syremex.base.login.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PhoneFrgViewModel extends LoginFrgViewModel {


    public PhoneFrgViewModel(BaseFragment fragment, LoginFrgViewModelListener listener) {
        super(fragment, listener);
    }

    public void login(String phnoePre, String phone, String password, ResponseObserver<LoginBean> responseObserver) {
        RepositoryFactory.getLoginRepo(getContext())
                .login(phnoePre, phone, password)
                .subscribeOn(Schedulers.io())
                .compose(this.<LoginBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The params map is forwarded unchanged. Here compose is applied before subscribeOn, the
     * reverse of the order in login and refreshUserInfo.
     */
    public void weChatLogin(Map<String, Object> params, ResponseObserver<LoginBean> responseObserver) {
        RepositoryFactory.getLoginRepo(getContext()).loginWeChat(params)
                .compose(this.<LoginBean>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * Overrides a method declared above LoginFrgViewModel, which does not declare it. The request
     * takes no arguments, and the observer receives the refreshed LoginBean.
     */
    @Override
    public void refreshUserInfo(ResponseObserver<LoginBean> responseObserver) {
        RepositoryFactory.getLoginRepo(getContext()).refreshUserInfo()
                .subscribeOn(Schedulers.io())
                .compose(this.<LoginBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }


}
