/*
 * Callback reporting a room change, with the kind of change and the updated room info.
 */
package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.BMConstants;
import cn.dalsano.boommeeting.sdk.bean.BMRoomInfo;

public interface OnRoomChangeListener {
    void onRoomChange(BMConstants.RoomInfoType type, BMRoomInfo info);
}
