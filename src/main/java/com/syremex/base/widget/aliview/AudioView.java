/*
 * Wraps one shared Aliyun AliPlayer as a process-wide audio player. The private constructor
 * creates the player and a network watchdog, then registers small adapter listeners that hold weak
 * references and forward each player callback to a private source* method. Those methods update
 * shared state (the cached player state code, duration, current and buffered position, seek and
 * completion flags) and then pass the event on to optional outside listeners. Callers pick a
 * source with setLocalSource or setAuthInfo, which reset and prepare it. Playback is then driven
 * by start, pause, seekTo and the lifecycle methods, and onDestroy releases the player and clears
 * the singleton so the next getInstance builds a fresh one.
 */
package com.syremex.base.widget.aliview;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnVideoStartListener;
import com.aliyun.player.alivcplayerexpand.view.dlna.domain.Config;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.syremex.base.BaseApplication;
import com.syremex.base.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AudioView {
    private String TAG = "AudioView";
    /**
     * Static, so it is shared by every caller of getInstance. onDestroy releases it and sets it to
     * null, after which every method that checks for null becomes a no-op.
     */
    private static AliPlayer aliPlayer;

    /**
     * Set lazily by getInstance and cleared by onDestroy; while it stays null, the next
     * getInstance call builds a new player.
     */
    private static AudioView audioView;
    private AudioSpeedChangeListener audioSpeedChangeListener;

    /**
     * Ali播放器相关
     */
    private UrlSource mAliyunLocalSource; // 本地播放源
    private VidAuth mAliyunPlayAuth; // 视频鉴权播放源
    private MediaInfo mAliyunMediaInfo; // 当前视频源信息

    /**
     * 当前播放源的总时长
     */
    private long mSourceDuration;

    /**
     * seek方法标志位
     */
    private boolean inSeek;

    /**
     * 当前播放位置
     */
    private long mCurrentPosition;

    /**
     * 当前视频缓存位置
     */
    private long mVideoBufferedPosition;

    /**
     * 外部传进来的播放准备完毕事件
     */
    private IPlayer.OnPreparedListener mOutPreparedListener;
    // 记录player状态：0 idle, 2 prepared, 3 started, 4 paused, 5 stopped, 6 completion
    private int mPlayerState = 0;


    // 默认变速1.0
    private float currentSpeed = 1.0f;

    /**
     * Receives what 1 each time buffering ends (see sourceVideoPlayerLoadingEnd). It only acts if
     * a what 0 message armed it first.
     */
    private VodPlayerLoadEndHandler vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);
    private SeekPositionListener seekPositionListener;

    public AliPlayer getAliPlayer() {
        return aliPlayer;
    }

    /**
     * Any pending message holds only a weak reference to the AudioView. The no-argument Handler
     * constructor binds it to the Looper of the thread that creates the AudioView.
     */
    private static class VodPlayerLoadEndHandler extends Handler {
        private WeakReference<AudioView> weakReference;
        private boolean intentPause;

        public VodPlayerLoadEndHandler(AudioView vodPlayerView) {
            this.weakReference = new WeakReference<>(vodPlayerView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 0 only arms the flag and has no visible effect on its own.
            if (msg.what == 0) {
                intentPause = true;
            }
            // What 1 calls onStop once and disarms the flag, but only if the flag was armed and
            // the instance is still reachable. For example, 0 then 1 saves state once, while 1
            // alone does nothing.
            if (msg.what == 1) {
                AudioView vodPlayerView = weakReference.get();
                if (vodPlayerView != null && intentPause) {
                    vodPlayerView.onStop();
                    intentPause = false;
                }
            }
        }
    }


    /**
     * Returns true only when both the singleton and the player are null, as they are after
     * onDestroy. The public guards then return without touching the player.
     */
    private boolean audioIsNull() {
        return audioView == null && aliPlayer == null;
    }

    /**
     * Uses double-checked locking on the class. The first call constructs the player; later calls
     * return the same instance until onDestroy clears it.
     */
    public static AudioView getInstance() {
        if (audioView == null) {
            synchronized (AudioView.class) {
                if (audioView == null) {
                    audioView = new AudioView();
                }
            }
        }
        return audioView;
    }

    /**
     * The player must exist before initListener and initNetWatchdog run, because both register
     * callbacks on objects built here. The application context is used, so the player is not tied
     * to any Activity.
     */
    private AudioView() {
        aliPlayer = AliPlayerFactory.createAliPlayer(BaseApplication._application);

        initNetWatchdog();
        initListener();
    }

    /**
     * Each adapter below forwards one player callback to the matching private source* method. The
     * registrations persist for the whole life of the player.
     */
    private void initListener() {
        //设置prepare监听
        aliPlayer.setOnPreparedListener(new VideoPlayerPreparedListener(this));
        //状态变化监听。
        aliPlayer.setOnStateChangedListener(new VideoPlayerStateChangedListener(this));
        //播放错误监听。
        aliPlayer.setOnErrorListener(new VideoPlayerErrorListener(this));
        // 播放完成监听。
        aliPlayer.setOnCompletionListener(new VideoPlayerCompletionListener(this));
        // 设置info消息的监听（当前播放位置、缓存位置）
        aliPlayer.setOnInfoListener(new VideoPlayerInfoListener(this));
        // 设置缓冲监听
        aliPlayer.setOnLoadingStatusListener(new AudioLoadingStatusListener(this));

        // 设置seek完成监听。
        aliPlayer.setOnSeekCompleteListener(new VideoPlayerOnSeekCompleteListener(this));

        // 设置视频开始渲染监听
        aliPlayer.setOnRenderingStartListener(new VideoPlayerRenderingStartListener(this));
    }

    /**
     * Holds the AudioView through a weak reference, so the native player's listener does not keep
     * it alive. If it has been collected, the callback is dropped.
     */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {
        private WeakReference<AudioView> weakReference;

        public VideoPlayerPreparedListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onPrepared() {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerPrepared();
            }
        }
    }

    /**
     * Forwards every state code to sourceVideoPlayerStateChanged, which overwrites mPlayerState
     * with the code.
     */
    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {
        private WeakReference<AudioView> weakReference;

        public VideoPlayerStateChangedListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onStateChanged(int newState) {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerStateChanged(newState);
            }
        }
    }

    /**
     * Errors go through sourceVideoPlayerError, which stops the player before the outside error
     * listener is told.
     */
    private static class VideoPlayerErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AudioView> weakReference;

        public VideoPlayerErrorListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerError(errorInfo);
            }
        }
    }

    /**
     * Completion sets the state to 6 and isCompleted, which changes how switchPlayerState and
     * onSeekEnd behave afterwards.
     */
    private static class VideoPlayerCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AudioView> weakReference;

        public VideoPlayerCompletionListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onCompletion() {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerCompletion();
            }
        }
    }

    /**
     * Info events carry the current and buffered positions that feed mCurrentPosition and the seek
     * bar listener.
     */
    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<AudioView> weakReference;

        public VideoPlayerInfoListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    /**
     * 获取当前播放的轨道信息
     */
    public TrackInfo currentTrack(TrackInfo.Type type) {
        // Returns null after onDestroy has released the player.
        if (aliPlayer == null) {
            return null;
        }
        return aliPlayer.currentTrack(type);
    }

    /**
     * 获取版本
     */
    public String getSDKVersion() {
        return AliPlayerFactory.getSdkVersion();
    }

    /**
     * 本地播放源部分
     */
    public void setLocalSource(UrlSource localSource) {
        // Both stored sources are cleared first, so only this one remains for statusReplay to
        // prepare again. reset also zeroes the positions and stops any loaded media before the new
        // source is prepared.
        if (audioIsNull()) {
            return;
        }
        clearAllSource();
        reset();
        this.mAliyunLocalSource = localSource;
        prepareLocalSource(localSource);
    }

    /**
     * Loading is shown here and hidden when the prepared callback or the end of buffering arrives.
     * Whether playback starts on its own after prepare depends on the player's auto-play setting.
     */
    private void prepareLocalSource(UrlSource urlSource) {
        showLoading();
        aliPlayer.setDataSource(urlSource);
        aliPlayer.prepare();
    }

    /**
     * 视频鉴权部分
     */
    public void setAuthInfo(VidAuth vidSts) {
        if (audioIsNull()) {
            return;
        }
        // Same order as setLocalSource: drop the old sources, reset, store this one, then prepare.
        clearAllSource();
        reset();
        this.mAliyunPlayAuth = vidSts;
        prepareAuth(vidSts);
    }

    private void prepareAuth(VidAuth vidSts) {
        showLoading();
        aliPlayer.setDataSource(vidSts);
        aliPlayer.prepare();
    }

    /**
     * Keeps at most one of the two remembered sources set, which is the one statusReplay will
     * prepare again.
     */
    private void clearAllSource() {
        mAliyunLocalSource = null;
        mAliyunPlayAuth = null;
    }

    /**
     * Clears the seek and completion flags and the positions before stop. stop only halts the
     * player if the current media was recorded in hasLoadEnd.
     */
    public void reset() {
        isCompleted = false;
        inSeek = false;
        mCurrentPosition = 0;
        mVideoBufferedPosition = 0;
        stop();
    }

    /**
     * 切换播放器状态
     */
    public void switchPlayerState() {
        // Maps the cached state to an action. Started (3) pauses. Paused (4) or prepared (2)
        // starts. Idle (0) or stopped (5) retries from the last position. Any other value, such as
        // 6 after completion, changes nothing.
        if (mPlayerState == 3) {
            pause();
            pauseByUser = true;
        } else if (mPlayerState == 4 || mPlayerState == 2) {
            start();
            pauseByUser = false;
        } else if (mPlayerState == 0 || mPlayerState == 5) {
            pauseByUser = false;
            reTry();
        }
    }

    public void start() {
        if (audioIsNull()) {
            return;
        }

        // A source without a known duration is stopped rather than paused (see pause and
        // savePlayerState). Resuming it therefore needs a fresh prepare instead of start.
        if (mSourceDuration <= 0 && mPlayerState == 5) {
            // 如果没有长度，并且处于已经停止的状态下，就是做错误重试操作。
            aliPlayer.prepare();
        } else {
            aliPlayer.start();
        }

    }

    public void pause() {
        if (audioIsNull()) {
            return;
        }

        // Acts only from prepared or started. The state is set locally before calling the player,
        // so isPlaying and switchPlayerState see the new value before the state callback arrives.
        if (mPlayerState == 3 || mPlayerState == 2) {
            // With no positive duration there is nothing to resume into, so the player is stopped.
            // For example, a duration of 0 leads to state 5 and stop, while a duration of 180000
            // leads to state 4 and pause.
            if (mSourceDuration <= 0) {
                mPlayerState = 5;
                aliPlayer.stop();
            } else {
                mPlayerState = 4;
                aliPlayer.pause();
            }
        }
    }

    public void stop() {
        MediaInfo mediaInfo = null;
        Boolean aBoolean = null;
        // Looks up the MediaInfo the player currently reports. A HashMap accepts a null key, so a
        // null media info recorded at the end of buffering still matches here.
        if (!audioIsNull() && hasLoadEnd != null) {
            mediaInfo = aliPlayer.getMediaInfo();
            aBoolean = hasLoadEnd.get(mediaInfo);
        }

        // The player is stopped only when that media has an entry, which means it was prepared or
        // finished buffering. Otherwise neither the player nor mPlayerState changes.
        if (aliPlayer != null && aBoolean != null) {
            aliPlayer.stop();
            mPlayerState = 5;
        }

        // The entry is removed whether or not the player was stopped, so a second stop call does
        // nothing until the media is recorded again.
        if (hasLoadEnd != null) {
            hasLoadEnd.remove(mediaInfo);
        }
    }

    /**
     * 播放器的生命周期部分 onResume()默认处理，必须要调用
     */
    public void onResume() {
        resumePlayerState();
    }

    private void resumePlayerState() {
        if (aliPlayer == null) {
            return;
        }
        // Stays paused while on mobile data for a non-local source, unless setOperatorPlay allowed
        // it, and only if it was playing. In every other case it resumes.
        if (!isLocalSource()
                && NetWatchdog.is4GConnected(BaseApplication._application) && !mIsOperatorPlay
                && isPlaying()) {
            //在暂停和前后台切换相关处理
            pause();
        } else {
            // Same rule as in start: a stopped source without a duration is prepared again, and
            // everything else goes through start.
            if (mSourceDuration <= 0 && mPlayerState == 5) {
                // 如果没有长度，并且处于已经停止的状态下，就是做错误重试操作。
                aliPlayer.prepare();
            } else {
                start();
            }
        }
    }

    /**
     * 播放器生命周期 onDestroy()默认处理，必须要调用
     */
    public void onDestroy() {
        // stop runs first because it still needs the player. Then the static references are
        // cleared, so a later getInstance creates a new player, new listeners and a new watchdog.
        stop();
        mAliyunMediaInfo = null;
        if (hasLoadEnd != null) {
            hasLoadEnd.clear();
        }
        if (aliPlayer != null) {
            aliPlayer.release();
            aliPlayer = null;
        }
        if (audioView != null) {
            audioView = null;
        }
        stopNetWatch();
        mNetWatchdog = null;
    }

    /**
     * Prepares again and then seeks to the last position reported by info events. For example, if
     * mCurrentPosition is 42000, the seek goes to 42000 using the configured accurate or
     * inaccurate mode.
     */
    public void reTry() {
        showLoading();
        isCompleted = false;
        inSeek = false;
        if (aliPlayer != null) {
            aliPlayer.prepare();
            isAutoAccurate(mCurrentPosition);
        }
    }


    /**
     * 重播功能
     */
    public void rePlay() {
        isCompleted = false;
        inSeek = false;
        if (aliPlayer != null) {
            showLoading();
            // For auth playback, nothing is prepared here; the outside time-expired listener is
            // expected to fetch new play credentials. If that listener is not set, loading stays
            // shown and nothing else happens.
            if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
                if (mOutTimeExpiredErrorListener != null) {
                    mOutTimeExpiredErrorListener.onTimeExpiredError();
                }
            } else {
                aliPlayer.prepare();
            }
        }
    }

    /**
     * 重置后关闭自动播放，重新准备当前播放源
     */
    public void statusReplay() {
        // After reset, auto-play is turned off, so the remembered source is only prepared and does
        // not start until start is called. The auth source is checked before the local one.
        reset();
        aliPlayer.setAutoPlay(false);
        if (mAliyunPlayAuth != null) {
            prepareAuth(mAliyunPlayAuth);
        } else if (mAliyunLocalSource != null) {
            prepareLocalSource(mAliyunLocalSource);
        }
    }

    /**
     * 播放器生命周期 onStop()，保存播放状态
     */
    public void onStop() {
        savePlayerState();
    }

    private void savePlayerState() {
        if (aliPlayer == null) {
            return;
        }
        // Sources without a positive duration are stopped and marked 5; the rest go through pause,
        // which only acts when the state is 2 or 3.
        if (mSourceDuration <= 0) {
            mPlayerState = 5;
            aliPlayer.stop();
        } else {
            pause();
        }
    }

    /**
     * 是否由用户暂停
     */
    private boolean pauseByUser;
    /**
     * 外部传进来的播放状态变化事件
     */
    private IPlayer.OnStateChangedListener outStateChangedListener;

    /**
     * 视频是否播放完成
     */
    private boolean isCompleted;

    /**
     * 从SeekStart到SeekEnd的滑动之间的中间事件
     */
    public void onSeekStart(int seekBarProgress) {
        // While this flag is set, sourceVideoPlayerInfo stops pushing the current position to the
        // seek bar, so a drag in progress is not overwritten. The progress argument is ignored.
        inSeek = true;
    }

    public void onSeekEnd(int seekBarProgress) {
        // After completion the drag is dropped and only the flag is cleared; otherwise the
        // released position is sought to.
        if (isCompleted) {
            inSeek = false;
        } else {
            seekTo(seekBarProgress);
        }
    }

    public static class AudioLoadingStatusListener implements IPlayer.OnLoadingStatusListener {
        private WeakReference<AudioView> weakReference;

        public AudioLoadingStatusListener(AudioView vodPlayerView) {
            // Forwards the three buffering callbacks, which drive the loading indicator and record
            // that the media has loaded.
            this.weakReference = new WeakReference<>(vodPlayerView);

        }

        @Override
        public void onLoadingBegin() {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerLoadingBegin();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float v) {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerLoadingProgress(percent, v);
            }
        }

        @Override
        public void onLoadingEnd() {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerLoadingEnd();
            }
        }
    }

    /**
     * Whatever is registered through setmOnLoadingStatusListener receives every show and hide call
     * made by this class.
     */
    public interface AudioLoadingListener {
        void hideLoading();

        void showLoading();
    }

    private void sourceVideoPlayerPrepared() {
        LogUtils.e(TAG, "sourceVideoPlayerPrepared");
        if (audioIsNull()) {
            return;
        }

        // If the player has no media info yet, the method returns early. The state, duration and
        // loading indicator are then left unchanged.
        mAliyunMediaInfo = aliPlayer.getMediaInfo();
        if (mAliyunMediaInfo == null) {
            return;
        }

        MediaInfo mediaInfo = mAliyunMediaInfo;

        // The duration stored here decides whether pause and savePlayerState pause or stop, and
        // whether start prepares again.
        mSourceDuration = aliPlayer.getDuration();
        mediaInfo.setDuration((int) mSourceDuration);
        // Records that this media has loaded, which is what later allows stop to halt the player.
        hasLoadEnd.put(mAliyunMediaInfo, true);

        List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
        // 用于设置DLNA投屏播放器的筛选
        if (trackInfos != null) {
            // Only the first VOD track is looked at. Its URL is published for DLNA casting unless
            // it is empty or contains "encrypt", in which case the DLNA URL is cleared.
            for (TrackInfo trackInfo : trackInfos) {
                if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                    String vodPlayUrl = trackInfo.getVodPlayUrl();
                    if (!TextUtils.isEmpty(vodPlayUrl) && !vodPlayUrl.contains("encrypt")) {
                        Config.DLNA_URL = trackInfo.getVodPlayUrl();
                    } else {
                        Config.DLNA_URL = "";
                    }
                    break;
                }
            }
        }

        hideLoading();

        // The state is set to 2 before the outside prepared listener runs, so that listener
        // already sees the prepared state.
        mPlayerState = 2;
        if (mOutPreparedListener != null) {
            mOutPreparedListener.onPrepared();
        }
    }

    public long getSourceDuration() {
        return mSourceDuration;
    }

    public void setOutPreparedListener(IPlayer.OnPreparedListener outPreparedListener) {
        mOutPreparedListener = outPreparedListener;
    }

    private void sourceVideoPlayerStateChanged(int newState) {
        // Overwrites any state code set locally by pause or savePlayerState. The start listener
        // gets onStart for 3 and unStart for every other code.
        mPlayerState = newState;
        LogUtils.e(TAG, "newState == " + newState);
        if (mOnStartListener != null) {
            if (newState == 3)
                mOnStartListener.onStart();
            else
                mOnStartListener.unStart();
        }
        if (outStateChangedListener != null) {
            outStateChangedListener.onStateChanged(newState);
        }

    }

    /**
     * 播放开始/未开始状态监听
     */
    private OnVideoStartListener mOnStartListener;

    public void setmOnStartListener(OnVideoStartListener onStartListener) {
        mOnStartListener = onStartListener;
    }

    private void sourceVideoPlayerError(ErrorInfo errorInfo) {
        // stop only halts the player if the media was recorded as loaded. The outside error
        // listener is called either way.
        stop();
        if (mOutErrorListener != null) {
            mOutErrorListener.onError(errorInfo);
        }
    }

    private void sourceVideoPlayerCompletion() {
        // 播放完成
        inSeek = false;
        // isCompleted stays true until reset, reTry or rePlay clears it. Until then, onSeekEnd
        // ignores drags.
        isCompleted = true;
        mPlayerState = 6;
        if (mOutCompletionListener != null) {
            mOutCompletionListener.onCompletion();
        }
    }

    /**
     * 内部封装的播放器 info回调方法
     */
    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        // Position values are stored whether or not a seek bar listener is set. The current
        // position is pushed only while started (3) and not seeking, and every info event is
        // passed on to the outside listener.
        if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // 缓存位置
            mVideoBufferedPosition = infoBean.getExtraValue();
            if (seekPositionListener != null) {
                seekPositionListener.updateBufferedPosition((int) mVideoBufferedPosition);
            }

        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            // 当前播放位置
            mCurrentPosition = infoBean.getExtraValue();
            if (seekPositionListener != null) {
                if (!inSeek && mPlayerState == 3) {
                    seekPositionListener.updateCurrentPosition((int) mCurrentPosition);
                }
            }
        }
        if (mOutInfoListener != null) {
            mOutInfoListener.onInfo(infoBean);
        }
    }


    /**
     * 封装事件四：拖动播放相关
     */
    public void setSeekPositionListener(SeekPositionListener seekPositionListener) {
        this.seekPositionListener = seekPositionListener;
    }

    /**
     * 获取总时长方法
     */
    public int getDuration() {
        if (aliPlayer != null) {
            // Reads the duration live from the player, unlike getSourceDuration, which returns the
            // value cached when the media was prepared.
            return (int) aliPlayer.getDuration();
        } else {
            return 0;
        }
    }

    /**
     * Records the last position requested through seekTo.
     */
    private int mSeekToPosition;

    /**
     * 拖动到指定seek的方法
     *
     * @param position 指定位置
     */
    public void seekTo(int position) {
        // The position is recorded even when the player is gone. inSeek is raised before the seek
        // and cleared right after, and also again by the seek-complete callback.
        mSeekToPosition = position;
        if (aliPlayer == null) {
            return;
        }
        inSeek = true;
        realySeekToFunction(position);
    }

    private void realySeekToFunction(int position) {
        if (audioIsNull()) {
            return;
        }
        isAutoAccurate(position);
        // start is called after every seek, so seeking from a paused state also resumes playback.
        aliPlayer.start();
        inSeek = false;
    }

    /**
     * 设置是否自动播放
     *
     * @param isAuto ，true 自动，false，非自动。
     */
    public void setAutoPlay(boolean isAuto) {
        if (aliPlayer != null) {
            aliPlayer.setAutoPlay(isAuto);
        }
    }

    /**
     * 当前是否自动播放
     *
     * @return 是否自动播放
     */
    public boolean isAutoPlay() {
        return aliPlayer != null && aliPlayer.isAutoPlay();
    }


    /**
     * 按配置的精准/非精准模式seek到指定位置
     */
    private void isAutoAccurate(long position) {
        if (audioIsNull()) {
            return;
        }
        // The mode comes from the global config flag and is read again on each call, so changing
        // it affects later seeks.
        if (GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule) {
            aliPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        } else {
            aliPlayer.seekTo(position, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * 拖动播放的接口
     */
    public interface SeekPositionListener {
        /**
         * 更新当前的播放位置
         */
        void updateCurrentPosition(int position);

        /**
         * 更新缓存中的播放位置
         */
        void updateBufferedPosition(int position);
    }

    /**
     * 快退15s
     */
    public void onSecondAfter() {
        // Rewinds 15000 ms only if the result would be above zero; it does not clamp to 0. For
        // example, position 20000 seeks to 5000, while 10000 does nothing.
        if (mCurrentPosition - 15 * 1000 > 0) {
            seekTo((int) (mCurrentPosition - 15 * 1000));
        }
    }

    /**
     * 快进15s
     */
    public void onSecondBefore() {
        // Skips ahead only if more than 15000 ms remain. For example, duration 60000 and position
        // 40000 seeks to 55000, while position 50000 does nothing.
        if (getDuration() - mCurrentPosition > 15 * 1000) {
            seekTo((int) (mCurrentPosition + 15 * 1000));
        }
    }

    /**
     * 设置播放器倍速
     *
     * @param speed 当前播放倍数
     */
    public void setSpeed(float speed) {
        // The speed is stored even without a player, so getCurrentSpeed reflects it. Unlike
        // resetSpeed and changeSpeed, this does not notify the speed listener.
        currentSpeed = speed;
        if (aliPlayer != null) {
            aliPlayer.setSpeed(speed);
        }
    }

    public long getmCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * 获取当前的播放速率
     *
     * @return 当前播放速率
     */
    public  float getCurrentSpeed() {
        return currentSpeed;
    }


    public void resetSpeed() {
        // Goes back to SpeedValue.One and notifies the speed listener.
        currentSpeed = SpeedValue.One.getSpeed();
        aliPlayer.setSpeed(currentSpeed);
        if (audioSpeedChangeListener != null) {
            audioSpeedChangeListener.onSpeedChange(currentSpeed);
        }
    }

    public void changeSpeed() {
        if (audioIsNull()) {
            return;
        }
        // Asks SpeedValue for the value that follows the current speed, applies it to the player,
        // and reports it to the speed listener.
        currentSpeed = SpeedValue.getNextSpeedValue(currentSpeed).getSpeed();
        aliPlayer.setSpeed(currentSpeed);
        if (audioSpeedChangeListener != null) {
            audioSpeedChangeListener.onSpeedChange(currentSpeed);
        }
    }

    /**
     * 封装事件六：播放倍速
     */
    public void setAudioSpeedChangeListener(AudioSpeedChangeListener audioSpeedChangeListener) {
        this.audioSpeedChangeListener = audioSpeedChangeListener;
    }

    /**
     * Clears inSeek once the player finishes seeking, so position updates reach the seek bar
     * again.
     */
    private static class VideoPlayerOnSeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        private WeakReference<AudioView> weakReference;

        public VideoPlayerOnSeekCompleteListener(AudioView vodPlayerView) {
            this.weakReference = new WeakReference<>(vodPlayerView);
        }

        @Override
        public void onSeekComplete() {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerSeekComplete();
            }

        }

    }

    private static class VideoPlayerRenderingStartListener implements IPlayer.OnRenderingStartListener {
        private WeakReference<AudioView> weakReference;

        public VideoPlayerRenderingStartListener(AudioView vodPlayerView) {
            this.weakReference = new WeakReference<>(vodPlayerView);
        }

        @Override
        public void onRenderingStart() {
            AudioView vodPlayerView = weakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.sourceVideoPlayerOnVideoRenderingStart();
            }
        }
    }


    /**
     * Only relays the player's rendering-start event to the listener set by
     * setOnFirstFrameStartListener.
     */
    private void sourceVideoPlayerOnVideoRenderingStart() {
        if (mOutFirstFrameStartListener != null) {
            mOutFirstFrameStartListener.onRenderingStart();
        }
    }


    /**
     * 播放倍速变化监听
     */
    public interface AudioSpeedChangeListener {
        /**
         * 播放速率切换
         *
         * @param currentSpeed 当前速率
         */
        void onSpeedChange(float currentSpeed);
    }

    /**
     * 设置加载状态监听
     */
    public void setmOnLoadingStatusListener(AudioLoadingListener loadListeners) {
        // Receives the showLoading and hideLoading calls made while preparing, buffering and
        // retrying.
        onLoadingStatusListener = loadListeners;
    }

    /**
     * 设置重新请求STS或者MPS播放信息或者重新请求播放
     */
    public void setOnTimeExpiredErrorListener(AliyunVodPlayerView.OnTimeExpiredErrorListener listener) {
        mOutTimeExpiredErrorListener = listener;
    }

    private NetWatchdog mNetWatchdog;
    private AliyunVodPlayerView.NetConnectedListener mNetConnectedListener = null;

    private void initNetWatchdog() {
        // The watchdog is created here but only starts watching when startNetWatch is called.
        mNetWatchdog = new NetWatchdog(BaseApplication._application);
        mNetWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchdog.setNetConnectedListener(new MyNetConnectedListener(this));
    }

    /**
     * An inner class that reads mNetConnectedListener from the enclosing instance each time, so a
     * listener set later is still used.
     */
    private class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        public MyNetConnectedListener(AudioView vodPlayerView) {
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            if (mNetConnectedListener != null) {
                mNetConnectedListener.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            if (mNetConnectedListener != null) {
                mNetConnectedListener.onNetUnConnected();
            }
        }
    }

    /**
     * Routes network type changes to the private handlers on the instance, if it is still
     * reachable.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        private WeakReference<AudioView> viewWeakReference;

        public MyNetChangeListener(AudioView vodPlayerView) {
            this.viewWeakReference = new WeakReference<>(vodPlayerView);
        }

        @Override
        public void onWifiTo4G() {
            AudioView vodPlayerView = viewWeakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.onWifiTo4G();
            }

        }

        @Override
        public void on4GToWifi() {
            AudioView vodPlayerView = viewWeakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            AudioView vodPlayerView = viewWeakReference.get();
            if (vodPlayerView != null) {
                vodPlayerView.onNetDisconnected();
            }
        }
    }

    private void on4GToWifi() {
        // The first network change after startNetWatch is swallowed because initNetWatch is still
        // true. Each later switch between Wi-Fi and mobile data reloads the player.
        if (!initNetWatch) {
            reload();
        }
        initNetWatch = false;
    }

    private void onWifiTo4G() {
        if (!initNetWatch) {
            reload();
        }
        initNetWatch = false;
    }

    private void onNetDisconnected() {
    }

    private boolean initNetWatch;

    /**
     * 判断当前是否为本地播放源
     */
    private boolean isLocalSource() {
        // Any of the streamed play types means not local. Otherwise, a stored local source with a
        // non-empty URI counts as local when no scheme is found. For the URL type the scheme is
        // parsed: a path such as /sdcard/a.mp3 is local, while a URI with an http scheme is not.
        // For other types any non-empty URI counts as local.
        boolean isLocalUrl = false;
        if (GlobalPlayerConfig.PLAYTYPE.STS.equals(GlobalPlayerConfig.mCurrentPlayType)
                || GlobalPlayerConfig.PLAYTYPE.MPS.equals(GlobalPlayerConfig.mCurrentPlayType)
                || GlobalPlayerConfig.PLAYTYPE.AUTH.equals(GlobalPlayerConfig.mCurrentPlayType)
                || GlobalPlayerConfig.PLAYTYPE.DEFAULT.equals(GlobalPlayerConfig.mCurrentPlayType)
                || GlobalPlayerConfig.PLAYTYPE.LIVE_STS.equals(GlobalPlayerConfig.mCurrentPlayType)) {
            isLocalUrl = false;
        } else if (mAliyunLocalSource != null) {
            if (!TextUtils.isEmpty(mAliyunLocalSource.getUri())) {
                String scheme = null;
                if (GlobalPlayerConfig.PLAYTYPE.URL.equals(GlobalPlayerConfig.mCurrentPlayType)) {
                    Uri uri = Uri.parse(mAliyunLocalSource.getUri());
                    scheme = uri.getScheme();
                }
                isLocalUrl = scheme == null;
            }
        }
        return isLocalUrl;
    }

    public void setNetConnectedListener(AliyunVodPlayerView.NetConnectedListener netConnectedListener) {
        this.mNetConnectedListener = netConnectedListener;
    }

    public void startNetWatch() {
        // Arms the flag that makes the first network-change callback skip its reload.
        initNetWatch = true;
        if (mNetWatchdog != null) {
            mNetWatchdog.startWatch();
        }
    }

    public void stopNetWatch() {
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
    }

    public void reload() {
        // reload is only attempted while the player exists.
        if (aliPlayer != null) {
            aliPlayer.reload();
        }
    }

    /**
     * 是否允许使用2/3/4G播放
     */
    private boolean mIsOperatorPlay;

    /**
     * 开启4G网络播放时需要调用此方法
     *
     * @param isOperatorPlay true 使用4G播放, false 不用4G播放
     */
    public void setOperatorPlay(boolean isOperatorPlay) {
        // Read by resumePlayerState; when true, playback resumes over mobile data.
        mIsOperatorPlay = isOperatorPlay;
    }

    /**
     * 判断是否播放
     */
    public boolean isPlaying() {
        // Based on the cached state code, which is updated by state callbacks and by the local
        // changes in pause and related methods.
        return mPlayerState == 3;
    }

    /**
     * 是否暂停或停止播放
     */
    public boolean isPauseOrStop() {
        // State 4 is paused and 5 is stopped; completion (6) is not included.
        return mPlayerState == 4 || mPlayerState == 5;
    }

    /**
     * Keys are MediaInfo objects recorded at prepare and at the end of buffering. An entry's
     * presence is what lets stop halt the player; stop removes it and onDestroy clears the whole
     * map.
     */
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>();

    private AudioLoadingListener onLoadingStatusListener = null;

    private void sourceVideoPlayerLoadingBegin() {
        // 缓冲开始
        showLoading();
    }

    private void sourceVideoPlayerLoadingProgress(int percent, float v) {
        // 缓冲进度
        showLoading();
    }

    /**
     * Records the current media as loaded and sends what 1 to the handler, which calls onStop only
     * if a what 0 armed it first. Then the indicator is hidden.
     */
    private void sourceVideoPlayerLoadingEnd() {
        // 缓冲完成
        hasLoadEnd.put(mAliyunMediaInfo, true);
        vodPlayerLoadEndHandler.sendEmptyMessage(1);
        hideLoading();
    }

    private void sourceVideoPlayerSeekComplete() {
        // Also cleared in realySeekToFunction, so it may already be false when this runs.
        inSeek = false;
    }

    private void showLoading() {
        if (onLoadingStatusListener != null) {
            onLoadingStatusListener.showLoading();
        }
    }

    private void hideLoading() {
        if (onLoadingStatusListener != null) {
            onLoadingStatusListener.hideLoading();
        }
    }

    public void setPlayerConfig(PlayerConfig config) {
        // Like the other setters below, this is ignored after onDestroy because the player is
        // null.
        if (aliPlayer != null) {
            aliPlayer.setConfig(config);
        }
    }

    public PlayerConfig getPlayerConfig() {
        return aliPlayer != null ? aliPlayer.getConfig() : null;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        if (aliPlayer != null) {
            aliPlayer.setCacheConfig(cacheConfig);
        }
    }

    /**
     * 返回当前播放器的状态
     */
    public int getPlayerState() {
        return mPlayerState;
    }

    /**
     * Outside listeners, each called after this class has updated its own state for that event.
     */
    private IPlayer.OnCompletionListener mOutCompletionListener = null;
    private IPlayer.OnRenderingStartListener mOutFirstFrameStartListener = null;
    private IPlayer.OnErrorListener mOutErrorListener = null;
    private AliyunVodPlayerView.OnTimeExpiredErrorListener mOutTimeExpiredErrorListener = null;
    private IPlayer.OnInfoListener mOutInfoListener = null;

    /**
     * 设置播放器模式是否是循环播放模式
     *
     * @param loop 是否设置为无限单个视频循环播放
     */
    public void setLoop(boolean loop) {
        // Forwards the loop setting to the player and is ignored after onDestroy.
        if (aliPlayer != null) {
            aliPlayer.setLoop(loop);
        }
    }

    /**
     * 获取播放模式
     */
    public boolean isLoop() {
        return aliPlayer != null && aliPlayer.isLoop();
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        mOutFirstFrameStartListener = l;
    }

    public void setOutErrorListener(IPlayer.OnErrorListener l) {
        this.mOutErrorListener = l;
    }


    public void setOutStateChangedListener(IPlayer.OnStateChangedListener l) {
        this.outStateChangedListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        this.mOutCompletionListener = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener infoListener) {
        mOutInfoListener = infoListener;
    }

}
