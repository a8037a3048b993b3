// Stand-in for the forked TUIChat's chat description (ChatInfo): which chat a page shows, with the fork's custom data for sent messages.
package com.tencent.qcloud.tuikit.tuichat.bean;

import com.tencent.qcloud.tuikit.timcommon.bean.MessageCustomData;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

public class ChatInfo implements Serializable {
    private int type;
    private String id;
    private String chatName;
    private DraftInfo draft;
    private boolean topChat;
    private TUIMessageBean locateMessage;
    private List<?> atInfoList;
    private String faceUrl;
    private MessageCustomData chatInfoCustomData;

    /**
     * 1 one-to-one, 2 group.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    /**
     * This stub stores topChat, locateMessage, atInfoList and faceUrl but never reads them, since
     * it has no getters for them; TUIChat's ChatInfo has a getter for each.
     */
    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public void setAtInfoList(List<?> atInfoList) {
        this.atInfoList = atInfoList;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public MessageCustomData getChatInfoCustomData() {
        return chatInfoCustomData;
    }

    /**
     * Merged into the cloud custom data of every message sent from this chat.
     */
    public void setChatInfoCustomData(MessageCustomData chatInfoCustomData) {
        this.chatInfoCustomData = chatInfoCustomData;
    }
}
