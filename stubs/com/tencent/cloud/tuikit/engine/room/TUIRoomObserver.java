// Stand-in for the Tencent room engine's observer (TUIRoomObserver): room events, every one empty by default.
package com.tencent.cloud.tuikit.engine.room;

import com.tencent.cloud.tuikit.engine.common.TUICommonDefine;

import java.util.Map;

public abstract class TUIRoomObserver {

    public void onError(TUICommonDefine.Error errorCode, String message) {
    }

    public void onUserNetworkQualityChanged(Map<String, TUICommonDefine.NetworkInfo> networkMap) {
    }

    public void onKickedOffLine(String message) {
    }

    public void onKickedOutOfRoom(String roomId, TUIRoomDefine.KickedOutOfRoomReason reason, String message) {
    }

    public void onUserSigExpired() {
    }

    public void onRoomNameChanged(String roomId, String roomName) {
    }

    public void onRoomDismissed(String roomId) {
    }

    public void onRemoteUserEnterRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
    }

    public void onRemoteUserLeaveRoom(String roomId, TUIRoomDefine.UserInfo userInfo) {
    }

    public void onUserRoleChanged(String userId, TUIRoomDefine.Role userRole) {
    }

    public void onUserVideoStateChanged(String userId, TUIRoomDefine.VideoStreamType streamType, boolean hasVideo,
                                        TUIRoomDefine.ChangeReason reason) {
    }

    public void onUserAudioStateChanged(String userId, boolean hasAudio, TUIRoomDefine.ChangeReason reason) {
    }

    public void onUserVoiceVolumeChanged(Map<String, Integer> volumeMap) {
    }

    public void onUserScreenCaptureStopped(int reason) {
    }
}
