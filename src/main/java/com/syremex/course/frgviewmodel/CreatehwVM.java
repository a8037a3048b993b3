/*
 * Wraps eight homework requests: loading today's and past work, submitting ratings and answers,
 * listing make-up work and grading a level. Each method builds one repository call, runs it on an
 * io thread and hands the result to the caller's observer on the main thread. The first five
 * methods also apply bindToLifecycle; the last three do not.
 */
package com.syremex.course.frgviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CreateHwModel;
import com.syremex.base.model.course.CreateHwModel_new;
import com.syremex.base.model.course.DoHomeworkModel;
import com.syremex.base.model.course.HomeworkListItemB1;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.enterprise.MakeUpHwInfo;
import com.syremex.base.model.enterprise.WorkCardInfoVO_new;
import com.syremex.course.activity.ClassRoomAct;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreatehwVM extends FragmentViewModel {
    public CreatehwVM(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * 当前课程作业评价作业获取接口
     *
     * @param observer
     */
    public void todayBateWork(ResponseObserver<CreateHwModel> observer) {
        // The course type is read from ClassRoomAct.getCourseType() at call time, not passed in,
        // so the result follows whatever that static value is then.
        RepositoryFactory.getCourseRepo(getContext())
                .todayBateWork(ClassRoomAct.getCourseType())
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 作业提交评分接口
     * @param courseResEvaluation
     * @param courseType
     * @param experience
     * @param listenStatus
     * @param readStatus
     * @param upgrade
     * @param observer
     */
    public void doBateWork(int courseResEvaluation, int courseType,String experience,int listenStatus,int readStatus,String upgrade, ResponseObserver<DoHomeworkModel> observer) {
        // Unlike the two listing calls, the course type here comes from the caller. All rating
        // fields are passed to the repository in parameter order.
        RepositoryFactory.getCourseRepo(getContext())
                .doBateWork(courseResEvaluation, courseType, experience, listenStatus, readStatus, upgrade)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 获取当前班级的一页作业
     * @param pageNum
     * @param pageSize
     * @param observer
     */
    public void bateWorkList(int pageNum, int pageSize, ResponseObserver<ListModel<HomeworkListItemB1>> observer) {
        // pageNum and pageSize pass straight through, so the caller decides the first page number
        // and the page size. The course type again comes from ClassRoomAct.
        RepositoryFactory.getCourseRepo(getContext())
                .bateWorkList(ClassRoomAct.getCourseType(), pageNum, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 课后作业接口
     *
     * @param courseId
     * @param courseTimeTableId
     * @param observer
     */
    public void loadTodayHw(int courseId,Integer courseTimeTableId, ResponseObserver<WorkCardInfoVO_new> observer) {
        // courseTimeTableId is a boxed Integer, so the caller may pass null, and it is handed to
        // the repository as it is.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .loadTodayHw(courseId,courseTimeTableId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void loadPreviousHw(int courseId, int pageNum, int pageSize, ResponseObserver<CreateHwModel_new> observer) {
        // Past homework is paged per course through the enterprise repository, whereas
        // bateWorkList pages through the course repository.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .loadPreviousHw(courseId, pageNum, pageSize)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 做作业
     *
     * @param courseId
     * @param workModelId
     * @param courseTimeTableId
     * @param companyId
     * @param workDetails
     * @param observer
     */
    public void doHomework(int courseId, int workModelId, int courseTimeTableId, int companyId, ArrayList<HashMap<String, Object>> workDetails, ResponseObserver<Object> observer) {
        // workDetails is a list of key/value maps built by the caller. This method passes the same
        // list reference through without checking it.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .doWork(courseId, workModelId, courseTimeTableId, companyId, workDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 补交作业
     *
     * @param courseId
     * @param observer
     */
    public void getMakeUpHwInfo(int courseId, ResponseObserver<List<MakeUpHwInfo>> observer) {
        // Takes only the course id with no paging values, and the result arrives as a plain List
        // rather than a ListModel page.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getMakeUpHwInfo(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 作业等级评价接口
     *
     * @param courseId
     * @param level
     * @param workModelId
     * @param workModelName
     * @param observer
     */
    public void setHwLevel(int courseId, String level, int workModelId, String workModelName, ResponseObserver<String> observer) {
        // The level is sent as a String, together with both the id and the name of the work model.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .setHwLevel(courseId, level, workModelId, workModelName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
