/*
 * Wraps the enterprise repository's search-related requests for the combined result fragment. Each
 * method builds the same chain: the request subscribes on the io scheduler, results are observed
 * on the Android main thread, the base class's bindToLifecycle transformer is applied, and the
 * caller's observer receives the outcome, so its callbacks may touch views directly.
 */
package com.syremex.home.search;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.CourseSearchModel;
import com.syremex.base.model.home.SearchAllModel;
import com.syremex.base.model.course.CourseWareDetail;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchResultAllFrgVM extends FragmentViewModel {
    public SearchResultAllFrgVM(BaseFragment fragment) {
        super(fragment);
    }

    // 首页信息流 - 搜索接口
    public void homeSearchAll(String keyword, ResponseObserver<SearchAllModel> observer) {
        // The keyword goes to the repository unchanged; no trimming or null check happens here.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .homeSearchAll(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    // 首页信息流 - 搜索推荐课程接口
    public void homeSearchCourseTimetable(String keyword, int pageNo, int pageSize, ResponseObserver<ListModel<CourseSearchModel>> observer) {
        // Paged course search with the same threading as homeSearchAll; page number and size pass
        // through unchanged.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .homeSearchCourseTimetable(keyword,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    // 首页信息流 - 获取课件详情
    @Override
    public void getCourseWareDetail(int courseId, int courseTimetableId, ResponseObserver<CourseWareDetail> observer) {
        // Overrides the base view model's version with the same repository-backed chain.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseWareDetail(courseId,courseTimetableId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }
}
