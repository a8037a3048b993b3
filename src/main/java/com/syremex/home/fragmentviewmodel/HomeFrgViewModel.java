/*
 * Loads the home screen's course categories, banners, live list, today's courses, pop-up windows
 * and a single course-ware detail. Each outcome is reported through the HomeFrgListener given at
 * construction rather than through observers the caller passes in. Every request runs on the IO
 * scheduler and is observed on the Android main thread, so the listener methods run there. Each
 * fetch has its own success and failure callback pair. The requests share no state apart from the
 * listener, so they can be started in any order.
 */
package com.syremex.home.fragmentviewmodel;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.PopWinBean;
import com.syremex.base.model.course.CourseWareDetail;
import com.syremex.base.model.home.Banner;
import com.syremex.base.model.home.CourseCategory;
import com.syremex.base.model.home.CourseLive;
import com.syremex.base.widget.dialog.ProgressBarDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeFrgViewModel extends FragmentViewModel {

    /**
     * No null check is made on the listener, and every callback calls it directly, so a null
     * listener makes the first callback throw.
     */
    private HomeFrgListener listener;

    public HomeFrgViewModel(BaseFragment fragment, HomeFrgListener listener) {
        super(fragment);
        this.listener = listener;
    }

    /**
     * The methods come in pairs, one for the success and one for the failure of the same request,
     * and each failure method receives the RxError passed to the observer's onFail.
     */
    public interface HomeFrgListener {
        void getCourseCategorySuccess(List<CourseCategory> datas);

        void getCourseCategoryFail(RxError error);

        void getBannerSuc(List<Banner> banners);

        void getBannerFail(RxError error);

        void getLiveSuccess(List<CourseLive> courseLiveList);

        void getLiveError(RxError error);

        void getWareDetailSuccess(CourseWareDetail courseWareDetail, int relId);

        void getWareDetailFail(RxError error);

        void getCourseTodaySuc(List<CourseWareDetail> datas);

        void getCourseTodayError(RxError error);

        void getPopWinInfoSuccess(List<PopWinBean> datas);

        void getPopWinInfoError(RxError error);
    }

    /**
     * This goes through the home repository rather than the enterprise one. compose comes after
     * subscribeOn here but before it in getBanner, and that does not change which scheduler is
     * used, because subscribeOn applies to the upstream subscription wherever it sits in the
     * chain.
     */
    public void getCourseCategory() {
        RepositoryFactory.getHomeRepo(getContext())
                .getCourseCategory()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CourseCategory>>() {
                    @Override
                    public void onSuccess(List<CourseCategory> courseCategories) {
                        listener.getCourseCategorySuccess(courseCategories);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.getCourseCategoryFail(rxError);
                    }
                });
    }

    public void getBanner() {
        RepositoryFactory.getHomeRepo(getContext()).getBanner()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<Banner>>() {
                    @Override
                    public void onSuccess(List<Banner> banners) {
                        listener.getBannerSuc(banners);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.getBannerFail(rxError);
                    }
                });
    }

    /**
     * The home repository's live list is forwarded untouched to getLiveSuccess, and any failure
     * goes to getLiveError.
     */
    public void getLiveList() {
        RepositoryFactory.getHomeRepo(getContext()).getHomeLiveList()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CourseLive>>() {
                    @Override
                    public void onSuccess(List<CourseLive> courseLives) {
                        listener.getLiveSuccess(courseLives);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.getLiveError(rxError);
                    }
                });
    }

    /**
     * ProgressBarDialog is shown before the request and dismissed in both the success and the
     * failure branch, so it does not stay up after either outcome. relId is also captured by the
     * anonymous observer and handed back with the detail: getCourseWare(12, 5) ends in
     * getWareDetailSuccess(detail, 5), which tells the listener which item the detail belongs to.
     */
    public void getCourseWare(int courseId, int relId) {
        ProgressBarDialog.show(getContext());
        getCourseWareDetail(courseId, relId, new ResponseObserver<CourseWareDetail>() {
            @Override
            public void onSuccess(CourseWareDetail courseWareDetail) {
                ProgressBarDialog.disMiss();
                listener.getWareDetailSuccess(courseWareDetail, relId);
            }

            @Override
            public void onFail(RxError rxError) {
                ProgressBarDialog.disMiss();
                listener.getWareDetailFail(rxError);
            }
        });
    }


    /**
     * 获取今日要学
     */
    public void getCourseOfToday() {
        // Uses the course repository. Today's list arrives as CourseWareDetail items, the same
        // type getCourseWare returns for a single item.
        RepositoryFactory.getCourseRepo(getContext())
                .getTodayCourse()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<List<CourseWareDetail>>() {
                    @Override
                    public void onSuccess(List<CourseWareDetail> courseWareBeans) {
                        listener.getCourseTodaySuc(courseWareBeans);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.getCourseTodayError(rxError);
                    }
                });
    }

    public void getPopWinInfo(int popWinType) {
        // This is the same pop-up request as HomeFrgVM.getPopWinInfo, but the result goes to the
        // listener's getPopWinInfoSuccess or getPopWinInfoError instead of to an observer the
        // caller supplies.
        RepositoryFactory.getEnterpriseRepo(getContext()).getPopWinInfo(popWinType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new ResponseObserver<List<PopWinBean>>() {
                    @Override
                    public void onSuccess(List<PopWinBean> popWinInfo) {
                        listener.getPopWinInfoSuccess(popWinInfo);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.getPopWinInfoError(rxError);
                    }
                });
    }
}
