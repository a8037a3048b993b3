/*
 * Exposes three course-system requests: a navigation list, a search, and a single detail lookup.
 * Each request goes to the enterprise repository obtained from this view model's context. Every
 * call builds the same chain: work is subscribed on the RxJava io scheduler, results are observed
 * on the Android main thread, and the stream passes through bindToLifecycle() before the caller's
 * ResponseObserver receives the outcome. Nothing is stored between calls.
 */
package com.syremex.home.activityviewmodel;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.PersonalAppCourseSystemNavigationVO;
import com.syremex.base.model.course.PersonalAppCourseSystemSearchDTO;
import com.syremex.base.model.course.PersonalAppCourseSystemVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CourseSystemActViewModel extends ActivityViewModel {
    public CourseSystemActViewModel(BaseActivity activity) { super(activity); }


    public void getCourseSystemNavigation(ResponseObserver<List<PersonalAppCourseSystemNavigationVO>> observer) {

        // The repository is fetched anew on each call, so no state is shared between requests.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getCourseSystemNavigation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    public void searchCourseSystem(PersonalAppCourseSystemSearchDTO dto, ResponseObserver<List<PersonalAppCourseSystemVO>> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .searchCourseSystem(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }

    /**
     * Takes the same DTO type as the search, but the observer receives one system rather than a
     * list.
     */
    public void courseSystemDetail(PersonalAppCourseSystemSearchDTO dto, ResponseObserver<PersonalAppCourseSystemVO> observer) {
        RepositoryFactory.getEnterpriseRepo(getContext())
                .courseSystemDetail(dto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(observer);
    }
}
