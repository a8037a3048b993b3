// Stand-in for the TRTC SDK's cloud object (TRTCCloud), whose real build is native: it keeps the settings it is given, captures nothing and reports a local link's statistics.
package com.tencent.trtc;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> remoteAudioVolume = new HashMap<>();
    private TRTCCloudListener listener;
    private int audioRoute;
    private int audioCaptureVolume = 100;

    /** As the SDK does every 2 s, the link's figures to the listener: the stand-in's link is this machine (no delay, no loss). */
    private final Runnable statistics = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onStatistics(new TRTCStatistics());
                main.postDelayed(this, 2000);
            }
        }
    };

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
        main.removeCallbacks(statistics);
        main.postDelayed(statistics, 2000);
    }

    public void callExperimentalAPI(String jsonStr) {
    }

    public void setDefaultStreamRecvMode(boolean autoRecvAudio, boolean autoRecvVideo) {
    }

    public void setGSensorMode(int mode) {
    }

    public void setVideoEncoderMirror(boolean mirror) {
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public void setSubStreamEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
    }

    public int enableEncSmallVideoStream(boolean enable, TRTCCloudDef.TRTCVideoEncParam smallVideoEncParam) {
        return 0;
    }

    public void setNetworkQosParam(TRTCCloudDef.TRTCNetworkQosParam param) {
    }

    public void setLocalRenderParams(TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void setAudioCaptureVolume(int volume) {
        audioCaptureVolume = volume;
    }

    public void setRemoteAudioVolume(String userId, int volume) {
        remoteAudioVolume.put(userId, volume);
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        remoteAudioVolume.put(userId, mute ? 0 : 100);
    }

    /**
     * Reports the change to the listener when the route differs from the current one.
     */
    public void setAudioRoute(int route) {
        int oldRoute = audioRoute;
        audioRoute = route;
        if (oldRoute != route && listener != null) {
            TRTCCloudListener target = listener;
            main.post(() -> target.onAudioRouteChanged(route, oldRoute));
        }
    }

    public void startSystemAudioLoopback() {
    }

    public void stopSystemAudioLoopback() {
    }

    /**
     * No camera picture exists, so the snapshot is a black 640x360 frame.
     */
    public void snapshotVideo(String userId, int streamType, int sourceType, TRTCCloudListener.TRTCSnapshotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        main.post(() -> listener.onSnapshotComplete(bitmap));
    }
}
