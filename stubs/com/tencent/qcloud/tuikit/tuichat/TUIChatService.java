// Stand-in for the forked TUIChat's service (TUIChatService): the chat extension setting, the one listener told of sent messages,
// and the meeting's control commands (the server's custom data to a group) handed on to the fork's MeetingControl.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.SendMessageListener;
import com.tencent.qcloud.tuikit.tuichat.open.MeetingControl;

import java.nio.charset.StandardCharsets;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    private final Map<String, Object> chatExtension = new HashMap<>();
    private SendMessageListener sendMessageListener;

    private TUIChatService() {
        V2TIMManager.getInstance().addGroupListener(new V2TIMGroupListener() {
            @Override
            public void onReceiveRESTCustomData(String groupID, byte[] customData) {
                MeetingControl.getMeetingControlInstance().setMeetingControlMsg(new String(customData, StandardCharsets.UTF_8));
            }
        });
    }

    public static TUIChatService getInstance() {
        return INSTANCE;
    }

    /**
     * Only one listener is kept; null removes it.
     */
    public void addSendMessageListener(SendMessageListener listener) {
        sendMessageListener = listener;
    }

    public void onSendMessageSuccess(TUIMessageBean messageBean) {
        if (sendMessageListener != null) {
            sendMessageListener.onSendMessageSuccess(messageBean);
        }
    }

    public void setChatExtension(Map<String, Object> extension) {
        if (extension != null) {
            chatExtension.putAll(extension);
        }
    }
}
