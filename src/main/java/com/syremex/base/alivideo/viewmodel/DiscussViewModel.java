/*
 * Fragment view model that issues three requests through the enterprise repository: whether a room
 * forbids posting, a page of video discussion and a lesson's key info. Each request runs on the io
 * scheduler, is bound to the lifecycle and reports to the caller's ResponseObserver on the main
 * thread. It keeps no state of its own.
 */
package com.syremex.base.alivideo.viewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.video.DiscussParent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiscussViewModel extends FragmentViewModel {


    public DiscussViewModel(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * 查询当前房间是否禁止发言
     */
    public void isBandToPost(int roomId, ResponseObserver<Boolean> listener) {
        // The listener receives true or false for the given room id.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .isBandToPost(roomId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取视频讨论数据
     */
    public void getVideoDiscuss(int courseId, int onlyMyCompany, int classId, int commentType, int dataId,
                                int isOnlyShowTop, int platformType,
                                int pageNum, int pageSize, ResponseObserver<DiscussParent> listener) {
        // Arguments are passed on in the same order; note that pageNum comes before pageSize here,
        // the reverse of the reply-list call in AllDisViewModel.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getVideoDiscussNew(courseId, onlyMyCompany, classId, commentType, dataId, isOnlyShowTop,
                        platformType, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * 获取课时的 key 信息
     */
    public void getKeyInfo(int courseTimetableId, ResponseObserver<String> listener) {
        // The key arrives as a string for the given timetable id; the result is delivered the same
        // way as in the other requests.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getKeyInfo(courseTimetableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

}
