/*
 * Loads and edits the contact details of a class and fetches the lists used to fill them in:
 * advisers for an area and course, and the cities. getLinkInfo and getAdviserList use the course
 * repository, while updateLinkInfo and queryCityList use the enterprise repository. All four run
 * on the IO scheduler, are composed with bindToLifecycle and report to the caller's observer on
 * the main thread.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.base.network.repository.netimpl.ApiMap;
import com.syremex.base.model.course.ClassLinkInfo;
import com.syremex.base.model.course.ItemAdviserInfo;
import com.syremex.base.model.enterprise.ItemCityInfo;

import java.util.List;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ClassCallMeVM extends ActivityViewModel {

    public ClassCallMeVM(BaseActivity activity) {
        super(activity);
    }

    public void getLinkInfo(int classId, ResponseObserver<ClassLinkInfo> responseObserver) {
        RepositoryFactory.getCourseRepo(getContext()).getClassLinkInfo(classId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * The ApiMap is sent whole, so which fields change depends only on the keys the caller put in
     * it.
     */
    public void updateLinkInfo(ApiMap map, ResponseObserver<Object> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).updateClassLinkInfo(map)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void getAdviserList(int areaId, int courseId, ResponseObserver<ItemAdviserInfo> responseObserver) {
        // Both ids go to the repository in the order received, area first, then course.
        RepositoryFactory.getCourseRepo(getContext()).getAdviserList(areaId, courseId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void queryCityList(ResponseObserver<List<ItemCityInfo>> responseObserver) {
        // Takes no filter: the full city list comes back in one response.
        RepositoryFactory.getEnterpriseRepo(getContext()).queryCityList()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
