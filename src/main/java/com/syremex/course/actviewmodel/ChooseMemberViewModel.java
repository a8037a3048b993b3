/*
 * Runs the member and team actions of a class screen: loading the members, creating teams, adding
 * or removing team members, removing people from the class, dissolving teams, setting deputy
 * teachers and a group leader, and leaving the class. Every request goes through the enterprise
 * repository with the same chain: bindToLifecycle, work on the IO scheduler, result on the main
 * thread to the given observer. The observable flag is meant for layout binding and is not read by
 * any method here.
 */
package com.syremex.course.actviewmodel;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.loginstatusmanager.LoginUserPreferences;
import com.syremex.base.model.course.ClassMember;
import com.syremex.course.activity.ClassRoomAct;
import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ChooseMemberViewModel extends ActivityViewModel {
    /**
     * Starts false, and no method in this class changes it.
     */
    public ObservableBoolean showMyGroup = new ObservableBoolean();

    public ChooseMemberViewModel(BaseActivity activity) {
        super(activity);
    }

    public void getClassMember(int classId, ResponseObserver<ClassMember> responseObserver) {
        // Loads the members of one class; the result type is a single ClassMember object, not a
        // list.
        RepositoryFactory.getEnterpriseRepo(getContext()).getClassMembers(classId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 建小组：每个选中的成员各成一组，课程取当前班级所在课程
     */
    public void classTeam_batchAddTeam(int classId, Integer[] userIds, ResponseObserver<Object> responseObserver) {
        // All selected user ids go out in one request, together with the course id read from
        // ClassRoomAct when the call is made.
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_batchAddTeam(classId, ClassRoomAct.getCourseId(), userIds)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void classTeam_batchAddTeamMember(int classId, int teamId, Integer[] userIds, ResponseObserver<Object> responseObserver) {
        // teamId picks the team that gains the members; the whole userIds array is sent in a
        // single request.
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_batchAddTeamMemberV2(classId, teamId, userIds)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void classTeam_batchRemoveTeamMember(int classId, int teamId, Integer[] userIds, ResponseObserver<Object> responseObserver) {
        // Same parameters as the add call, but the users are taken out of the team given by
        // teamId.
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_batchRemoveMemberV2(classId, teamId, userIds)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 移出班级
     */
    public void classTeam_batchRemoveMember(int classId, Integer[] userIds, ResponseObserver<Object> responseObserver) {
        // No teamId here: the users are removed from the class itself, not just from a team.
        RepositoryFactory.getEnterpriseRepo(getContext()).class_batchRemoveMemberV2(classId, userIds)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 解散小组
     */
    public void classTeam_batchRemoveTeam(int classId, Integer[] teamIds, ResponseObserver<Object> responseObserver) {
        // Takes team ids rather than user ids, so each id names a whole team to dissolve.
        RepositoryFactory.getEnterpriseRepo(getContext()).classTeam_batchRemoveTeamV2(classId, teamIds)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    public void setDeputyTeacher(int classId, Integer[] userIds, ResponseObserver<Object> responseObserver) {
        // Several users can be made deputy teachers in one request.
        RepositoryFactory.getEnterpriseRepo(getContext()).setDeputyTeacherV2(classId, userIds)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 设置组长
     */
    public void resetGroupManager(int classId, int teamId, int userId, ResponseObserver<Object> responseObserver) {
        // Unlike the batch methods, this takes one userId, since a team gets a single leader per
        // call.
        RepositoryFactory.getEnterpriseRepo(getContext()).resetGroupManagerV2(classId, teamId, userId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

    /**
     * 退出班级
     */
    public void dropOutClass(int classId, int userId, ResponseObserver<Object> responseObserver) {
        // The user id is a parameter rather than read from the login, so the caller decides whose
        // membership ends.
        RepositoryFactory.getEnterpriseRepo(getContext()).dropOutClass(classId, userId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }
}
