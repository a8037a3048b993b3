/*
 * Callback handed a chat message bean as it arrives.
 */
package com.elmerex.trtc.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface RecvNewChatMsgListener {
    void getNewMsg(TUIMessageBean messageBean);
}
