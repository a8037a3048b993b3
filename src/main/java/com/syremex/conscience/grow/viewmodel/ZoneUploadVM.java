/*
 * Sends two screen requests to the enterprise repository and hands each result to the caller's
 * observer. One publishes a post with its content, mentioned users, file, classification, province
 * and privacy setting. The other fetches a page of topics. The two methods share no state and need
 * no call order.
 */
package com.syremex.conscience.grow.viewmodel;

import com.alibaba.fastjson.JSONArray;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.grow.Topic;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZoneUploadVM extends ActivityViewModel {

    public ZoneUploadVM(BaseActivity activity) {
        super(activity);
    }

    /**
     * Arguments go to the repository in the same order. The stream is bound through the base
     * class's bindToLifecycle and subscribed on the io scheduler to keep network work off the main
     * thread. It is observed on the Android main thread, so the observer may touch views.
     */
    public void publishContent(JSONArray atUserId, JSONArray content, int platformId, int fileId, String classifyName,
                               String provinceCode,
                               int privacy, ResponseObserver<Object> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).publishContent(atUserId, content, platformId, fileId,
                        classifyName, provinceCode, privacy)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Uses the same chain as publishContent, and pageIndex and pageSize pass through unchanged, so
     * paging rules are whatever the repository applies.
     */
    public void getTopics(int platformId, String batchCode, int pageIndex, int pageSize,
                          ResponseObserver<ListModel<Topic>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getTopics(platformId, batchCode, pageIndex, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
