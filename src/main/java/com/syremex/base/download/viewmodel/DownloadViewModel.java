/*
 * Fetches the downloadable items for one course from the enterprise repository and hands the
 * resulting list to an observer supplied by the caller.
 */
package com.syremex.base.download.viewmodel;

import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DownloadViewModel extends ActivityViewModel {
    public DownloadViewModel(BaseActivity context) {
        super(context);
    }

    public void getDownloadList(int mCourseId, ResponseObserver<List<DownloadInfo>> responseObserver) {
        // The request is subscribed on the IO scheduler, tied to the activity lifecycle through
        // bindToLifecycle, and observed on the main thread. This means the observer's callbacks
        // can update views directly. The course id is forwarded unchanged.
        RepositoryFactory.getEnterpriseRepo(getContext()).getDownloadCourseList(mCourseId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
