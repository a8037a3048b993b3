// Stand-in for TUIChat's group chat presenter (GroupChatPresenter): a group's messages, its history included.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.List;

public class GroupChatPresenter extends ChatPresenter {

    public void setGroupInfo(GroupInfo groupInfo) {
        setChatInfo(groupInfo);
    }

    @Override
    protected boolean isThisChat(V2TIMMessage msg) {
        return chatInfo.getId() != null && chatInfo.getId().equals(msg.getGroupID());
    }

    @Override
    public void loadMessages() {
        if (chatInfo == null) {
            return;
        }
        // Only one fetch of 20 is made, where TUIChat loads older pages as the list scrolls up.
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(chatInfo.getId(), 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (int i = messages.size() - 1; i >= 0; i--) {
                    show(ChatMessageParser.parseMessage(messages.get(i)));
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
