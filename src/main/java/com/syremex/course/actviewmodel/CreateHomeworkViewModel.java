/*
 * Sends homework submissions and loads homework-related settings for an activity, each method
 * wrapping one repository call. Every method builds its request from the course, enterprise or
 * group repository, runs it on the io scheduler and delivers the result to the caller's
 * ResponseObserver on the Android main thread. Course-scoped calls read the current course type
 * from the static ClassRoomAct.getCourseType(), so that value must be set before they run. Most
 * chains are composed with bindToLifecycle so they follow the activity's lifecycle;
 * getAdditionalInfo, getWorkUserModel and getAppWorkConfig are not.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.DoHomeworkModel;
import com.syremex.base.model.course.HwAddScoreModel;
import com.syremex.base.model.course.HwSettingInfo;
import com.syremex.base.model.course.WorkLevelInfo;
import com.syremex.base.model.enterprise.CourseConfigDetailInfo;
import com.syremex.base.model.group.JinNangModel;
import com.syremex.course.activity.ClassRoomAct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CreateHomeworkViewModel extends ActivityViewModel {

    
    /**
     * The activity is handed to ActivityViewModel, which supplies the getContext() and
     * bindToLifecycle() used by the requests below.
     */
    public CreateHomeworkViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * Short form of the full submission below: it forwards 0 for both the valuable and thoughtful
     * ratings, so a call with good=4, bad=1 sends valuable=0, thoughtful=0, good=4, bad=1, with
     * the other values unchanged.
     */
    public void doHomework(int type, int good, int bad, int love, int clarity, String input, String review, ResponseObserver<DoHomeworkModel> ro) {
        RepositoryFactory.getCourseRepo(getContext())
                .doHomeWork(ClassRoomAct.getCourseType(), type, 0, 0, good, bad, love, clarity, input, review)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }


    /**
     * 提交作业
     */
    public void doHomework(int type, int valuable, int thoughtful, int good, int bad, int love, int clarity, String input, String review, ResponseObserver<DoHomeworkModel> ro) {
        // All rating values and both strings go to doHomeWork in the order given, after the course
        // type, and the typed DoHomeworkModel reaches ro on the main thread.
        RepositoryFactory.getCourseRepo(getContext())
                .doHomeWork(ClassRoomAct.getCourseType(), type, valuable, thoughtful, good, bad, love, clarity, input, review)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }

    /**
     * 添加加分
     */
    public void addAdditionalScore(int plusid, ResponseObserver<Boolean> ro) {
        // plusid is sent together with the current course type, and ro receives the Boolean
        // result.
        RepositoryFactory.getCourseRepo(getContext())
                .addAdditionalScore(ClassRoomAct.getCourseType(), plusid)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }

    /**
     * Queries by an id range from the enterprise repository; this chain has no bindToLifecycle
     * step, so ro can still be called after the activity's lifecycle ends.
     */
    public void getAdditionalInfo(int minId, int maxId, ResponseObserver<Boolean> ro) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getAdditionalInfo(minId, maxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }

    public void additionalInfo(ResponseObserver<HwAddScoreModel> ro) {
        RepositoryFactory.getCourseRepo(getContext())
                .additionalInfo(ClassRoomAct.getCourseType())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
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
     * Keyed by company and course id rather than by the course type that the course-repository
     * calls use.
     */
    public void getCourseConfigDetailInfo(int companyId, int courseId, ResponseObserver<CourseConfigDetailInfo> ro) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseConfigDetailInfo(companyId, courseId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }



    /**
     * Returns the homework setting list for one course time id; like getAppWorkConfig below, it is
     * not bound to the activity lifecycle.
     */
    public void getWorkUserModel(int courseTimeId, ResponseObserver<List<HwSettingInfo>> ro) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getWorkUserModel(courseTimeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }

    public void getAppWorkConfig(int companyId, ResponseObserver<WorkLevelInfo> ro) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getAppWorkConfig(companyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ro);
    }






}
