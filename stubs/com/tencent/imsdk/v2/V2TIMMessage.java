// Stand-in for the Tencent IM SDK's message (V2TIMMessage): a text, custom or group-tips message as the in-process hub keeps it.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    /**
     * The Tencent IM SDK's V2TIMMessage gives image and file messages their content through
     * getImageElem and getFileElem; this stub declares these two element types but has no such
     * getters.
     */
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_FILE = 6;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    String msgID;
    String sender;
    String nickName;
    String groupID;
    String userID;
    long timestamp;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMGroupTipsElem groupTipsElem;
    String cloudCustomData;

    V2TIMMessage copy() {
        V2TIMMessage message = new V2TIMMessage();
        message.msgID = msgID;
        message.sender = sender;
        message.nickName = nickName;
        message.groupID = groupID;
        message.userID = userID;
        message.timestamp = timestamp;
        message.status = status;
        message.elemType = elemType;
        message.textElem = textElem;
        message.customElem = customElem;
        message.groupTipsElem = groupTipsElem;
        message.cloudCustomData = cloudCustomData;
        return message;
    }

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGroupID() {
        return groupID;
    }

    /**
     * The other side of a one-to-one message; null for group messages.
     */
    public String getUserID() {
        return userID;
    }

    /**
     * Seconds since the epoch.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Whether the user logged in now sent it.
     */
    public boolean isSelf() {
        return sender != null && sender.equals(V2TIMManager.loginUser);
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMGroupTipsElem getGroupTipsElem() {
        return groupTipsElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    /**
     * Messages are never revoked here.
     */
    public V2TIMUserFullInfo getRevokerInfo() {
        return null;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID=" + msgID + ", sender=" + sender + ", groupID=" + groupID + ", userID=" + userID
                + ", elemType=" + elemType + ", text=" + (textElem == null ? null : textElem.getText()) + "}";
    }
}
