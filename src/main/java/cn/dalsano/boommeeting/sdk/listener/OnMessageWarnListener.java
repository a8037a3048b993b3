/*
 * Callback for showing a warning by message code, with or without extra string data.
 */
package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.BMConstants;

public interface OnMessageWarnListener {
    void showMessage(BMConstants.MessageCode code);
    void showMessage(BMConstants.MessageCode code, String data);
}
