// Stand-in for TUIGroup's group manager (GroupManagerPresenter): changes a group's notice in the IM stand-in.
package com.tencent.qcloud.tuikit.tuigroup.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.IUIKitCallback;

public class GroupManagerPresenter {

    public void modifyGroupNotification(String groupId, String notification, IUIKitCallback<Void> callback) {
        V2TIMManager.getGroupManager().setGroupNotice(groupId, notification, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(null);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIGroup", code, desc);
            }
        });
    }
}
