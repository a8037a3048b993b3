// Stand-in for TUIChat's one-to-one chat presenter (C2CChatPresenter): the messages exchanged with one user, earlier ones included.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.List;

public class C2CChatPresenter extends ChatPresenter {

    @Override
    protected boolean isThisChat(V2TIMMessage msg) {
        return msg.getGroupID() == null && chatInfo.getId() != null && chatInfo.getId().equals(msg.getUserID());
    }

    @Override
    public void loadMessages() {
        if (chatInfo == null) {
            return;
        }
        // Only one fetch of 20 is made, where TUIChat loads older pages as the list scrolls up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), 20, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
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
