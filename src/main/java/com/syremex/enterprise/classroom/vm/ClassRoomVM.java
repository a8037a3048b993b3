/*
 * Activity view model for the classroom screen that turns member, score, class detail, homework
 * and live-pendant requests into enterprise repository calls. Each method builds one request, runs
 * it on a new thread and delivers it on the Android main thread to the caller's ResponseObserver.
 * The class holds no state, so callers may issue these requests in any order and as often as
 * needed. Only getVideoLivePendant is bound to the activity lifecycle.
 */
package com.syremex.enterprise.classroom.vm;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.VideoLivePendantItem;
import com.syremex.base.model.enterprise.EnterPriseClassInfoModel;
import com.syremex.base.model.enterprise.EnterPriseClassMemberModel;
import com.syremex.base.model.enterprise.MyScoreInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassRoomVM extends ActivityViewModel {

    public ClassRoomVM(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * authId is the only input; the member list comes back as a single EnterPriseClassMemberModel.
     */
    public void getClassMember(int authId, ResponseObserver<EnterPriseClassMemberModel> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getClassMemberinfo(authId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getScore(int authId, ResponseObserver<MyScoreInfo> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .myscore(authId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * classId and courseId go to getClassDetail in that order and are not checked here.
     */
    public void getClassDetail(int classId, int courseId, ResponseObserver<EnterPriseClassInfoModel> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getClassDetail(classId, courseId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 开始/完成作业
     *
     * @param moduleId
     * @param moduleClassId
     * @param groupId
     * @param authId
     * @param workAns
     * @param observer
     */
    public void doHomework(int moduleId, int moduleClassId, int groupId, int authId, ArrayList<HashMap<String, Object>> workAns, ResponseObserver<Object> observer) {
        // The answer list is passed to doWork as the same reference, so the caller should not
        // change it while the request is pending.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .doWork(moduleId, moduleClassId, groupId, authId, workAns)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The first argument is fixed at 3 and the last two at 0, so only classId varies between
     * calls.
     */
    public void getVideoLivePendant(int classId,ResponseObserver<List<VideoLivePendantItem>> observer){
//        corporate_model:称企业,sign_id:传分组的id、不够传签到设置的id,identity:默认传0，zero_status:默认传0
        RepositoryFactory.getEnterpriseRepo(getContext())
                                .getVideoLivePendant(3,classId,0,0)
                                .subscribeOn(Schedulers.newThread())
                                .compose(bindToLifecycle())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(observer);
    }

}
