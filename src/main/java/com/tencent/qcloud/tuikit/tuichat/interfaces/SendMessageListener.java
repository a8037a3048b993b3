/*
 * Callback that receives the message bean once a send has succeeded.
 */
package com.tencent.qcloud.tuikit.tuichat.interfaces;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public interface SendMessageListener {

  void onSendMessageSuccess(TUIMessageBean messageInfo);
}
