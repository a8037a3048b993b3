/*
 * Activity view model for a group-info screen that loads group members and sends exit-group
 * requests through the enterprise repository. Both requests run on a new thread and deliver to the
 * caller's observer on the Android main thread. Four public ObservableBoolean flags are exposed
 * for data binding. Nothing in this class sets them, so the owning screen must set them.
 */
package com.syremex.enterprise.classroom.vm;

import androidx.databinding.ObservableBoolean;

import com.syremex.base.base.activity.ActivityViewModel;
import com.syremex.base.base.activity.BaseActivity;
import com.syremex.base.base.network.observer.ResponseObserver;
import com.syremex.base.base.network.repository.RepositoryFactory;
import com.syremex.base.model.enterprise.ClassMemberEnterprise;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @use 群信息
 */
public class GroupInfoViewModel extends ActivityViewModel {
    /**
     * Each flag starts false until the screen sets it.
     */
    public ObservableBoolean isTeacher = new ObservableBoolean();
    public ObservableBoolean isGroupManager = new ObservableBoolean();
    public ObservableBoolean isGroupMember = new ObservableBoolean();
    public ObservableBoolean isHaveGroup = new ObservableBoolean();

    public GroupInfoViewModel(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * 获取班级群成员列表
     *
     * @param groupId  分组id
     * @param authId   班级id
     * @param observer
     */
    public void getGroupMembers(int groupId, int authId, ResponseObserver<ClassMemberEnterprise> observer) {
        // An empty string is always sent as the third argument to getGroupMembers, so no filter
        // text can be passed through this method.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .getGroupMembers(groupId, authId,"")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * 退出群聊
     * @param groupId
     * @param authId
     */
    public void exitGroup(int groupId,int authId,ResponseObserver<Object> observer){
        // Unlike getGroupMembers, this request is bound to the activity lifecycle through
        // bindToLifecycle.
        RepositoryFactory.getEnterpriseRepo(getContext())
                .exitGroup(groupId, authId)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
