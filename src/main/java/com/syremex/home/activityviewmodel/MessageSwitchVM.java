/*
 * View model that reads and updates message switch settings through the enterprise repository.
 * Both calls subscribe on the IO scheduler, are bound to the activity lifecycle and deliver to the
 * caller's observer on the main thread.
 */
package com.syremex.home.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.message.MsgSwitch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class MessageSwitchVM extends ActivityViewModel {
    public MessageSwitchVM(BaseActivity activity) {
        super(activity);
    }

    public void queryMessageSwitch(ResponseObserver<MsgSwitch> resp) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryMessageSwitch()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }

    /**
     * The caller builds the request body, which is sent as is; the response is typed only as
     * Object.
     */
    public void updateMessageSwitch(RequestBody requestBody, ResponseObserver<Object> resp) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .updateMessageSwitch(requestBody)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }
}
