/*
 * Loads course-home data and reports every outcome to the one CourseHomeFrgListener given at
 * construction. Each request runs on an io thread, is tied to the fragment lifecycle and is
 * observed on the main thread. Its success or failure is forwarded to the matching pair of
 * listener methods, so callers never pass observers themselves.
 */
package com.syremex.course.frgviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.course.PeriodCourse;
import com.syremex.base.model.course.PeriodCourses;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseHomeFrgViewModel extends FragmentViewModel {
    /**
     * Every callback in this class dereferences it, so it must be non-null whenever a request can
     * finish.
     */
    private CourseHomeFrgListener listener;

    public CourseHomeFrgViewModel(BaseFragment fragment, CourseHomeFrgListener listener) {
        super(fragment);
        this.listener = listener;
    }

    public void getCurrentPeriodAndPreviousPeriod() {
        RepositoryFactory.getCourseRepo(getContext()).getCurrentPeriodAndPreviousPeriod()
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<PeriodCourses>() {
                    @Override
                    public void onSuccess(PeriodCourses periodCourses) {
                        listener.getCurrentPeriodAndPreviousPeriodSuccess(periodCourses);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.getCurrentPeriodAndPreviousPeriodFail(rxError);
                    }
                });
    }

    /**
     * The paging values go to the repository unchanged, and the list reaches getPeriodListSuccess
     * as it was returned.
     */
    public void getPeriodList(int pageNumber, int pageSize) {
        RepositoryFactory.getCourseRepo(getContext()).getPeriodList(pageNumber, pageSize)
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<PeriodCourse>>() {
                    @Override
                    public void onSuccess(List<PeriodCourse> periodCourses) {
                        listener.getPeriodListSuccess(periodCourses);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.getPeriodListFail(rxError);
                    }
                });
    }

    /**
     * Delegates to getCourseWareDetail and passes relId on to getWareDetailSuccess, so the
     * listener can tell which item a detail belongs to when several requests are in flight.
     * Failures do not carry the relId.
     */
    public void getCourseWare(int courseId, int relId) {
        getCourseWareDetail(courseId, relId,new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                listener.getWareDetailSuccess(courseWareDetail,relId);
            }

            @Override
            public void onFail(RxError rxError) {
                listener.getWareDetailFail(rxError);
            }
        });
    }

    /**
     * Callback contract for the three requests. Each request's success and failure go to their own
     * pair of methods, called from observers that run on the main thread.
     */
    public interface CourseHomeFrgListener {
        void getCurrentPeriodAndPreviousPeriodSuccess(PeriodCourses periodCourses);

        void getCurrentPeriodAndPreviousPeriodFail(RxError rxError);

        void getPeriodListSuccess(List<PeriodCourse> periodCourses);

        void getPeriodListFail(RxError rxError);

        void getWareDetailSuccess(CourseWareDetail courseWareDetail,int relId);

        void getWareDetailFail(RxError rxError);
    }
}
