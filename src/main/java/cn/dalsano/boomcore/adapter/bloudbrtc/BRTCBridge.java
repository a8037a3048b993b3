/*
 * Declares the room, connection, error, stream publish and sync notifications this layer reports
 * upward, plus one query for whether a user exists.
 */
package cn.dalsano.boomcore.adapter.bloudbrtc;

import cn.dalsano.boomcore.adapter.BCBoomStream;

public interface BRTCBridge {

    void onExitRoom(boolean isKick);

    void onEnterRoom();

    void onConnectionLost();


    void onError(int code);


    void onStreamPublished(String streamId, BCBoomStream stream);

    void onStreamUnPublished(String streamId, BCBoomStream stream);

    /**
     * 流同步
     */
    void onStreamSync();

    /**
     * 是否有该用户 是否在线
     */
    boolean isUserExist(String userId);

    void onScreenCaptureCancel(int reason);
}
