/*
 * Sends meeting settings to the enterprise repository on an io thread and delivers the Boolean
 * result to the caller's observer on the Android main thread, with the request tied to the
 * activity through bindToLifecycle.
 */
package com.elmerex.trtc.viewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.trtc.bean.MeetingControlParam;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MeetingSettingVM extends ActivityViewModel {
    public MeetingSettingVM(BaseActivity context) {
        super(context);
    }


    /**
     * Here compose comes before the scheduler operators; subscribeOn still moves the upstream
     * request to io wherever it sits in the chain.
     */
    public void saveMeetingSetting(MeetingControlParam meetingControlParam, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .saveMeetingSetting(meetingControlParam)
                .compose(this.bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
