/*
 * View model behind the account security screen. It holds bindable name, method, bind-status and
 * phone-lock fields, a static helper that sets the lock icon, and thin wrappers over the home,
 * enterprise and login repositories. Each wrapper subscribes the caller's ResponseObserver bound
 * to the activity lifecycle, runs the work on the IO scheduler and delivers results on the main
 * thread. logOut posts MessageEvent 3240 and finishes the activity on both success and failure.
 */
package com.syremex.home.activityviewmodel;

import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.response.RxVoid;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.home.AccountMessage;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.home.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AccountSafeViewModel extends ActivityViewModel {
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> method = new ObservableField<>();
    public ObservableBoolean bindStatus = new ObservableBoolean();
    /**
     * Starts true, so the lock icon shows the closed state until this is changed.
     */
    public ObservableBoolean isPhoneLocked = new ObservableBoolean(true);

    public AccountSafeViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * Static, taking a view and an observable, which is the shape a binding method needs. It shows
     * the closed-lock drawable when locked and the open one otherwise.
     */
    public static void phoneLock(ImageView view, ObservableBoolean isLocked) {
        if (isLocked.get()) {
            view.setImageResource(R.drawable.ic_lock_close);
        } else {
            view.setImageResource(R.drawable.ic_lock_open);
        }
    }

    public void getAccountMessage(ResponseObserver<AccountMessage> resp) {
        RepositoryFactory.getHomeRepo(getContext())
                .getAccountMessage()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }

    /**
     * Takes a raw ResponseObserver, unlike the typed wrappers. observeOn comes before subscribeOn
     * here, but in RxJava the position of subscribeOn does not matter, so results still arrive on
     * the main thread.
     */
    public void checkUserRole(ResponseObserver resp) {
        RepositoryFactory.getHomeRepo(getContext())
                .checkUserRole()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(resp);
    }

    public void relieveWeChatBind(ResponseObserver<Boolean> resp) {
        RepositoryFactory.getHomeRepo(getContext())
                .relieveWeChatBind()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }

    /**
     * Overrides a superclass method and sends the caller's parameter map unchanged.
     */
    @Override
    public void weChatBind(Map<String, Object> param, ResponseObserver<Boolean> resp) {
        RepositoryFactory.getHomeRepo(getContext())
                .weChatBind(param)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
    }

    /**
     * Goes through the enterprise repository rather than the home one and passes data as given.
     */
    public void checkPhoneReset(String data, ResponseObserver<Boolean> resp) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .checkPhoneReset(data)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp);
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
                });
    }

    /**
     * Both logOut outcomes end here, so the activity closes even when the server call fails.
     */
    private void postEvent() {
        EventBusUtils.post(new MessageEvent<>(3240));
        getActivity().finish();
    }
}
