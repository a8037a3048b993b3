// Stand-in for the Tencent IM SDK's message manager (V2TIMMessageManager): create, send and page through messages in the in-process hub.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !V2TIMManager.MESSAGE_LISTENERS.contains(listener)) {
            V2TIMManager.MESSAGE_LISTENERS.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        V2TIMManager.MESSAGE_LISTENERS.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        message.textElem = new V2TIMTextElem(text);
        return message;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem(data);
        return message;
    }

    /**
     * Sends to receiver (one-to-one) or groupID and returns the new message id at once; the
     * callback follows on the main looper. priority, onlineUserOnly and offlinePushInfo change
     * nothing here.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        String user = V2TIMManager.loginUser;
        if (user == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        return V2TIMManager.deliver(user, message, receiver, groupID, callback);
    }

    /**
     * Up to count messages older than lastMsg (the newest ones when lastMsg is null), newest first.
     */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> page;
        synchronized (V2TIMManager.LOCK) {
            V2TIMManager.Group group = V2TIMManager.GROUPS.get(groupID);
            page = page(group == null ? new ArrayList<>() : group.history, count, lastMsg);
        }
        V2TIMManager.MAIN.post(() -> callback.onSuccess(page));
    }

    /**
     * The logged-in user's messages with userID, paged like the group history.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg, V2TIMValueCallback<List<V2TIMMessage>> callback) {
        String user = V2TIMManager.loginUser;
        if (user == null) {
            V2TIMManager.error(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMMessage> page = new ArrayList<>();
        synchronized (V2TIMManager.LOCK) {
            for (V2TIMMessage message : page(V2TIMManager.c2cHistory(user, userID), count, lastMsg)) {
                message.userID = userID;
                page.add(message);
            }
        }
        V2TIMManager.MAIN.post(() -> callback.onSuccess(page));
    }

    private static List<V2TIMMessage> page(List<V2TIMMessage> history, int count, V2TIMMessage lastMsg) {
        List<V2TIMMessage> page = new ArrayList<>();
        int end = history.size();
        if (lastMsg != null) {
            end = 0;
            for (int i = history.size() - 1; i >= 0; i--) {
                if (history.get(i).msgID.equals(lastMsg.msgID)) {
                    end = i;
                    break;
                }
            }
        }
        for (int i = end - 1; i >= 0 && page.size() < count; i--) {
            page.add(history.get(i).copy());
        }
        return page;
    }
}
