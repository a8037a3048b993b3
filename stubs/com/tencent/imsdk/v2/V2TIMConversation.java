// Stand-in for the Tencent IM SDK's conversation (V2TIMConversation): one user's view of a one-to-one or group chat.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    int type;
    String conversationID;
    String userID;
    String showName;
    V2TIMMessage lastMessage;
    int unreadCount;
    String draftText;
    long draftTimestamp;

    public int getType() {
        return type;
    }

    /**
     * "c2c_" plus the other user's id, or "group_" plus the group id.
     */
    public String getConversationID() {
        return conversationID;
    }

    public String getUserID() {
        return userID;
    }

    public String getShowName() {
        return showName;
    }

    public V2TIMMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getDraftText() {
        return draftText;
    }

    public long getDraftTimestamp() {
        return draftTimestamp;
    }
}
