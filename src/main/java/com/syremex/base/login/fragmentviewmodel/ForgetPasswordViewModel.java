/*
 * Backs the forgot-password screen: it requests a verification code from the enterprise
 * repository, then asks the login repository to reset the password with that code. Each response
 * is forwarded to the caller's observer on the main thread. The three bindable fields are only
 * created here; this class never writes them afterwards.
 */
package com.syremex.base.login.fragmentviewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.model.login.LoginBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForgetPasswordViewModel extends FragmentViewModel {
    /**
     * The bindable flags start false and errorHint starts null, the defaults of ObservableBoolean
     * and ObservableField.
     */
    public ObservableBoolean isEnable;
    public ObservableBoolean btGetCodeEnable;
    public ObservableField<String> errorHint;

    public ForgetPasswordViewModel(BaseFragment fragment) {
        super(fragment);
        isEnable = new ObservableBoolean();
        btGetCodeEnable = new ObservableBoolean();
        errorHint = new ObservableField<>();
    }

    /**
     * Passes prefix, number, entered code and new password to the repository in that order; the
     * observer's callbacks run on the main thread.
     */
    public void resetPassword(String phonePre, String phone, String etVerificationCode, String etPassword, ResponseObserver<LoginBean> fResponseObserver) {
        RepositoryFactory.getLoginRepo(getContext()).forgetPassword(phonePre, phone, etVerificationCode, etPassword)
                .subscribeOn(Schedulers.io())
                .compose(this.<LoginBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fResponseObserver);
    }

    /**
     * Unlike LoginFrgViewModel.getNewAuthCode, the result goes to the supplied observer instead of
     * a listener; sliderToken is passed through as the fourth repository argument.
     */
    public void getNewAuthCode(String phnoePre, String phone, String codeType,String sliderToken, ResponseObserver<AuthCodeBean> fResponseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getNewAuthCode(phnoePre, phone, codeType, sliderToken)
                .subscribeOn(Schedulers.io())
                .compose(this.<AuthCodeBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fResponseObserver);
    }
}
