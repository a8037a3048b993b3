// Stand-in for the BRTC media engine (vendor SDK, not served; a native engine cannot run on this
// host). It renders and sends nothing. It keeps the room and publish state and fires, on the main
// looper, the callbacks the meeting flow waits for: onEnterRoom after enterRoom, the first local
// audio frame each time the microphone starts sending in the room, the first local video frame (Big)
// each time the camera starts sending in the room, Sub after a screen capture starts, a remote
// user's first frame when its view starts, onExitRoom after exitRoom.
package org.jaltavia.sdk;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;

public class BRTC {
    private static BRTC sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final BRTCDeviceManager deviceManager = new BRTCDeviceManager();
    private BRTCListener listener;
    private boolean inRoom;
    private boolean cameraOn;
    private boolean localVideoMuted;
    private boolean firstBigFrameSent;
    private boolean audioOn;
    private boolean localAudioMuted;
    private boolean firstAudioFrameSent;
    private BRTCDef.BRTCAudioRoute audioRoute = BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
    private int audioCaptureVolume = 100;

    /**
     * The context argument is ignored in this stub, so nothing is initialised from it.
     */
    public static synchronized BRTC sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new BRTC();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public void setListener(BRTCListener listener) {
        this.listener = listener;
    }

    /**
     * The log listener is dropped in this stub, so no engine log line ever reaches it.
     */
    public void setLogListener(BRTCLogListener logListener) {
    }

    public void setLogLevel(BRTCDef.BRTCLogLevel level) {
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
    }

    public void callExperimentalAPI(String json) {
    }

    public void enableAudioVolumeEvaluation(int interval) {
    }

