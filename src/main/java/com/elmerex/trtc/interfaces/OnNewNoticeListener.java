/*
 * Callback asked to open a group notice for a given chat.
 */
package com.elmerex.trtc.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.ChatBean;

public interface OnNewNoticeListener {
    void openGroupNotice(ChatBean bean);
}
