// Stand-in for the forked TUIChat's service (TUIChatService): the chat extension setting and the one listener told of sent messages.
package com.tencent.qcloud.tuikit.tuichat;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.interfaces.SendMessageListener;

import java.util.HashMap;
import java.util.Map;

public class TUIChatService {
    private static final TUIChatService INSTANCE = new TUIChatService();
    private final Map<String, Object> chatExtension = new HashMap<>();
    private SendMessageListener sendMessageListener;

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
