// Stand-in for the Aliyun player SDK's player (native, not served): a device and renderer stand-in that takes the
// source it is given and plays nothing; it reports prepared, the position each second, completion and state changes
// to the listeners on the main looper, and keeps position, duration, speed, loop and autoplay.
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AliPlayer implements IPlayer {

    /**
     * Length of an on-demand source, in ms, unless its address ends where a media fragment says (#t=start,end, in
     * seconds); a live address (rtmp, artc) has none.
     */
    static final int DURATION = 60 * 1000;
    private static final Pattern FRAGMENT_END = Pattern.compile("#t=[^,]*,([0-9.]+)");
    private static final long TICK = 1000;

    public enum Status {
        Valid
    }

    public interface OnVerifyTimeExpireCallback {
        Status onVerifySts(StsInfo stsInfo);

        Status onVerifyAuth(VidAuth vidAuth);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UrlSource urlSource;
    private VidAuth vidAuth;
    private MediaInfo mediaInfo;
    private PlayerConfig config = new PlayerConfig();
    /**
     * The cache config is kept and never used, and nothing is cached.
     */
    private CacheConfig cacheConfig;
    private int state = idle;
    private long position;
    private float speed = 1.0f;
    private boolean autoPlay;
    private boolean loop;
    private boolean startWhenPrepared;
    private boolean rendered;

    private OnPreparedListener onPreparedListener;
    private OnStateChangedListener onStateChangedListener;
    /**
     * This listener is stored and never called, since this stub reports no errors.
     */
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnLoadingStatusListener onLoadingStatusListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnRenderingStartListener onRenderingStartListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != started) {
                return;
            }
            // Position moves by 1000 ms times the speed on each tick, for example 1500 at speed
            // 1.5, and nothing is decoded.
            position += (long) (TICK * speed);
            long duration = getDuration();
            if (duration > 0 && position >= duration) {
                if (loop) {
                    position = 0;
                } else {
                    position = duration;
                    info(InfoCode.CurrentPosition, position);
                    setState(completion);
                    post(() -> {
                        if (onCompletionListener != null) {
                            onCompletionListener.onCompletion();
                        }
                    });
                    return;
                }
            }
            info(InfoCode.CurrentPosition, position);
            handler.postDelayed(this, TICK);
        }
    };

    private final Runnable prepareTask = new Runnable() {
        @Override
        public void run() {
            String url = urlSource != null ? urlSource.getUri() : "";
            boolean live = url != null && (url.startsWith("rtmp") || url.startsWith("artc"));
            String definition = vidAuth != null && vidAuth.getQuality() != null ? vidAuth.getQuality() : "FD";
            // The single track is made up, with size 1024 and the quality or FD as its definition,
            // instead of being read from the source.
            TrackInfo track = new TrackInfo(TrackInfo.Type.TYPE_VOD, 0, definition, url, "mp4", 1024, 0);
            Matcher end = FRAGMENT_END.matcher(url == null ? "" : url);
            // Duration is not read from the media. It is 0 for an rtmp or artc address, and the
            // fragment end for an address like x.mp4#t=0,12.5, giving 12500. Otherwise it is
            // 60000.
            mediaInfo = new MediaInfo(live ? 0 : end.find() ? (int) (Double.parseDouble(end.group(1)) * 1000) : DURATION,
                    Collections.singletonList(track));
            post(() -> {
                if (onLoadingStatusListener != null) {
                    onLoadingStatusListener.onLoadingEnd();
                }
            });
            setState(prepared);
            post(() -> {
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared();
                }
            });
            info(InfoCode.BufferedPosition, getDuration());
            if (autoPlay || startWhenPrepared) {
                start();
                if (autoPlay) {
                    info(InfoCode.AutoPlayStart, 0);
                }
            }
        }
    };

    public void setDataSource(UrlSource source) {
        urlSource = source;
        vidAuth = null;
    }

    public void setDataSource(VidAuth source) {
        vidAuth = source;
        urlSource = null;
    }

    public void prepare() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(tick);
        if (urlSource == null && vidAuth == null) {
            return;
        }
        mediaInfo = null;
        position = 0;
        rendered = false;
        post(() -> {
            if (onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingBegin();
            }
        });
        handler.post(prepareTask);
    }

    public void start() {
        if (mediaInfo == null) {
            startWhenPrepared = true;
            return;
        }
        if (state != prepared && state != paused && state != completion) {
            return;
        }
        startWhenPrepared = false;
        if (state == completion) {
            position = 0;
        }
        setState(started);
        if (!rendered) {
            rendered = true;
            post(() -> {
                if (onRenderingStartListener != null) {
                    onRenderingStartListener.onRenderingStart();
                }
            });
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK);
    }

    public void pause() {
        if (state == started) {
            handler.removeCallbacks(tick);
            setState(paused);
        }
    }

    public void stop() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(tick);
        startWhenPrepared = false;
        if (state != idle && state != stopped) {
            setState(stopped);
        }
    }

    /**
     * This is empty here, unlike the SDK's reload, which loads the source again.
     */
    public void reload() {
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = idle;
        mediaInfo = null;
    }

    /**
     * The mode is ignored, and the position is only clamped to the range from 0 to the duration.
     * For example, 70000 becomes 60000 for a 60 s source, and no frame is sought.
     */
    public void seekTo(long position, SeekMode mode) {
        long duration = getDuration();
        this.position = duration > 0 ? Math.max(0, Math.min(position, duration)) : Math.max(0, position);
        post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
        info(InfoCode.CurrentPosition, this.position);
    }

    public long getDuration() {
        return mediaInfo != null ? mediaInfo.getDuration() : 0;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        if (mediaInfo == null) {
            return null;
        }
        for (TrackInfo trackInfo : mediaInfo.getTrackInfos()) {
            if (trackInfo.getType() == type) {
                return trackInfo;
            }
        }
        return null;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        this.cacheConfig = cacheConfig;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        onPreparedListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        onStateChangedListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        onErrorListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        onCompletionListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        onInfoListener = l;
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener l) {
        onLoadingStatusListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        onSeekCompleteListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        onRenderingStartListener = l;
    }

    private void setState(int newState) {
        state = newState;
        post(() -> {
            if (onStateChangedListener != null) {
                onStateChangedListener.onStateChanged(newState);
            }
        });
    }

    private void info(InfoCode code, long value) {
        post(() -> {
            if (onInfoListener != null) {
                onInfoListener.onInfo(new InfoBean(code, value));
            }
        });
    }

    /** Every report reaches the listeners later on the main looper, in the order it was made. */
    private void post(Runnable report) {
        handler.post(report);
    }
}
