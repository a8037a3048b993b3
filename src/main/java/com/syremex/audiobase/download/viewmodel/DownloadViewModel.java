/*
 * Fetches the download list for one course id from the enterprise repository and hands the result
 * to the caller's observer.
 */
package com.syremex.audiobase.download.viewmodel;

import com.aliyun.player.alivcplayerexpand.bean.DownloadInfo;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DownloadViewModel extends ActivityViewModel {
    public DownloadViewModel(BaseActivity activity) {
        super(activity);
    }

    public void getDownloadList(int id, ResponseObserver<List<DownloadInfo>> observer) {
        // The request runs on the io scheduler and is tied to the activity lifecycle by
        // bindToLifecycle. Its result or error reaches the observer on the main thread, so the
        // observer may update views directly.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getDownloadCourseList(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