    public void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam param) {
    }

    public void setVideoSvcEnable(boolean enable, BRTCDef.BRTCVideoStreamType type) {
    }

    public void enterRoom(BRTCDef.BRTCParams params) {
        long start = SystemClock.elapsedRealtime();
        post(() -> {
            inRoom = true;
            firstBigFrameSent = false;
            firstAudioFrameSent = false;
            BRTCListener l = listener;
            if (l != null) {
                l.onEnterRoom(SystemClock.elapsedRealtime() - start);
            }
            maySendFirstBigFrame();
            maySendFirstAudioFrame();
        });
    }

    public void exitRoom() {
        post(() -> {
            boolean wasInRoom = inRoom;
            inRoom = false;
            firstBigFrameSent = false;
            firstAudioFrameSent = false;
            BRTCListener l = listener;
            if (wasInRoom && l != null) {
                // The stub always reports exit reason 0, and only when the room had been entered.
                l.onExitRoom(0);
            }
        });
    }

    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) {
        audioOn = true;
        post(this::maySendFirstAudioFrame);
    }

    public void stopLocalAudio() {
        audioOn = false;
        firstAudioFrameSent = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
        if (mute) {
            firstAudioFrameSent = false;
        } else {
            post(this::maySendFirstAudioFrame);
        }
    }

    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
        if (mute) {
            firstBigFrameSent = false;
        } else {
            cameraOn = true;
            post(this::maySendFirstBigFrame);
        }
    }

    public void startLocalPreview(boolean frontCamera, BRTCVideoView view) {
        deviceManager.frontCamera = frontCamera;
        cameraOn = true;
        post(this::maySendFirstBigFrame);
    }

    /**
     * This overload ignores the camera id and leaves the device manager's front-camera flag
     * unchanged, unlike the boolean overload.
     */
    public void startLocalPreview(String cameraId, BRTCVideoView view) {
        cameraOn = true;
        post(this::maySendFirstBigFrame);
    }

    public void stopLocalPreview() {
        cameraOn = false;
        firstBigFrameSent = false;
    }

    public void addLocalPreview(BRTCAdaptCanvas canvas) {
    }

    public void removeLocalPreview(BRTCAdaptCanvas canvas) {
    }

    public void startRemoteView(String userId, BRTCDef.BRTCVideoStreamType type, BRTCAdaptCanvas canvas) {
        post(() -> {
            BRTCListener l = listener;
            if (inRoom && l != null) {
                // The stub fires this for any user id with width and height both 0, since no
                // remote stream is received or decoded.
                l.onFirstVideoFrame(userId, type.ordinal(), 0, 0);
            }
        });
    }

    public void addRemoteView(String userId, BRTCDef.BRTCVideoStreamType type, BRTCAdaptCanvas canvas) {
    }

    public void removeRemoteView(String userId, BRTCDef.BRTCVideoStreamType type, BRTCAdaptCanvas canvas) {
    }

    public void stopRemoteView(String userId, BRTCDef.BRTCVideoStreamType type) {
    }

    public void muteRemoteAudio(String userId, boolean mute) {
    }

    public void muteRemoteVideoStream(String userId, BRTCDef.BRTCVideoStreamType type, boolean mute) {
    }

    public void setRemoteRenderParams(String userId, BRTCDef.BRTCVideoStreamType type, BRTCDef.BRTCRenderParams params) {
    }

    public void setLocalRenderParams(BRTCDef.BRTCRenderParams params) {
    }

    public void setRemoteVideoStreamType(String userId, BRTCDef.BRTCVideoStreamType type) {
    }

    public void setRemoteAudioVolume(String userId, int volume) {
    }

    public void setVideoEncoderParam(BRTCDef.BRTCVideoEncParam param) {
    }

    public void enableEncSmallVideoStream(boolean enable, BRTCDef.BRTCVideoEncParam param) {
    }

    public void startScreenCapture(int streamType, BRTCVideoView view, BRTCDef.BRTCVideoEncParam encParam,
                                   BRTCDef.BRTCScreenShareParams shareParams) {
        post(() -> {
            BRTCListener l = listener;
            if (inRoom && l != null) {
                l.onScreenCaptureStarted();
                l.onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.ordinal());
            }
        });
    }

    public void stopScreenCapture() {
        post(() -> {
            BRTCListener l = listener;
            if (l != null) {
                // Fired with reason 0 whether or not a capture was started or the room entered.
                l.onScreenCaptureStoped(0);
            }
        });
    }

    public void snapShotVideo(String userId, BRTCDef.BRTCVideoStreamType type, BRTCListener.BRTCSnapShotListener snapShotListener) {
        // The callback always gets a null bitmap in this stub, so callers see no image.
        post(() -> snapShotListener.onSnapShotVideo(userId, null));
    }

    public void setAudioRoute(BRTCDef.BRTCAudioRoute route) {
        // The route is only stored; no audio device changes and onAudioRouteChange is never fired
        // by this stub.
        audioRoute = route;
    }

    public BRTCDef.BRTCAudioRoute getCurrentAudioRoute() {
        return audioRoute;
    }

    public int getAudioCaptureVolume() {
        return audioCaptureVolume;
    }

    public void setAudioCaptureVolume(int volume) {
        audioCaptureVolume = volume;
    }

    public void switchMultipleCamera(String cameraId) {
    }

    public BRTCDeviceManager getDeviceManager() {
        return deviceManager;
    }

    private void maySendFirstBigFrame() {
        BRTCListener l = listener;
        if (inRoom && cameraOn && !localVideoMuted && !firstBigFrameSent && l != null) {
            firstBigFrameSent = true;
            l.onSendFirstLocalVideoFrame(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal());
        }
    }

    private void maySendFirstAudioFrame() {
        BRTCListener l = listener;
        if (inRoom && audioOn && !localAudioMuted && !firstAudioFrameSent && l != null) {
            firstAudioFrameSent = true;
            l.onSendFirstLocalAudioFrame();
        }
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static class BRTCDeviceManager {
        private boolean frontCamera = true;

        public void switchCamera(boolean frontCamera) {
            this.frontCamera = frontCamera;
        }

        public boolean isFrontCamera() {
            return frontCamera;
        }

        public void setPreferredAudioInput(AudioDeviceInfo device) {
        }

        public void setForceOrientation(int orientation) {
        }
    }
}
