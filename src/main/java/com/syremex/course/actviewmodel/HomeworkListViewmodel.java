/*
 * Loads a class's homework list, submission dates, score total and extra-score info, and records
 * the user's determination and hope text. Each method issues one repository request on io and
 * returns on the main thread through the caller's observer, bound to the activity lifecycle. Most
 * requests are scoped by ClassRoomAct.getCourseType(); updateDeterminOrHope uses
 * ClassRoomAct.getGoodsId() instead. updateTeacherReply is the only call with its own state: a
 * request counter that caps how many times it reaches the server.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.event.MessageEvent;
import com.syremex.base.model.course.ClassScore;
import com.syremex.base.model.course.DoHomeworkTime;
import com.syremex.base.model.course.HomeworkListModel;
import com.syremex.base.model.course.HwAddScoreModel;
import com.syremex.base.model.group.JinNangModel;
import com.syremex.corebase.event.EventBusUtils;
import com.syremex.course.activity.ClassRoomAct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeworkListViewmodel extends ActivityViewModel {
    public HomeworkListViewmodel(BaseActivity activity) {
        super(activity);
    }



    public void getGroupJinNangUrl(ResponseObserver<JinNangModel> ro) {
        RepositoryFactory.getGroupRepo(getContext())
                .getGroupJinNangUrl()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }

    /**
     * Paging and the two filter ids are forwarded after the course type, exactly as given.
     */
    public void homeworkList(int pageSize, int pageNum, int courseTimetableId, int scheStatus, ResponseObserver<HomeworkListModel> ro) {
        RepositoryFactory.getCourseRepo(getContext())
                .homeworkList(ClassRoomAct.getCourseType(), pageSize, pageNum, courseTimetableId, scheStatus)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }

    public void getSubWorkDate(ResponseObserver<DoHomeworkTime> ro) {
        RepositoryFactory.getCourseRepo(getContext())
                .getSubWorkDate(ClassRoomAct.getCourseType())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }

    public void myScoreTotal(ResponseObserver<ClassScore> ro) {
        RepositoryFactory.getCourseRepo(getContext())
                .getClassRoomScore(ClassRoomAct.getCourseType())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }


    /**
     * Both strings are sent together in one request, keyed by the goods id rather than the course
     * type.
     */
    public void updateDeterminOrHope(String determin, String hope, ResponseObserver<Object> ro) {
        RepositoryFactory.getCourseRepo(getContext())
                .updateDeterminOrHope(determin, hope, ClassRoomAct.getGoodsId())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }

    /**
     * Counts the requests made by updateTeacherReply over this view model's life. It is never
     * reset, and a value of 3 means no further request is sent.
     */
    private int updateTeacherReplyRequestCount = 0;

    // Retries up to 3 times on failure; success marks the limit as reached
    public void updateTeacherReply() {
        // Trace: the count goes from 0 to 1 and the first request goes out. A failure calls again
        // (1 to 2), and another failure calls again (2 to 3). A third failure calls once more,
        // finds 3 not below 3 and returns, so at most three requests are sent in total.
        if (updateTeacherReplyRequestCount < 3) updateTeacherReplyRequestCount++;
        else return;
        RepositoryFactory.getCourseRepo(getContext())
                .updateTeacherReply(ClassRoomAct.getCourseType())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    // The success work happens in this override rather than in onSuccess. It pins
                    // the counter at 3 so that later calls return early, then posts MessageEvent
                    // 3021 through EventBusUtils.
                    @Override
                    public boolean onSuccessEnableNull(Object o) {
                        updateTeacherReplyRequestCount = 3;
                        EventBusUtils.post(new MessageEvent<>(3021));
                        return true;
                    }

                    // A failure recurses through updateTeacherReply, which applies the counter
                    // check before sending again.
                    @Override
                    public void onFail(RxError rxError) {
                        updateTeacherReply();
                    }
                });
    }

    public void additionalInfo(ResponseObserver<HwAddScoreModel> ro) {
        RepositoryFactory.getCourseRepo(getContext())
                .additionalInfo(ClassRoomAct.getCourseType())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }



}
