// Stand-in for TIMCommon's message bean (TUIMessageBean) of the forked TUIKit: one IM message as the chat pages show it, with the fork's display-user overrides.
package com.tencent.qcloud.tuikit.timcommon.bean;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.Serializable;

public class TUIMessageBean implements Serializable {
    private V2TIMMessage v2TIMMessage;
    private String rzyUserName;
    private String rzyUserId;
    private String rzyUserAvatarUrl;

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    /**
     * Keeps the message and lets the bean read its content.
     */
    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        onProcessMessage(v2TIMMessage);
    }

    public boolean isSelf() {
        return v2TIMMessage != null && v2TIMMessage.isSelf();
    }

    public String getSender() {
        if (!TextUtils.isEmpty(rzyUserId)) {
            return rzyUserId;
        }
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    public String getNickName() {
        if (!TextUtils.isEmpty(rzyUserName)) {
            return rzyUserName;
        }
        if (v2TIMMessage == null) {
            return null;
        }
        return TextUtils.isEmpty(v2TIMMessage.getNickName()) ? v2TIMMessage.getSender() : v2TIMMessage.getNickName();
    }

    /**
     * The element type of the message (V2TIMMessage.V2TIM_ELEM_TYPE_*).
     */
    public int getMsgType() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getElemType();
    }

    public String onGetDisplayString() {
        if (v2TIMMessage != null && v2TIMMessage.getTextElem() != null) {
            return v2TIMMessage.getTextElem().getText();
        }
        return "";
    }

    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
    }

    public void setRzyUserName(String rzyUserName) {
        this.rzyUserName = rzyUserName;
    }

    public void setRzyUserId(String rzyUserId) {
        this.rzyUserId = rzyUserId;
    }

    public void setRzyUserAvatarUrl(String rzyUserAvatarUrl) {
        this.rzyUserAvatarUrl = rzyUserAvatarUrl;
    }
}
