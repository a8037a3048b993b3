/*
 * Process-wide holder for the current meeting's JoinMeetingInfo. getSingleInstance lazily creates
 * the one instance, setMeetingInfo stores the bean, and getJoinMeetingInfo returns it, which is
 * null until it is set.
 */
package com.syremex.trtcbase.trtc;

import com.syremex.base.trtc.bean.JoinMeetingInfo;

public class SDKmamagerEx {

    private static SDKmamagerEx sdkManager;

    public static SDKmamagerEx getSingleInstance() {
        if (sdkManager == null) {
            synchronized (SDKmamagerEx.class) {
                if (sdkManager == null) sdkManager = new SDKmamagerEx();
            }
        }
        return sdkManager;
    }
    protected JoinMeetingInfo _joinMeetingInfo;

    public void setMeetingInfo(JoinMeetingInfo bean){
        _joinMeetingInfo = bean;
    }

    public JoinMeetingInfo getJoinMeetingInfo() {
        return _joinMeetingInfo;
    }

    public static final String TAG = "tencent_trtc";

}
