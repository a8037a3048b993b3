/*
 * Gives the course-list fragment its one paged request: the keyword, page number and page size go
 * unchanged to the repository's course timetable search, which subscribes on the io scheduler, is
 * observed on the main thread, has bindToLifecycle applied and reports to the caller's observer.
 */
package com.syremex.home.search;

import com.syremex.base.base.fragment.BaseFragment;
import com.syremex.base.base.fragment.FragmentViewModel;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ListModel;
import com.syremex.base.model.home.CourseSearchModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchResultCourseFrgVM extends FragmentViewModel {
    public SearchResultCourseFrgVM(BaseFragment fragment) {
        super(fragment);
    }

    // 首页信息流 - 搜索接口
    public void homeSearchCourse(String keyword, int pageNo, int pageSize, ResponseObserver<ListModel<CourseSearchModel>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .homeSearchCourseTimetable(keyword,pageNo,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }
}
