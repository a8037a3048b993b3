// Stand-in for the Aliyun live pusher SDK (native, not served): hears the pusher's preview and push events.
package com.alivc.live.pusher;

import com.alivc.live.annotations.AlivcLivePushKickedOutType;

public interface AlivcLivePushInfoListener {
    void onPreviewStarted(AlivcLivePusher pusher);

    void onPreviewStopped(AlivcLivePusher pusher);

    void onPushStarted(AlivcLivePusher pusher);

    void onPushPaused(AlivcLivePusher pusher);

    void onPushResumed(AlivcLivePusher pusher);

    void onPushStopped(AlivcLivePusher pusher);

    void onPushRestarted(AlivcLivePusher pusher);

    void onFirstFramePreviewed(AlivcLivePusher pusher);

    void onDropFrame(AlivcLivePusher pusher, int countBef, int countAft);

    void onAdjustBitrate(AlivcLivePusher pusher, int curBr, int targetBr);

    void onAdjustFps(AlivcLivePusher pusher, int curFps, int targetFps);

    void onPushStatistics(AlivcLivePusher pusher, AlivcLivePushStatsInfo statsInfo);

    void onFirstFramePushed(AlivcLivePusher pusher);

    void onSetLiveMixTranscodingConfig(AlivcLivePusher pusher, boolean success, String msg);

    void onKickedOutByServer(AlivcLivePusher pusher, AlivcLivePushKickedOutType type);

    void onMicrophoneVolumeUpdate(AlivcLivePusher pusher, int volume);

    void onRemoteUserEnterRoom(AlivcLivePusher pusher, String userId);
}
