/*
 * Base view model for login-type fragments. It requests a verification code from the enterprise
 * repository and reports the outcome through a LoginFrgViewModelListener given at construction,
 * instead of returning it. Subclasses add their own requests that reuse the same fragment, context
 * and listener. Three bindable fields hold hint text and the get-code button state for layouts.
 */
package com.syremex.base.login.fragmentviewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.AuthCodeBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginFrgViewModel extends FragmentViewModel {
    public ObservableField<String> phoneHint;
    public ObservableField<String> methodHint;
    public ObservableBoolean btGetCodeEnable;
    /**
     * Set once in the constructor and called from the code-request callbacks without a null check.
     */
    protected LoginFrgViewModelListener listener;


    public LoginFrgViewModel(BaseFragment fragment, LoginFrgViewModelListener listener) {
        super(fragment);
        this.listener = listener;
        phoneHint = new ObservableField<>();
        methodHint = new ObservableField<>();
        btGetCodeEnable = new ObservableBoolean();
    }

    /**
     * Returns nothing, so the caller learns the result only through listener, on the main thread.
     */
    public void getNewAuthCode(String phonePre, String phone, String codeType,String captchaVerifyParam) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getNewAuthCode(phonePre, phone, codeType,captchaVerifyParam)
                .subscribeOn(Schedulers.io())
                .compose(this.<AuthCodeBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<AuthCodeBean>() {
                    // Left empty on purpose; success reaches the listener from onSuccessEnableNull
                    // instead.
                    @Override
                    public void onSuccess(AuthCodeBean fAuthCodeBean) {
                    }

                    @Override
                    public void onFail(RxError error) {
                        System.out.println(error.toString());
                        // The error is first printed to standard output, then passed to the
                        // listener unchanged.
                        listener.getCodeFail(error);
                    }

                    @Override
                    public boolean onSuccessEnableNull(AuthCodeBean fAuthCodeBean) {
                        listener.getCodeSuccess(fAuthCodeBean);
                        return true;
                    }
                });
    }

    /**
     * Implemented by the fragment that owns this view model; both methods are called on the main
     * thread because of observeOn.
     */
    public interface LoginFrgViewModelListener {
        void getCodeFail(RxError error);
        void getCodeSuccess(AuthCodeBean fAuthCodeBean);
    }
}
