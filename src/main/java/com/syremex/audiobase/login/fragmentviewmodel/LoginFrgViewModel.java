/*
 * Base for login-flow fragment view models. It keeps a listener from the constructor plus bindable
 * hint and button fields. It requests a verification code whose result goes to that listener
 * rather than to a caller's observer, and subclasses add their own requests.
 */
package com.syremex.audiobase.login.fragmentviewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.AuthCodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录Fragment的ViewModel基类
 */
public class LoginFrgViewModel extends FragmentViewModel {

    /**
     * Used by the code-request callbacks without a null check, so a null listener throws when a
     * response arrives.
     */
    protected LoginFrgViewModelListener listener;

    public ObservableField<String> phoneHint, methodHint;
    public ObservableBoolean btGetCodeEnable;

    public LoginFrgViewModel(BaseFragment fragment, LoginFrgViewModelListener listener) {
        super(fragment);
        this.listener = listener;

        // All three are created before any subclass constructor body runs. phoneHint and
        // methodHint start empty, and btGetCodeEnable starts false.
        phoneHint = new ObservableField<>();
        methodHint = new ObservableField<>();
        btGetCodeEnable = new ObservableBoolean();
    }

    //获取验证码
    public void getNewAuthCode(String phonePrefix,
                               String phone,
                               String type,
                               String captchaVerifyParam){
        // The arguments reach the enterprise repository in order; the request runs on the IO
        // scheduler and the observer below runs on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getNewAuthCode(phonePrefix, phone, type, captchaVerifyParam)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AuthCodeBean>() {
                    @Override
                    public boolean onSuccessEnableNull(AuthCodeBean bean) {
                        // The bean goes to the listener here and true is returned; onSuccess below
                        // is left empty.
                        listener.getCodeSuccess(bean);
                        return true;
                    }

                    @Override
                    public void onSuccess(AuthCodeBean data) {

                    }

                    @Override
                    public void onFail(RxError e) {
                        // Prints the error to standard output before telling the listener.
                        System.out.println(e.toString());
                        listener.getCodeFail(e);
                    }
                });
    }

    public interface LoginFrgViewModelListener{
        void getCodeFail(RxError e);
        void getCodeSuccess(AuthCodeBean bean);
    }
}
