// Stand-in for the Aliyun live pusher SDK (native, not served): a camera and stream stand-in that captures and sends
// nothing; it moves through preview and push states and tells its info listener on the main looper, with statistics
// every 2 s while pushing. Calls out of order are ignored.
package com.alivc.live.pusher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class AlivcLivePusher {

    private static final long STATS_INTERVAL = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AlivcLivePushConfig config;
    private boolean previewing;
    private boolean pushing;
    private boolean paused;
    private boolean frontCamera = true;
    private String pushUrl;
    private AlivcLivePushInfoListener infoListener;
    /**
     * These three listeners are stored and never called in this stub.
     */
    private AlivcLivePushErrorListener errorListener;
    private AlivcLivePushNetworkListener networkListener;
    private AlivcLivePushBGMListener bgmListener;

    private final Runnable stats = new Runnable() {
        @Override
        public void run() {
            if (!pushing || paused) {
                return;
            }
            if (infoListener != null) {
                // Each statistics object is empty here, unlike the SDK's, which carries the push
                // figures.
                infoListener.onPushStatistics(AlivcLivePusher.this, new AlivcLivePushStatsInfo());
            }
            handler.postDelayed(this, STATS_INTERVAL);
        }
    };

    public void init(Context context, AlivcLivePushConfig config) {
        this.config = config;
    }

    public void startPreview(SurfaceView surfaceView) {
        if (previewing) {
            return;
        }
        previewing = true;
        handler.post(() -> {
            if (infoListener != null) {
                infoListener.onPreviewStarted(this);
                infoListener.onFirstFramePreviewed(this);
            }
        });
    }

    public void stopPreview() {
        if (!previewing) {
            return;
        }
        previewing = false;
        handler.post(() -> {
            if (infoListener != null) {
                infoListener.onPreviewStopped(this);
            }
        });
    }

    /**
     * The url is only stored, and nothing is sent, unlike the SDK, which streams to it.
     */
    public void startPush(String url) {
        if (!previewing || pushing) {
            return;
        }
        pushUrl = url;
        pushing = true;
        paused = false;
        handler.post(() -> {
            if (infoListener != null) {
                infoListener.onPushStarted(this);
                infoListener.onFirstFramePushed(this);
            }
        });
        handler.postDelayed(stats, STATS_INTERVAL);
    }

    public void stopPush() {
        if (!pushing) {
            return;
        }
        pushing = false;
        paused = false;
        handler.removeCallbacks(stats);
        handler.post(() -> {
            if (infoListener != null) {
                infoListener.onPushStopped(this);
            }
        });
    }

    public void pause() {
        if (!pushing || paused) {
            return;
        }
        paused = true;
        handler.removeCallbacks(stats);
        handler.post(() -> {
            if (infoListener != null) {
                infoListener.onPushPaused(this);
            }
        });
    }

    public void resume() {
        if (!paused) {
            return;
        }
        paused = false;
        handler.post(() -> {
            if (infoListener != null) {
                infoListener.onPushResumed(this);
            }
        });
        handler.postDelayed(stats, STATS_INTERVAL);
    }

    /**
     * This only flips a flag, since there is no camera to switch.
     */
    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        previewing = false;
        pushing = false;
        paused = false;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener l) {
        infoListener = l;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener l) {
        errorListener = l;
    }

    public void setLivePushNetworkListener(AlivcLivePushNetworkListener l) {
        networkListener = l;
    }

    public void setLivePushBGMListener(AlivcLivePushBGMListener l) {
        bgmListener = l;
    }
}
