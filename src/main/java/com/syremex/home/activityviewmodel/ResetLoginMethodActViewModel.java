/*
 * View model for changing the login phone number. It holds bindable flags for the get-code and
 * save buttons and one for whether the new-phone step is active. A static helper switches the
 * input hint between a new-phone prompt and the current number, masked, from LoginUserPreferences.
 * Three wrappers request a code, save a phone through the login repository and reset the phone
 * through the enterprise repository. Each subscribes the caller's observer on the main thread.
 */
package com.syremex.home.activityviewmodel;

import android.widget.EditText;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.login.AuthCodeBean;
import com.syremex.base.model.login.LoginBean;
import com.syremex.base.utils.PhoneNumberTools;
import com.syremex.home.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ResetLoginMethodActViewModel extends ActivityViewModel {
    /**
     * Starts true so a code can be requested at once; btSaveEnable and newPhoneStatus start false.
     */
    public ObservableBoolean btGetCodeEnable = new ObservableBoolean(true);
    public ObservableBoolean btSaveEnable = new ObservableBoolean();
    public ObservableBoolean newPhoneStatus = new ObservableBoolean();

    /**
     * Called with the edit text and the new-phone flag; true shows the new-phone prompt, false
     * shows the stored number.
     */
    public static void edtHint(EditText editText, ObservableBoolean newPhoneStatus) {
        if (newPhoneStatus.get()) {
            editText.setHint(R.string.new_phone_hint);
        } else {
            // Reads the stored user twice per call. false picks the hint's masking mode, where
            // VerifyUserAct passes true.
            editText.setHint(PhoneNumberTools.hideCenter(LoginUserPreferences.getUser().getCountryCode(), LoginUserPreferences.getUser().getPhone(), false));
        }
    }

    public ResetLoginMethodActViewModel(BaseActivity activity) {
        super(activity);
    }

    public void getNewAuthCode(String countryCode, String phoneNumber, String purpose, String sliderToken, ResponseObserver<AuthCodeBean> resp) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getNewAuthCode(countryCode, phoneNumber, purpose, sliderToken)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }

    public void savePhone(String phone, String code, String countryCode, ResponseObserver<LoginBean> resp) {
        RepositoryFactory.getLoginRepo(getContext())
                .resetPhone(phone, code, countryCode)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }

    /**
     * Unlike savePhone, this returns a Boolean and also takes operationType and type, which are
     * forwarded unchanged.
     */
    public void resetPhone(String code, String countryCode, int operationType, String phone, int type, ResponseObserver<Boolean> resp) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .resetPhone(code, countryCode, operationType, phone, type)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }
}
