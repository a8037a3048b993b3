// Stand-in for the BRTC media engine's event callback (vendor SDK, not served): the callbacks
// the meeting SDK overrides. The last three have empty defaults because BRTCAdapter leaves them out.
package org.jaltavia.sdk;

import android.graphics.Bitmap;
import android.os.Bundle;

import org.jaltavia.sdk.model.output.BRTCStatistics;

import java.util.ArrayList;

public interface BRTCListener {
    void onEnterRoom(long elapsed);

    void onExitRoom(int reason);

    void onRemoteUserEnterRoom(String userId);

    void onRemoteUserLeaveRoom(String userId, int reason);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    void onSendFirstLocalVideoFrame(int streamType);

    void onSendFirstLocalAudioFrame();

    void onFirstAudioFrame(String userId);

    void onUserAudioAvailable(String userId, boolean available);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserSubStreamAvailable(String userId, boolean available);

    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onConnectionLost();

    void onTryToReconnect();

    void onConnectionRecovery();

    void onScreenCaptureStarted();

    void onScreenCaptureStoped(int reason);

    void onScreenCapturePaused();

    void onScreenCaptureResumed();

    void onRecvSEIMsg(String userId, byte[] data);

    void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message);

    void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed);

    void onSwitchRole(int errCode, String errMsg);

    void onCameraDidReady();

    void onMicDidReady();

    void onAudioRecordSilencedNotify(boolean isSilenced);

    void onStatistics(BRTCStatistics statistics);

    void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> userVolumes, int totalVolume);

    void onLocalVideoFallback(boolean isFallback);

    default void onRoomSynced(String roomId) {
    }

    default void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
    }

    default void onControlStreamFailed(String userId, int streamType, int controlStreamType, boolean success) {
    }

    interface BRTCSnapShotListener {
        void onSnapShotVideo(String userId, Bitmap bitmap);
    }
}
