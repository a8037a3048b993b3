/*
 * Loads a group's member data and lets the user leave a group, feeding the results back to the
 * activity. Member results go to the GroupMembers listener given at construction, while exitGroup
 * reports through the observer the caller passes in. Both requests run on io, return on the main
 * thread and are tied to the activity lifecycle.
 */
package com.syremex.course.actviewmodel;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.exception.RxError;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.course.GroupMember;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupInfoViewModel extends ActivityViewModel {
    /**
     * Must be non-null: both callbacks in getGroupMembers call it without a check.
     */
    private GroupMembers listener;

    public interface GroupMembers{
        void getMembersSuc(GroupMember groupMember);

        void getMembersFail(RxError rxError);
    }

    /**
     * These flags are created false in the constructor, and nothing in this class changes them, so
     * the activity or its bindings must set them.
     */
    public ObservableBoolean isTeacher;
    public ObservableBoolean isGroupManager;
    public ObservableBoolean isGroupMember;
    public ObservableBoolean isHaveGroup;


    public GroupInfoViewModel(BaseActivity activity, GroupMembers listener) {
        super(activity);
        this.listener = listener;
        isTeacher = new ObservableBoolean();
        isGroupManager = new ObservableBoolean();
        isGroupMember = new ObservableBoolean();
        isHaveGroup = new ObservableBoolean();
    }

    /**
     * The three ids go to getGroupMembersV2 in this order; a GroupMember result goes to
     * getMembersSuc and any RxError goes to getMembersFail.
     */
    public void getGroupMembers(int groupCattId, int principalId, String groupOwnerId){
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getGroupMembersV2(groupCattId, principalId, groupOwnerId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver<GroupMember>() {
                    @Override
                    public void onSuccess(GroupMember groupMember) {
                        listener.getMembersSuc(groupMember);
                    }

                    @Override
                    public void onFail(RxError rxError) {
                        listener.getMembersFail(rxError);
                    }
                });
    }

    /**
     * 退出群组
     */
    public void exitGroup(int groupCattId, int userId, ResponseObserver<Object> responseObserver) {
        // The caller's observer receives the exit result directly, with no listener involved.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .exitGroupV2(groupCattId, userId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObserver);
    }

}
