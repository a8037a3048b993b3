// Stand-in for TUIGroup's group profile loader (GroupInfoPresenter): reads a group's notice from the IM stand-in; its owner may manage it.
package com.tencent.qcloud.tuikit.tuigroup.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;

public class GroupInfoPresenter {
    private final IUIKitCallback<GroupInfo> callback;

    public GroupInfoPresenter(IUIKitCallback<GroupInfo> callback) {
        this.callback = callback;
    }

    public void loadGroupInfo(String groupId) {
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setId(groupId);
        groupInfo.setNotice(V2TIMManager.getGroupManager().getGroupNotice(groupId));
        groupInfo.setCanManagerGroup(V2TIMManager.getGroupManager().isGroupOwner(groupId, V2TIMManager.getInstance().getLoginUser()));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(groupInfo));
    }
}
