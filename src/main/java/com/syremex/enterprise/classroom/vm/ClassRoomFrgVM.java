/*
 * Fragment view model that sends classroom requests to the enterprise repository and hands each
 * result to the caller's ResponseObserver. Every method follows the same chain: it gets the
 * repository from RepositoryFactory with the fragment's context and builds one request. It runs
 * the request on a new thread, switches delivery to the Android main thread, and subscribes the
 * observer. It keeps no state of its own beyond the fragment given to the constructor.
 */
package com.syremex.enterprise.classroom.vm;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.enterprise.CommentItem;
import com.syremex.base.model.enterprise.HomeworkItem_new;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.MyScoreInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassRoomFrgVM extends FragmentViewModel {
    public ClassRoomFrgVM(BaseFragment baseFragment) {
        super(baseFragment);
    }

    /**
     *
     * @param classId
     * @param workId
     * @param Status
     * @param authId
     * @param observer
     */
    public void getMywork(int classId, int workId, int Status, String authId, ResponseObserver<HomeworkItem_new> observer) {
        // Status and authId are forwarded to myWork unchanged, so any check on them is left to the
        // repository or the server.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .myWork(classId,workId,Status,authId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 获取讲评
     *
     * @param courseId      课程id
     * @param classId       班级id
     * @param moduleId
     * @param moduleClassId
     * @param groupId       分组id
     * @param observer
     */
    public void getCommentList(int courseId, int classId, int moduleId, int moduleClassId, int groupId, int type, ResponseObserver<ListModel<CommentItem>> observer) {
        // type is passed to searchCommentList after groupId, in the order the repository call
        // expects.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .searchCommentList(courseId, classId, moduleId, moduleClassId, groupId, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Same request chain as ClassRoomVM.getScore, so both screens read the score from the same
     * repository call.
     */
    public void getScore(int authId, ResponseObserver<MyScoreInfo> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .myscore(authId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The fifth argument to queryHeartListByGroupIdWithModel is fixed at 10 here, so callers
     * cannot change it.
     */
    public void queryHeartListByGroupIdModel(int classId, int authId, int moduleId, int moduleClassId, String keyword, ResponseObserver<ListModel<HeartListModelItem>> observer) {
        // Only this request in the class is composed with bindToLifecycle, placed before the
        // scheduler switches, so it is tied to the fragment's lifecycle while the others are not.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryHeartListByGroupIdWithModel(classId, authId, moduleId, moduleClassId, 10, keyword)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

}
