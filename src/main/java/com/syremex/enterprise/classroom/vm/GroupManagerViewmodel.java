/*
 * Loads the team list of one class for the group-management screen. The enterprise repository is
 * called with the class id, the request is bound to the activity lifecycle, runs on a new thread,
 * and the list of ItemGroupModel reaches the caller's observer on the main thread.
 */
package com.syremex.enterprise.classroom.vm;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.ItemGroupModel;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @use 小组管理
 */
public class GroupManagerViewmodel extends ActivityViewModel {

    public GroupManagerViewmodel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 小组列表
     */
    public void classTeam_teamList(int classId, ResponseObserver<List<ItemGroupModel>> responseObserver) {
        // The whole list arrives as a single emission, so the observer gets every team at once
        // rather than one item at a time.
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_teamListV2(classId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
