/*
 * Serves the team management screen with two requests: the list of teams in a class, and the
 * automatic sharing of the class members into teams. Both are bound to the lifecycle, run on the
 * IO scheduler and report on the main thread.
 */
package com.syremex.course.actviewmodel;

import com.syremex.base.model.course.ItemGroupModel;

import java.util.List;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupManagerViewmodel extends ActivityViewModel {

    public GroupManagerViewmodel(BaseActivity activity) {
        super(activity);
    }

    public void classTeam_teamList(int classId, ResponseObserver<List<ItemGroupModel>> responseObserver) {
        // Uses the enterprise repository's V2 team list for the given class.
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_teamListV2(classId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 一键分组
     */
    public void classTeam_autoDistributionTeamMember(int classId, ResponseObserver<Boolean> responseObserver) {
        // Goes through the course repository, unlike the list. It reports only a Boolean, so the
        // new teams are seen only by loading the list again.
        RepositoryFactory.getCourseRepo(getContext()).classTeam_autoDistributionTeamMember(classId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
