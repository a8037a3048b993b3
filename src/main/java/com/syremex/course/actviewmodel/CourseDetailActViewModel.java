/*
 * Loads course detail and pop-up window info, pushing both outcomes to a CourseDetailListener
 * supplied at construction, and checks whether a purchase is allowed using an observer the caller
 * passes in. The two listener-based methods forward results from onSuccessEnableNull and leave
 * onSuccess empty. All chains run on the io scheduler, go through bindToLifecycle() and deliver on
 * the Android main thread.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CheckUserCanBuy;
import com.syremex.base.model.course.CourseDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseDetailActViewModel extends ActivityViewModel {
    /**
     * Target for course-detail and pop-up results; set only in the constructor, so a null value
     * would throw when a result arrives.
     */
    private CourseDetailListener listener;

    public CourseDetailActViewModel(BaseActivity activity, CourseDetailListener listener) {
        super(activity);
        this.listener = listener;
    }

    /**
     * This one-argument overload is separate from ActivityViewModel's getCourseDetail that takes
     * an observer; it reports to the listener field instead.
     */
    public void getCourseDetail(int id) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getCourseDetail(id)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<CourseDetail>() {
                    @Override
                    public void onSuccess(CourseDetail courseDetail) {

                    }

                    // Forwarding happens here and true is returned; onSuccess above does nothing,
                    // so the listener hears of success only through this override.
                    @Override
                    public boolean onSuccessEnableNull(CourseDetail courseDetail) {
                        listener.getCourseDetailSuccess(courseDetail);
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                        listener.getCourseFail(error);
                    }
                });
    }

    /**
     * The listener parameter hides the field, so the result goes to the caller's observer and not
     * to CourseDetailListener.
     */
    public void checkUserCanBuy(int courseId, int skuId, ResponseObserver<CheckUserCanBuy> listener) {
        RepositoryFactory.getEnterpriseRepo(getContext()).checkUserCanBuy(courseId, skuId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener);
    }

    /**
     * Same pattern as getCourseDetail: the list reaches the listener from onSuccessEnableNull, and
     * errors reach it through getPopWinInfoError.
     */
    public void getPopWinInfo(int type) {
        RepositoryFactory.getEnterpriseRepo(getContext()).getPopWinInfo(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<PopWinBean>>() {
                    @Override
                    public void onSuccess(List<PopWinBean> popWinInfo) {

                    }

                    @Override
                    public boolean onSuccessEnableNull(List<PopWinBean> popWinInfo) {
                        listener.getPopWinInfoSuccess(popWinInfo);
                        return true;
                    }

                    @Override
                    public void onFail(RxError error) {
                        listener.getPopWinInfoError(error);
                    }
                });
    }

    /**
     * Each method is called from the observers above, on the main thread after observeOn.
     */
    public interface CourseDetailListener {
        void getPopWinInfoError(RxError error);

        void getPopWinInfoSuccess(List<PopWinBean> popWinInfo);

        void getCourseDetailSuccess(CourseDetail courseDetail);

        void getCourseFail(RxError error);
    }
}
