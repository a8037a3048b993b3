/*
 * Gathers the class room requests: interaction tags and posts, undertake-class info, scores, heart
 * and question lists, class notices, pop-up windows, share posters and homework level settings.
 * Each method builds one Rx chain from RepositoryFactory's enterprise or course repository,
 * subscribes it on the io scheduler, moves delivery to the Android main thread and subscribes the
 * caller's observer, so calls return at once and results arrive later. The methods share no state;
 * three read the course type from ClassRoomAct's static getCourseType() instead of taking it as an
 * argument.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CheckUserCanPublishTopicVM;
import com.syremex.base.model.course.ClassHeartListItem;
import com.syremex.base.model.course.ClassInfoBeanUndertake;
import com.syremex.base.model.course.ClassNoticeInfo;
import com.syremex.base.model.course.ClassScore;
import com.syremex.base.model.course.HeartListModelItem;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.HwSettingInfo;
import com.syremex.base.model.course.ItemInteractionBean;
import com.syremex.base.model.course.ItemInteractionTag;
import com.syremex.base.model.course.SharePosterInfo;
import com.syremex.base.model.course.TopicShareInfoMV;
import com.syremex.base.model.course.WorkLevelInfo;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.MyScoreInfo;
import com.syremex.course.activity.ClassRoomAct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ClassRoomVM extends ActivityViewModel {
    public ClassRoomVM(BaseActivity activity) {
        super(activity);
    }

    public void loadInteractionHotTagList(int courseBusinessId, int courseBusinessType,
                                          ResponseObserver<List<ItemInteractionTag>> listener) {
        // Both business values go unchanged to the enterprise repository; the tag list reaches
        // listener on the main thread.
        RepositoryFactory.getEnterpriseRepo(getContext()).loadInteractionHotTagList(courseBusinessId, courseBusinessType)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * topicIds is a single int and is passed as is alongside the business id and type.
     */
    public void loadInteractionTopList(int courseBusinessId,int courseBusinessType,int topicIds,
                                       ResponseObserver<List<ItemInteractionBean>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).loadInteractionTopList(courseBusinessId,courseBusinessType,topicIds)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * All query parameters travel inside the caller-built ApiMap, so this method adds none; the
     * page comes back as a ListModel rather than a bare List.
     */
    public void loadInteractionList(ApiMap apiMap,
                                          ResponseObserver<ListModel<ItemInteractionBean>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).loadInteractionList(apiMap)
                .compose(bindToLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Calls the repository's undertakeClass with the class group and invite ids; the observer
     * receives a ClassInfoBeanUndertake.
     */
    public void getUndertakeClassInfo(int classGroupId, int inviteId, ResponseObserver<ClassInfoBeanUndertake> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).undertakeClass(classGroupId, inviteId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Takes no ids: whatever ClassRoomAct.getCourseType() returns at the moment of the call is
     * what gets sent.
     */
    public void getScoreOld(ResponseObserver<ClassScore> listener) {
        RepositoryFactory.getCourseRepo(getContext()).getClassRoomScore(ClassRoomAct.getCourseType())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Asks myscore for one skuId; this chain, like six of the methods here, has no
     * bindToLifecycle() step.
     */
    public void getScore(int skuId, ResponseObserver<MyScoreInfo> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).myscore(skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * Sends the course type from ClassRoomAct and a fixed 10 after pageNo, so callers choose only
     * groupId, workId and the page number.
     */
    public void queryHeartPerceptionListByGroupId(int groupId, int workId, int pageNo, ResponseObserver<List<ClassHeartListItem>> listener) {
        RepositoryFactory.getCourseRepo(getContext())
                .queryHeartPerceptionListByGroupId(groupId, workId, ClassRoomAct.getCourseType(), pageNo, 10)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Here the fixed 10 comes before pageNo, the reverse of the heart-list calls, so keep this
     * order when editing.
     */
    public void questionList(int skuId, int whetherAnswer, int pageNo, ResponseObserver<List<HomeworkListModel.ClassHomeworkListItem>> listener) {
        RepositoryFactory.getCourseRepo(getContext())
                .questionList(skuId, whetherAnswer, 10, pageNo)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Same argument shape as queryHeartPerceptionListByGroupId without a work id: group,
     * ClassRoomAct's course type, pageNo, then 10.
     */
    public void queryHeartListByreply(int groupId, int pageNo, ResponseObserver<List<ClassHeartListItem>> listener) {
        RepositoryFactory.getCourseRepo(getContext())
                .queryHeartListByreply(groupId, ClassRoomAct.getCourseType(), pageNo, 10)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Uses the enterprise repository's WithModel variant, so the page arrives wrapped in a
     * ListModel of HeartListModelItem; the fixed 10 again follows pageNo.
     */
    public void queryHeartListReplyByTeacher(int skuId, int userId, int pageNo, ResponseObserver<ListModel<HeartListModelItem>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .queryHeartListReplyByTeacherWithModel(skuId, userId, pageNo, 10)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }


    /**
     * Reads the notice for one class group and class number; ClassNoticeVM's method of the same
     * name submits instead.
     */
    public void getClassNoticeInfo(int classGroupId, int classesNo, ResponseObserver<ClassNoticeInfo> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getClassNoticeInfo(classGroupId, classesNo)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * subscribeOn takes effect at subscription wherever it sits, so with compose placed after
     * observeOn the request still runs on io and results still arrive on the main thread.
     */
    public void getPopWinInfo(int type, ResponseObserver<List<PopWinBean>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getPopWinInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    public void getSharePosterInfo(int skuId, int businessId, int businessType, ResponseObserver<SharePosterInfo> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getSharePosterInfo(skuId, businessId, businessType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(listener);
    }

    /**
     * Fetches the homework setting list for one skuId; this and the next four methods subscribe
     * without bindToLifecycle().
     */
    public void getWorkUserModel(int skuId, ResponseObserver<List<HwSettingInfo>> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getWorkUserModel(skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getAppWorkConfig(int courseId, ResponseObserver<WorkLevelInfo> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getAppWorkConfig(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * systemSetId is a String while userLevelId is an int; both go with the level name to
     * setHwLevel, and the observer gets a String back.
     */
    public void setHwLevel(int courseId, String systemSetId, int userLevelId, String userLevelName, ResponseObserver<String> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).setHwLevel(courseId, systemSetId, userLevelId, userLevelName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    public void getTopicShareInfo(int topicId, ResponseObserver<TopicShareInfoMV> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).topicShareInfo(topicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Passes only the course business id; the answer arrives as a CheckUserCanPublishTopicVM.
     */
    public void checkUserCanPublishTopic(int courseBusinessId, ResponseObserver<CheckUserCanPublishTopicVM> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).checkUserCanPublishTopic(courseBusinessId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }
}
