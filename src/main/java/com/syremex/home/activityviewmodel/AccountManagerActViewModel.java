/*
 * View model for the account management screen. It holds a company-login flag for data binding and
 * wraps two repository calls. logOut ends the session on the server. Whether that call succeeds or
 * fails, it posts MessageEvent 3240 and closes the activity. myInvoiceInfo runs its request on the
 * IO scheduler, delivers the result on the main thread and is bound to the activity lifecycle.
 */
package com.syremex.home.activityviewmodel;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.order.BillInfoModel;
import com.syremex.corebase.event.EventBusUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountManagerActViewModel extends ActivityViewModel {
    /**
     * Starts false; nothing in this class changes it.
     */
    public ObservableBoolean isCompanyLogin = new ObservableBoolean(false);
    public AccountManagerActViewModel(BaseActivity activity) {
        super(activity);
    }
    public void logOut() {
        RepositoryFactory.getLoginRepo(getContext())
                .loginOut()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<RxVoid>() {
                    @Override
                    public void onSuccess(RxVoid rxVoid) {
                        postEvent();
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        postEvent();
                    }

                    // Shared by both outcomes, so a failed server logout still posts the event and
                    // closes the screen.
                    void postEvent() {
                        EventBusUtils.post(new MessageEvent<>(3240));
                        getActivity().finish();
                    }
                });

    }
    public void myInvoiceInfo(ResponseObserver<BillInfoModel> resp) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .myInvoiceInfo()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }
}
