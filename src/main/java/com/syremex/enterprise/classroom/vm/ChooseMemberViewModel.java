/*
 * Wraps the enterprise repository calls used when picking and managing class members: loading the
 * member list, creating and disbanding teams, adding and removing team members, setting deputy
 * teachers, changing a team's leader and leaving a class. Each method fetches the repository for
 * the current context, ties the request to the activity lifecycle, runs it on a new background
 * thread and delivers the result to the caller's ResponseObserver on the Android main thread. The
 * write operations map whatever the server returns to true, so callers get only a success Boolean
 * or an error. The class keeps no request state between calls.
 */
package com.syremex.enterprise.classroom.vm;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.EnterPriseClassMemberModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @use 班级成员 / 选择成员
 */
public class ChooseMemberViewModel extends ActivityViewModel {
    /**
     * Starts as false; nothing in this class reads or writes it, so its value comes only from
     * layouts or callers that bind to it.
     */
    public ObservableBoolean showMyGroup = new ObservableBoolean();

    public ChooseMemberViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * 班级成员列表
     */
    public void getClassMember(int classId, ResponseObserver<EnterPriseClassMemberModel> responseObserver) {
        // The scheduler order matters: subscribeOn starts a fresh thread for each call, and
        // observeOn moves delivery back to the main thread so the observer can touch views. The
        // lifecycle transformer is applied before these, so the subscription is tied to the
        // activity.
        RepositoryFactory.getEnterpriseRepo(getContext()).getClassMemberinfo(classId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 建小组
     */
    public void classTeam_batchAddTeam(int courseId, int classId, Integer[] userIds, ResponseObserver<Boolean> responseObserver) {
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_batchAddTeam(classId, courseId, userIds)
                .map(o -> true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 添加小组成员
     */
    public void classTeam_batchAddTeamMember(int classId, int teamId, Integer[] userIds, ResponseObserver<Boolean> responseObserver) {
        // Same mapping as team creation: a successful response yields true whatever its content.
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_batchAddTeamMemberV2(classId, teamId, userIds)
                .map(o -> true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 移除小组成员
     */
    public void classTeam_batchRemoveTeamMember(int classId, int teamId, Integer[] userIds, ResponseObserver<Boolean> responseObserver) {
        // The user ids are passed as an array in one request, so a single call covers the whole
        // selection.
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_batchRemoveMemberV2(classId, teamId, userIds)
                .map(o -> true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 解散小组
     */
    public void classTeam_batchRemoveTeam(int classId, Integer[] teamIds, ResponseObserver<Boolean> responseObserver) {
        // Removes several teams by id in one request and yields true on success.
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_batchRemoveTeamV2(classId, teamIds)
                .map(o -> true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 设置助教
     */
    public void setDeputyTeacher(int classId, Integer[] userIds, ResponseObserver<Boolean> responseObserver) {
        // Several users can be made deputies in one call; the observer gets true once the request
        // succeeds.
        RepositoryFactory.getEnterpriseRepo(getContext()).setDeputyTeacherV2(classId, userIds)
                .map(o -> true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 设置组长
     */
    public void resetGroupManager(int classId, int teamId, int userId, ResponseObserver<Boolean> responseObserver) {
        // Unlike the batch calls, this takes one userId, the single member who becomes leader of
        // the given team.
        RepositoryFactory.getEnterpriseRepo(getContext()).resetGroupManagerV2(classId, teamId, userId)
                .map(o -> true)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 退出班级
     */
    public void exitClass(int classId, int userId, ResponseObserver<Object> responseObserver) {
        // Not mapped to a Boolean: the observer receives the repository's raw Object response.
        RepositoryFactory.getEnterpriseRepo(getContext()).dropOutClass(classId, userId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
