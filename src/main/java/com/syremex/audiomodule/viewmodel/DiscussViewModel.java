/*
 * Fragment view model for the course discussion area. It checks whether posting is allowed in a
 * course, loads a filtered page of discussion threads and fetches a key-info string by id. Each
 * method calls the enterprise repository, binds the request to the fragment lifecycle, runs it on
 * the IO scheduler and delivers the result to the given observer on the main thread.
 */
package com.syremex.audiomodule.viewmodel;

import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.audiobase.base.network.repository.RepositoryFactory;
import com.syremex.audiobase.model.video.DiscussParentV2Model;
import com.syremex.audiomodule.BaseFragment.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiscussViewModel extends FragmentViewModel {
    public DiscussViewModel(BaseFragment ct) {
        super(ct);
    }

    /**
     * Asks the repository whether posting is blocked for this course. The observer receives the
     * Boolean answer.
     */
    public void isBandToPost(int courseId, ResponseObserver<Boolean> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).isBandToPost(courseId).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * All ten paging and filter values go to getVideoDiscussV2 in the same order, so callers must
     * keep pageSize before pageNum and must not swap any of the int flags.
     */
    public void getVideoDiscuss(int pageSize, int pageNum, int courseId, int status, int sort, int mineFlag, int lessonId, int sectionId,
                                int onduty, int isTest, ResponseObserver<DiscussParentV2Model> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getVideoDiscussV2(pageSize, pageNum, courseId, status, sort, mineFlag, lessonId,
                sectionId, onduty, isTest).subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getKeyInfo(int id, ResponseObserver<String> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getKeyInfo(id)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
