/*
 * Lazily created singleton holding the meeting the user has joined, which setMeetingInfo stores
 * and getJoinMeetingInfo returns, plus a static logout from TUIRoomEngine.
 */
package com.syremex.base.trtc;

import com.tencent.cloud.tuikit.engine.room.TUIRoomEngine;
import com.syremex.base.trtc.bean.JoinMeetingInfo;

public class SDKmamagerEx {

    private static SDKmamagerEx sdkManager;
    public static final String TAG = "tencent_trtc";

    //当前加入的会议信息
    protected JoinMeetingInfo _joinMeetingInfo;

    public static SDKmamagerEx getSingleInstance() {
        if (sdkManager == null) {
            synchronized (SDKmamagerEx.class) {
                if (sdkManager == null) {
                    sdkManager = new SDKmamagerEx();
                }
            }
        }
        return sdkManager;
    }

    public void setMeetingInfo(JoinMeetingInfo info) {
        this._joinMeetingInfo = info;
    }

    public JoinMeetingInfo getJoinMeetingInfo() {
        return _joinMeetingInfo;
    }

    /**
     * Static and separate from the stored meeting info, which it leaves in place; it passes null
     * as the callback.
     */
    public static void logout() {
        //退出会议引擎登录
        TUIRoomEngine.logout(null);
    }

}
