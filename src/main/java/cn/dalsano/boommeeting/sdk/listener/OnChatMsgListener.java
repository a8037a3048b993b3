/*
 * Callback contract for delivering each received chat message as a BMMessageInfo.
 */
package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.bean.BMMessageInfo;

public interface OnChatMsgListener {
    void onReceiveChatMsg(BMMessageInfo msg);
}
