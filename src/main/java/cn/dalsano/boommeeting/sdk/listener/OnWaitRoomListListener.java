/*
 * Callback delivering a list of waiting-room users with a method string, result code and a flag
 * for whether more entries remain.
 */
package cn.dalsano.boommeeting.sdk.listener;

import cn.dalsano.boommeeting.sdk.bean.BMUser;

import java.util.ArrayList;

public interface OnWaitRoomListListener {
    void onWaitRoomList(String method, int code, ArrayList<BMUser> data, boolean hasMore);
}
