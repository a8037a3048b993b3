/*
 * Callback through which room SDK outcomes reach a listener. It covers failures in login, room
 * creation, entering and setting user info, and lifecycle events such as a successful join, being
 * kicked out of the room or offline, and room dismissal. It also carries running metrics: network
 * quality, statistics, voice volumes, audio route changes and screen sharing start and stop.
 */
package com.elmerex.trtc.interfaces;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;
import com.tencent.cloud.tuikit.engine.room.TUIRoomDefine;
import com.tencent.trtc.TRTCStatistics;

import java.util.Map;

public interface TrtcSDKCallback {

    void onFail(String cause);

    void onDataDestory();

    void onCreateRoomError(TUICommonDefine.Error error, String message);

    void onEnterRoomError(TUICommonDefine.Error error, String message);

    void onJoinRoomSuccess();

    void roomObserverError(TUICommonDefine.Error error, String message);

    void onKickedOutOfRoom(String roomId, TUIRoomDefine.KickedOutOfRoomReason reason, String message);

    void onLoginError(TUICommonDefine.Error error, String message);

    void onKickedOffLine(String message);

    void onSetUserinfoError(TUICommonDefine.Error error, String message, boolean flag);

    void onUserNetworkQualityChanged(Map<String, TUICommonDefine.NetworkInfo> networkMap);

    void onStatistics(TRTCStatistics statistics);

    void onUserScreenCaptureStopped(int reason);

    void onUserVoiceVolumeChanged(Map<String, Integer> volumeMap);

    /**
     * Routes are passed as raw ints, the new route first and the previous one second.
     */
    void onAudioRouteChanged(int newRoute, int oldRoute);

    void onRoomDismissed(String roomId);

    void onShareScreenSuccess(String userId);
}
