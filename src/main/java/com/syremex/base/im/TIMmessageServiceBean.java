package com.syremex.base.im;

import com.syremex.base.mqqt.IGetMessageCallBack;
import com.syremex.base.mqqt.MessageServiceBean;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * One IM live room registered with ChatRoomClient: its group, the sign to log in with, the message
 * queue and callback (from MessageServiceBean) and the room's listeners.
 */
public class TIMmessageServiceBean extends MessageServiceBean {
    //指令消息中合并到历史消息列表显示的
    private final List<String> historyOpers = new ArrayList<>();

    public String groupId;
    public boolean isStandaloneLive;
    public String sign;
    public int courseTimetableId;
    public boolean joinGroupSuccessed;
    /**
     * Anchor of the next history page.
     */
    public V2TIMMessage lastTimMsg;
    public OnlineUserChangedListener onlineCountListener;
    public OnImLoadHistoryListener onImLoadHistoryListener;

    public TIMmessageServiceBean(String flag, String groupId, boolean isStandaloneLive, String sign, int courseTimetableId, IGetMessageCallBack callback) {
        super(flag, "", "", callback);
        this.groupId = groupId;
        this.isStandaloneLive = isStandaloneLive;
        this.sign = sign;
        this.courseTimetableId = courseTimetableId;
    }

    public void addHistoryOper(String oper) {
        historyOpers.add(oper);
    }

    public boolean containsHistoryOper(String oper) {
        return historyOpers.contains(oper);
    }
}
