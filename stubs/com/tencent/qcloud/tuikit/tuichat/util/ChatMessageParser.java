// Stand-in for TUIChat's message parser (ChatMessageParser): every message becomes a plain message bean.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class ChatMessageParser {

    /**
     * Null for a null message.
     */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message == null) {
            return null;
        }
        TUIMessageBean bean = new TUIMessageBean();
        bean.setV2TIMMessage(message);
        return bean;
    }
}
