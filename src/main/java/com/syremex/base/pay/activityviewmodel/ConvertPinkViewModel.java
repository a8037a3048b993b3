/*
 * Asks the group repository for a URL model on a background thread and delivers the result on the
 * main thread to the caller's observer, tied to this view model's lifecycle.
 */
package com.syremex.base.pay.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.group.JinNangModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConvertPinkViewModel extends ActivityViewModel {
    public ConvertPinkViewModel(BaseActivity context) {
        super(context);
    }

    /**
     * The caller's observer gets success or failure directly. Because the stream is bound to the
     * lifecycle, a response that arrives after the screen ends is not delivered.
     */
    public void getGroupJinNangUrl(ResponseObserver<JinNangModel> observer){
        RepositoryFactory.getGroupRepo(getContext()).getGroupJinNangUrl()
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
