// Stand-in for the Tencent IM SDK's conversation manager (V2TIMConversationManager): the logged-in user's conversations, newest first.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationManager {

    /**
     * Every conversation comes in one page.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = V2TIMManager.loginUser;
        if (user == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> list = V2TIMManager.conversationsOf(user);
        // nextSeq is ignored: this returns at most count conversations in one page, unlike the IM
        // SDK, which pages onward from nextSeq.
        while (list.size() > count) {
            list.remove(list.size() - 1);
        }
        V2TIMConversationResult result = new V2TIMConversationResult(list);
        V2TIMManager.MAIN.post(() -> callback.onSuccess(result));
    }

    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence, V2TIMCallback callback) {
        String user = V2TIMManager.loginUser;
        for (V2TIMConversation conversation : V2TIMManager.conversationsOf(user)) {
            if (conversation.conversationID.equals(conversationID)) {
                conversation.unreadCount = 0;
            }
        }
        V2TIMManager.success(callback);
    }
}
