/*
 * Wraps one process-wide Aliyun AliPlayer for audio behind a lazily built singleton, and keeps its
 * own copy of the player state, duration, position and speed so callers can read them without
 * asking the SDK. Callers pass in either a VidAuth or a UrlSource. The matching setter drops the
 * other source, resets and stops the current item, and then prepares the new one. The SDK's
 * asynchronous callbacks come back through small static listener classes that hold weak
 * references; these update the cached fields and then pass the event on to the optional outside
 * listeners. Items with no positive duration are handled differently: pausing or saving state
 * stops them, and starting a stopped one prepares it again.
 */
package com.syremex.audiomodule.widget.aliview;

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
import com.syremex.audiobase.BaseApplication;
import com.syremex.base.utils.LogUtils;
import com.syremex.audiomodule.view.more.BehavioralEffectSpeedValue;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioView {

    /**
     * Singleton instance. getInstance creates it on first use, and onDestroy sets it back to null.
     */
    private static AudioView audioView;
    /**
     * Static, so it is shared by whichever instance exists. The constructor replaces it, and
     * onDestroy releases it and sets it to null.
     */
    private static AliPlayer aliPlayer;
    private String TAG = "AudioView";
    private VidAuth mAliyunPlayAuth;
    private UrlSource mAliyunLocalSource;
    private MediaInfo mAliyunMediaInfo;
    /**
     * Created together with the instance, so the no-argument Handler is bound to the looper of the
     * thread that first calls getInstance. It receives message 1 at each loading end.
     */
    private VodPlayerLoadEndHandler vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);
    private IPlayer.OnPreparedListener mOutPreparedListener;
    /**
     * Duration cached at prepare time and zeroed by reset. When it is zero or less, pause, start,
     * resumePlayerState and savePlayerState use stop and prepare instead of pause and start.
     */
    private long mSourceDuration;
    /**
     * Mirror of the SDK state. The state callback updates it, and pause, savePlayerState, stop and
     * the prepared and completion handlers also set it directly, so queries reflect an action
     * before the SDK reports it.
     */
    private int mPlayerState = IPlayer.idle;
    private OnVideoStartListener mOnStartListener;
    private AliyunVodPlayerView.NetConnectedListener mNetConnectedListener = null;
    /**
     * Set on completion and cleared by reset, reTry and rePlay. While it is set, onSeekEnd skips
     * the seek.
     */
    private boolean isCompleted = false;
    private SeekPositionListener seekPositionListener;
    private int mSeekToPosition;
    /**
     * While true, current-position reports are still stored but are not pushed to the seek
     * position listener, so a seek bar being dragged is not overwritten.
     */
    private boolean inSeek = false;
    /**
     * Last position reported by the info callback. reTry seeks back to it, and the 15-second skip
     * methods step from it.
     */
    private long mCurrentPosition = 0;
    private long mVideoBufferedPosition = 0;
    private IPlayer.OnCompletionListener mOutCompletionListener = null;
    private IPlayer.OnRenderingStartListener mOutFirstFrameStartListener = null;
    private IPlayer.OnErrorListener mOutErrorListener = null;
    private AudioLoadingListener onLoadingStatusListener = null;
    private AliyunVodPlayerView.OnTimeExpiredErrorListener mOutTimeExpiredErrorListener = null;
    private IPlayer.OnInfoListener mOutInfoListener = null;
    private NetWatchdog mNetWatchdog;
    private boolean initNetWatch;
    /**
     * Marks each MediaInfo that has been prepared or has finished loading. stop only calls the SDK
     * stop when the player's current MediaInfo is a key here, and then removes that key.
     */
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>();
    private boolean mIsOperatorPlay;
    /**
     * Speed last applied through this class. It starts at 1 and reset does not change it.
     */
    private float currentSpeed = 1;
    private IPlayer.OnStateChangedListener outStateChangedListener;
    private AudioSpeedChangeListener audioSpeedChangeListener;

    /**
     * Creates the shared player from the application context, then the network watchdog, and
     * finally the SDK callbacks. The watchdog only begins watching after startNetWatch.
     */
    private AudioView() {

        aliPlayer = AliPlayerFactory.createAliPlayer(BaseApplication._application);
        initNetWatchdog();

        initListener();
    }

    /**
     * True only when both the singleton and the player are null, so the methods guarded by it
     * still run if either one is set.
     */
    private boolean audioIsNull() {
        return audioView == null && aliPlayer == null;
    }

    /**
     * Double-checked lazy creation under the class lock. After onDestroy, the next call builds a
     * new instance with a new player.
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

    public AliPlayer getAliPlayer() {
        return aliPlayer;
    }

    /**
     * Routes each SDK callback through a static listener class that holds only a weak reference to
     * this instance, so the player's listeners do not keep this object strongly reachable.
     */
    private void initListener() {
        aliPlayer.setOnPreparedListener(new VideoPlayerPreparedListener(this));
        aliPlayer.setOnStateChangedListener(new VideoPlayerStateChangedListener(this));
        aliPlayer.setOnErrorListener(new VideoPlayerErrorListener(this));
        aliPlayer.setOnCompletionListener(new VideoPlayerCompletionListener(this));
        aliPlayer.setOnInfoListener(new VideoPlayerInfoListener(this));
        aliPlayer.setOnLoadingStatusListener(new AudioLoadingStatusListener(this));
        aliPlayer.setOnSeekCompleteListener(new VideoPlayerOnSeekCompleteListener(this));
        aliPlayer.setOnRenderingStartListener(new VideoPlayerRenderingStartListener(this));
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        // Returns null once the player has been released.
        if (aliPlayer == null) {
            return null;
        }
        return aliPlayer.currentTrack(type);
    }

    /**
     * 获取SDK版本
     *
     * @return 版本信息
     */
    public String getSDKVersion() {
        return AliPlayerFactory.getSdkVersion();
    }

    public void setLocalSource(UrlSource urlSource) {

        // Order matters. Both stored sources are cleared before the new one is kept, so
        // statusReplay later re-prepares only this source. reset stops the previous item before
        // the new source is set and prepared.
        if (audioIsNull()) return;
        clearAllSource();
        reset();
        mAliyunLocalSource = urlSource;
        prepareLocalSource(mAliyunLocalSource);

    }

    private void prepareLocalSource(UrlSource urlSource) {
        // The loading indicator shown here is hidden again in sourceVideoPlayerPrepared or at a
        // loading end.
        showLoading();
        aliPlayer.setDataSource(urlSource);
        aliPlayer.prepare();
    }

    public void setAuthInfo(VidAuth vidAuth) {
        // Same sequence as setLocalSource, but for a VID and auth source. Any previously kept URL
        // source is dropped.
        if (audioIsNull()) return;
        clearAllSource();
        reset();
        mAliyunPlayAuth = vidAuth;
        prepareAuth(mAliyunPlayAuth);
    }

    private void prepareAuth(VidAuth vidAuth) {
        showLoading();
        aliPlayer.setDataSource(vidAuth);
        aliPlayer.prepare();
    }

    private void clearAllSource() {
        mAliyunLocalSource = null;
        mAliyunPlayAuth = null;
    }

    public void reset() {
        // Clears per-item progress and the cached duration, then stops through stop(). The stored
        // sources and the current speed are kept, which lets statusReplay prepare the same source
        // again.
        isCompleted = false;
        inSeek = false;
        mCurrentPosition = 0;
        mVideoBufferedPosition = 0;
        mSourceDuration = 0;
        stop();
    }

    public void switchPlayerState() {
        // Toggles playback based on the cached state. Started pauses; paused or prepared starts;
        // idle or stopped re-prepares through reTry. Any other state, such as completion or error,
        // leaves the player as it is.
        if (mPlayerState == IPlayer.started) {
            pause();
            pauseByUser = true;
        } else if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
            start();
            pauseByUser = false;
        } else if (mPlayerState == IPlayer.idle || mPlayerState == IPlayer.stopped) {
            pauseByUser = false;
            reTry();
        }

    }

    public void start() {
        if (audioIsNull()) return;
        // A stopped item with no positive duration was stopped by pause or savePlayerState rather
        // than paused, so it has to be prepared again instead of started.
        if (mSourceDuration <= 0 && mPlayerState == IPlayer.stopped) {
            aliPlayer.prepare();
        } else {
            aliPlayer.start();
        }

    }

    public void pause() {
        if (audioIsNull()) return;
        // Acts only in the started or prepared state. The cached state is set before the SDK call,
        // so isPlaying and isPauseOrStop reflect it at once; the state callback later overwrites
        // it with what the SDK reports.
        if (mPlayerState == IPlayer.started || mPlayerState == IPlayer.prepared) {
            if (mSourceDuration <= 0) { // 没有时长时用stop代替pause
                mPlayerState = IPlayer.stopped;
                aliPlayer.stop();
            } else {
                mPlayerState = IPlayer.paused;
                aliPlayer.pause();
            }
        }
    }

    public void stop() {
        MediaInfo mediaInfo = null;
        Boolean hasDisplayed = null;
        // The SDK stop is issued only when the player's current MediaInfo was recorded in
        // hasLoadEnd by a prepare or a loading end. The entry is then removed, so a second stop
        // for the same item skips the SDK call and leaves the cached state unchanged.
        if (!audioIsNull() && hasLoadEnd != null) {
            mediaInfo = aliPlayer.getMediaInfo();
            hasDisplayed = hasLoadEnd.get(mediaInfo);

        }
        if (aliPlayer != null && hasDisplayed != null) {
            aliPlayer.stop();
            mPlayerState = IPlayer.stopped;
        }
        if (hasLoadEnd != null) {
            hasLoadEnd.remove(mediaInfo);
        }
    }

    public void onResume() {
        resumePlayerState();
    }

    private void resumePlayerState() {
        // Called from onResume. isLocalSource decides whether the 4G check applies at all, so a
        // local file always falls through to resuming.
        if (aliPlayer == null) {
            return;
        }
        //播放网络源时, 如果处于4G环境且未允许运营商网络播放, 则暂停
        if (!isLocalSource() && NetWatchdog.is4GConnected(BaseApplication._application) && !mIsOperatorPlay && isPlaying()) {
            pause();
        } else {
            // Same rule as start: a stopped item with no duration is prepared again rather than
            // started.
            if (mSourceDuration <= 0 && mPlayerState == IPlayer.stopped) {
                aliPlayer.prepare();
            } else {
                start();
            }
        }
    }

    public void onDestroy() {
        // Teardown order matters. stop runs while the player still exists so hasLoadEnd can be
        // checked; then the map is emptied, the player is released, and both static references are
        // cleared. Any later getInstance call builds a fresh player with new listeners.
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

    public void reTry() {
        // Re-prepares the current data source and then seeks to the last reported position, so
        // playback continues where the info callback last placed it. The seek mode follows
        // GlobalPlayerConfig.
        showLoading();
        isCompleted = false;
        inSeek = false;
        if (aliPlayer != null) {
            aliPlayer.prepare();
            isAutoAccurate(mCurrentPosition);
        }
    }

    public void rePlay() {
        // For the AUTH play type nothing is prepared here; the time-expired listener is notified
        // instead. Without that listener, only the loading indicator is shown. Other play types
        // are simply prepared again.
        isCompleted = false;
        inSeek = false;
        if (aliPlayer != null) {
            showLoading();
            if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
                if (mOutTimeExpiredErrorListener != null) {
                    mOutTimeExpiredErrorListener.onTimeExpiredError();
                }
            } else {
                aliPlayer.prepare();
            }
        }
    }

    public void statusReplay() {
        // Rebuilds the current item without starting it: reset stops it, auto-play is switched
        // off, and the kept source is prepared again. The auth source takes priority when both are
        // set, and with no kept source the method only resets.
        reset();
        aliPlayer.setAutoPlay(false);
        if (mAliyunPlayAuth != null) {
            prepareAuth(mAliyunPlayAuth);
        } else if (mAliyunLocalSource != null) {
            prepareLocalSource(mAliyunLocalSource);
        }
    }

    public void onStop() {
        savePlayerState();
    }

    private void savePlayerState() {

        // Called from onStop. Items without a positive duration are stopped, and start will
        // re-prepare them later. Other items go through pause, which only acts from started or
        // prepared.
        if (aliPlayer == null) {
            return;
        }
        if (mSourceDuration <= 0) {
            mPlayerState = IPlayer.stopped;
            aliPlayer.stop();
        } else {
            pause();
        }
    }

    /**
     * Like the other listener classes below, it forwards only while the weak reference still
     * resolves, so callbacks that arrive after the instance has been collected are dropped.
     */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {

        private WeakReference<AudioView> weakReference;

        public VideoPlayerPreparedListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onPrepared() {
            AudioView audioView = this.weakReference.get();
            if (audioView != null) {
                audioView.sourceVideoPlayerPrepared();
            }
        }
    }

    private void sourceVideoPlayerPrepared() {
        // Runs on every prepare. Without MediaInfo it returns early, so the loading indicator
        // stays up, the state is not set to prepared, and the outside prepared listener is not
        // called.
        LogUtils.e(TAG, "sourceVideoPlayerPrepared");
        if (audioIsNull()) return;
        mAliyunMediaInfo = aliPlayer.getMediaInfo();
        if (mAliyunMediaInfo == null) {
            return;
        }
        // The duration is cached and written back into the MediaInfo as an int. The MediaInfo is
        // then recorded in hasLoadEnd so that a later stop issues the SDK stop.
        mSourceDuration = aliPlayer.getDuration();
        mAliyunMediaInfo.setDuration((int) mSourceDuration);
        hasLoadEnd.put(mAliyunMediaInfo, true);
        List<TrackInfo> trackInfos = mAliyunMediaInfo.getTrackInfos();

        // Only the first VOD track is checked. Its play URL goes to Config.DLNA_URL unless the URL
        // is empty or contains "encrypt", in which case the field is set to an empty string.
        // Without a VOD track, the field keeps its previous value.
        if (trackInfos != null) {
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

        // The indicator is hidden and the cached state is set before the outside listener runs, so
        // that listener already sees the prepared state.
        hideLoading();
        mPlayerState = IPlayer.prepared;

        if (mOutPreparedListener != null) {
            mOutPreparedListener.onPrepared();
        }
    }

    /**
     * 获取视频总时长
     *
     * @return 视频时长
     */
    public long getSourceDuration() {
        return mSourceDuration;
    }

    public void setOutPreparedListener(IPlayer.OnPreparedListener preparedListener) {
        mOutPreparedListener = preparedListener;
    }

    private static class VideoPlayerStateChangedListener implements IPlayer.OnStateChangedListener {

        private WeakReference<AudioView> weakReference;

        public VideoPlayerStateChangedListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onStateChanged(int newState) {
            AudioView audioView = this.weakReference.get();
            if (audioView != null) {
                audioView.sourceVideoPlayerStateChanged(newState);
            }
        }
    }

    private void sourceVideoPlayerStateChanged(int newState) {
        // The SDK's state overwrites any value set directly by pause or stop. The start listener
        // gets onStart for the started state and unStart for every other state, including repeated
        // non-started states.
        this.mPlayerState = newState;
        LogUtils.e(TAG, "newState == " + newState);
        if (mOnStartListener != null) {
            if (newState == IPlayer.started) {
                mOnStartListener.onStart();
            } else {
                mOnStartListener.unStart();
            }
        }
        if (outStateChangedListener != null) {
            outStateChangedListener.onStateChanged(newState);
        }

    }


    /**
     * 设置开始播放监听器
     *
     * @param mOnStartListener
     */
    public void setmOnStartListener(OnVideoStartListener mOnStartListener) {
        this.mOnStartListener = mOnStartListener;
    }

    private static class VideoPlayerErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<AudioView> weakReference;

        public VideoPlayerErrorListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onError(ErrorInfo errorInfo) {
            AudioView videoView = this.weakReference.get();
            if (videoView != null) {
                videoView.sourceVideoPlayerError(errorInfo);
            }
        }
    }

    private void sourceVideoPlayerError(ErrorInfo errorInfo) {
        // Stopping first means that after an error the SDK stop is issued only if the current item
        // had loaded; the outside error listener is called afterwards.
        stop();
        if (mOutErrorListener != null) {
            mOutErrorListener.onError(errorInfo);
        }
    }


    private static class VideoPlayerCompletionListener implements IPlayer.OnCompletionListener {
        private WeakReference<AudioView> weakReference;

        public VideoPlayerCompletionListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onCompletion() {
            AudioView videoView = this.weakReference.get();
            if (videoView != null) {
                videoView.sourceVideoPlayerCompletion();
            }
        }
    }


    /**
     * 设置播放完成事件监听器
     *
     * @param listener
     */
    public void setOnCompletionListener(IPlayer.OnCompletionListener listener) {
        mOutCompletionListener = listener;
    }

    private void sourceVideoPlayerCompletion() {
        // Sets the cached state to completion, for which switchPlayerState has no branch, and sets
        // the flag that makes onSeekEnd skip seeking.
        inSeek = false;
        isCompleted = true;
        mPlayerState = IPlayer.completion;
        if (mOutCompletionListener != null) {
            mOutCompletionListener.onCompletion();
        }
    }

    private static class VideoPlayerInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<AudioView> weakReference;

        public VideoPlayerInfoListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            AudioView videoView = this.weakReference.get();
            if (videoView != null) {
                videoView.sourceVideoPlayerInfo(infoBean);
            }
        }
    }

    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        // The buffered position is stored and forwarded on every report. The current position is
        // always stored, but it reaches the seek position listener only when no seek is in
        // progress and the cached state is started. Every info report of any kind then goes to the
        // outside info listener.
        if (infoBean.getCode() == InfoCode.BufferedPosition) {
            mVideoBufferedPosition = infoBean.getExtraValue();
            if (seekPositionListener != null) {
                seekPositionListener.updateBufferedPosition((int) mVideoBufferedPosition);
            }
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
            if (seekPositionListener != null) {
                if (!inSeek && mPlayerState == IPlayer.started) {
                    seekPositionListener.updateCurrentPosition((int) mCurrentPosition);
                }
            }
        }
        if (mOutInfoListener != null) {
            mOutInfoListener.onInfo(infoBean);
        }
    }

    private static class VideoPlayerOnSeekCompleteListener implements IPlayer.OnSeekCompleteListener {

        private WeakReference<AudioView> weakReference;

        public VideoPlayerOnSeekCompleteListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onSeekComplete() {
            AudioView videoView = weakReference.get();
            if (videoView != null) {
                videoView.sourceVideoPlayerSeekComplete();
            }
        }
    }

    private void sourceVideoPlayerSeekComplete() {
        // Also cleared directly after each seek in realySeekToFunction, so this only matters if
        // the flag was raised again in between.
        inSeek = false;
    }

    public void setSeekPositionListener(SeekPositionListener listener) {
        this.seekPositionListener = listener;
    }

    public int getDuration() {
        // Reads the duration from the SDK on each call, unlike getSourceDuration, which returns
        // the value cached at prepare. Returns 0 after release.
        if (aliPlayer != null) {
            return (int) aliPlayer.getDuration();
        }
        return 0;
    }

    /**
     * 重新定位播放位置
     *
     * @param position 定位的时间戳
     */
    public void seekTo(int position) {
        // The requested position is recorded even when the player is gone. inSeek is raised before
        // the seek is issued.
        mSeekToPosition = position;
        if (aliPlayer == null) {
            return;
        }
        inSeek = true;

        realySeekToFunction(position);


    }

    private void realySeekToFunction(int position) {

        // Seeks and then calls start, so a seek made while paused also resumes playback. inSeek is
        // cleared right away, so position updates resume without waiting for the seek-complete
        // callback.
        if (audioIsNull()) return;
        isAutoAccurate(position);
        aliPlayer.start();
        inSeek = false;

    }

    public void setAutoPlay(boolean autoPlay) {
        if (aliPlayer != null) {
            aliPlayer.setAutoPlay(autoPlay);
        }
    }

    public boolean isAutoPlay() {
        return aliPlayer != null && aliPlayer.isAutoPlay();
    }


    private void isAutoAccurate(long position) {
        // Issues the seek in accurate mode when
        // GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule is set, and in inaccurate mode
        // otherwise.
        if (audioIsNull()) return;
        if (GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule) {
            aliPlayer.seekTo(position, IPlayer.SeekMode.Accurate);
        } else {
            aliPlayer.seekTo(position, IPlayer.SeekMode.Inaccurate);
        }
    }


    public void onSecondAfter() {
        // Steps back 15000 from the last reported position, but only when more than that has
        // played. At 20000 it seeks to 5000; at exactly 15000 or less it does nothing.
        if (mCurrentPosition - 15 * 1000 > 0) {
            seekTo((int) (mCurrentPosition - 15 * 1000));
        }
    }

    public void onSecondBefore() {

        // Steps forward 15000 only when more than that remains. With a duration of 60000 and a
        // position of 40000, the remainder is 20000, so it seeks to 55000. At 50000 the remainder
        // is 10000 and nothing happens.
        if (getDuration() - mCurrentPosition > 15 * 1000) {
            seekTo((int) (mCurrentPosition + 15 * 1000));
        }
    }

    /**
     * 设置播放速度
     */
    public void setSpeed(float speed) {
        // Does not notify the speed listener; getCurrentSpeed reports the new speed.
        currentSpeed = speed;
        if (aliPlayer != null) {
            aliPlayer.setSpeed(speed);
        }
    }


    public long getmCurrentPosition() {
        return mCurrentPosition;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }

    /**
     * Receives the new speed after resetSpeed or either changeSpeed method applies it.
     */
    public interface AudioSpeedChangeListener {
        void onSpeedChange(float speed);
    }

    public void resetSpeed() {
        // Does nothing, not even an update of currentSpeed, once the player has been released.
        // Otherwise it returns to the speed of SpeedValue.One.
        if (aliPlayer == null) {
            return;
        }
        this.currentSpeed = SpeedValue.One.getSpeed();
        aliPlayer.setSpeed(currentSpeed);
        if (audioSpeedChangeListener != null) audioSpeedChangeListener.onSpeedChange(currentSpeed);
    }

    public void changeSpeed() {

        if (audioIsNull()) return;
        // Moves to whatever speed BehavioralEffectSpeedValue.getNextSpeedValue gives for the
        // current one, so repeated calls step through that sequence.
        this.currentSpeed = BehavioralEffectSpeedValue.getNextSpeedValue(currentSpeed).getSpeed();
        aliPlayer.setSpeed(currentSpeed);
        if (audioSpeedChangeListener != null) audioSpeedChangeListener.onSpeedChange(currentSpeed);

    }

    public void changeSpeed(float speed) {
        // Applies the given value as it is, like setSpeed, but also notifies the speed listener.
        if (audioIsNull()) return;
        this.currentSpeed = speed;
        aliPlayer.setSpeed(speed);
        if (audioSpeedChangeListener != null) audioSpeedChangeListener.onSpeedChange(currentSpeed);

    }


    public void setAudioSpeedChangeListener(AudioSpeedChangeListener audioSpeedChangeListener) {
        this.audioSpeedChangeListener = audioSpeedChangeListener;
    }

    public void onSeekStart(int seekBarProgress) {
        // Raised when a drag starts, so position updates stop reaching the seek bar. The progress
        // value is not used here.
        inSeek = true;
    }

    public void onSeekEnd(int seekBarProgress) {
        // After completion, the drag only lowers the flag without seeking. Otherwise the dropped
        // position is sought, which also restarts playback through realySeekToFunction.
        if (isCompleted) {
            inSeek = false;
        } else {
            seekTo(seekBarProgress);
        }
    }

    private static class VideoPlayerRenderingStartListener implements IPlayer.OnRenderingStartListener {

        private WeakReference<AudioView> weakReference;

        public VideoPlayerRenderingStartListener(AudioView videoView) {
            this.weakReference = new WeakReference<>(videoView);
        }

        @Override
        public void onRenderingStart() {
            AudioView videoView = this.weakReference.get();
            if (videoView != null) {
                videoView.sourceVideoPlayerOnVideoRenderingStart();
            }
        }
    }

    private void sourceVideoPlayerOnVideoRenderingStart() {
        if (mOutFirstFrameStartListener != null) {
            mOutFirstFrameStartListener.onRenderingStart();
        }
    }


    /**
     * 设置首帧渲染开始的监听器
     *
     * @param listener
     */
    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener listener) {
        mOutFirstFrameStartListener = listener;
    }

    /**
     * 设置是否循环
     */
    public void setLoop(boolean loop) {
        if (aliPlayer != null) {
            // No-op after release; isLoop then reports false.
            aliPlayer.setLoop(loop);
        }
    }

    public boolean isLoop() {
        if (aliPlayer != null) {
            return aliPlayer.isLoop();
        }
        return false;
    }

    /**
     * Message 0 arms a pause request. A later message 1, sent at each loading end, then calls
     * onStop once and disarms the request. A message 1 that arrives without a prior 0 does
     * nothing.
     */
    private static class VodPlayerLoadEndHandler extends Handler {

        private WeakReference<AudioView> weakReference;
        private boolean intentPause;

        public VodPlayerLoadEndHandler(AudioView videoView) {
            this.weakReference = new WeakReference<>(videoView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                intentPause = true;
            }
            if (msg.what == 1) {
                AudioView videoView = weakReference.get();
                if (videoView != null && intentPause) {
                    videoView.onStop();
                    intentPause = false;
                }
            }
        }
    }

    private void onNetDisconnected() {
        // 断网时不做处理
    }

    public void setOperatorPlay(boolean isOperatorPlay) {
        // When false, resumePlayerState pauses a playing network source while on a 4G connection.
        mIsOperatorPlay = isOperatorPlay;

    }

    public boolean isPlaying() {
        // Based on the cached state, which pause and stop set before the SDK confirms it.
        return mPlayerState == IPlayer.started;
    }

    public boolean isPauseOrStop() {
        return mPlayerState == IPlayer.paused || mPlayerState == IPlayer.stopped;
    }

    public int getPlayerState() {
        return mPlayerState;
    }


    public PlayerConfig getPlayerConfig() {
        // Returns null after release.
        if (aliPlayer != null) {
            return aliPlayer.getConfig();
        }
        return null;
    }

    public void setPlayerConfig(PlayerConfig config) {
        if (aliPlayer != null) {
            aliPlayer.setConfig(config);
        }
    }

    public void setCacheConfig(CacheConfig config) {
        if (aliPlayer != null) {
            aliPlayer.setCacheConfig(config);
        }
    }

    /**
     * Forwards reconnect and disconnect events to the listener set through
     * setNetConnectedListener, if any. It changes no playback state itself.
     */
    private static class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        WeakReference<AudioView> mView;

        public MyNetConnectedListener(AudioView audioView) {
            mView = new WeakReference<>(audioView);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            AudioView audioView = mView.get();
            if (audioView != null) {
                if (audioView.mNetConnectedListener != null) {
                    audioView.mNetConnectedListener.onReNetConnected(isReconnect);
                }
            }

        }

        @Override
        public void onNetUnConnected() {
            AudioView audioView = mView.get();
            if (audioView != null) {
                if (audioView.mNetConnectedListener != null) {
                    audioView.mNetConnectedListener.onNetUnConnected();
                }
            }
        }
    }

    public interface SeekPositionListener {
        void updateBufferedPosition(int position);

        void updateCurrentPosition(int position);
    }


    public static class AudioLoadingStatusListener implements IPlayer.OnLoadingStatusListener {

        private WeakReference<AudioView> weakReference;

        public AudioLoadingStatusListener(AudioView audioView) {
            this.weakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onLoadingBegin() {
            AudioView audioView = this.weakReference.get();
            if (audioView != null) {
                audioView.sourceVideoPlayerLoadingBegin();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float kbps) {
            AudioView audioView = this.weakReference.get();
            if (audioView != null) {
                audioView.sourceVideoPlayerLoadingProgress(percent, kbps);
            }
        }

        @Override
        public void onLoadingEnd() {
            AudioView audioView = this.weakReference.get();
            if (audioView != null) {
                audioView.sourceVideoPlayerLoadingEnd();
            }
        }
    }

    private void sourceVideoPlayerLoadingBegin() {
        showLoading();
    }

    private void sourceVideoPlayerLoadingProgress(int percent, float kbps) {
        // Progress reports only keep the indicator shown; the percent and speed values are not
        // used.
        showLoading();

    }

    private void sourceVideoPlayerLoadingEnd() {
        // Records the current MediaInfo so that stop can act on it; the value is still null if
        // loading ends before the first prepare. Then it posts message 1, which calls onStop only
        // if a pause request was armed, and hides the indicator.
        hasLoadEnd.put(mAliyunMediaInfo, true);
        vodPlayerLoadEndHandler.sendEmptyMessage(1);
        hideLoading();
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

    public void setmOnLoadingStatusListener(AudioLoadingListener onLoadingStatusListener) {
        this.onLoadingStatusListener = onLoadingStatusListener;
    }

    /**
     * 加载状态监听器
     */
    public interface AudioLoadingListener {

        /**
         * 显示加载
         */
        void showLoading();

        /**
         * 隐藏加载
         */
        void hideLoading();
    }

    public void setOutErrorListener(IPlayer.OnErrorListener errorListener) {
        mOutErrorListener = errorListener;
    }

    /**
     * 视频源过期的监听器
     */
    public void setOnTimeExpiredErrorListener(AliyunVodPlayerView.OnTimeExpiredErrorListener listener) {
        mOutTimeExpiredErrorListener = listener;
    }

    /**
     * 初始化网络监听器
     */
    private void initNetWatchdog() {
        // The watchdog is only created here; its callbacks begin after startNetWatch.
        mNetWatchdog = new NetWatchdog(BaseApplication._application);
        mNetWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchdog.setNetConnectedListener(new MyNetConnectedListener(this));
    }

    /**
     * 4Gtowifi
     */
    private void on4GToWifi() {
        // The first network switch reported after startNetWatch is skipped because initNetWatch is
        // still set, and every later switch reloads the source. The flag is cleared either way.
        if (!initNetWatch) {
            reload();
        }
        initNetWatch = false;

    }

    /**
     * wifito4G
     */
    private void onWifiTo4G() {
        // Same one-time skip as on4GToWifi.
        if (!initNetWatch) {
            reload();
        }
        initNetWatch = false;
    }

    /**
     * 是否是在播放本地的视频
     *
     * @return 本地视频返回true
     */
    private boolean isLocalSource() {
        // Any of the listed network play types counts as not local. Otherwise a kept URL source is
        // local when its URI is non-empty and either the play type is not URL (so no parsing
        // happens) or the parsed URI has no scheme. Under URL, a plain path like /sdcard/a.mp3 is
        // local, but an https URI is not.
        if (GlobalPlayerConfig.PLAYTYPE.STS.equals(GlobalPlayerConfig.mCurrentPlayType)
                || GlobalPlayerConfig.PLAYTYPE.MPS.equals(GlobalPlayerConfig.mCurrentPlayType)
                || GlobalPlayerConfig.PLAYTYPE.AUTH.equals(GlobalPlayerConfig.mCurrentPlayType)
                || GlobalPlayerConfig.PLAYTYPE.DEFAULT.equals(GlobalPlayerConfig.mCurrentPlayType)
                || GlobalPlayerConfig.PLAYTYPE.LIVE_STS.equals(GlobalPlayerConfig.mCurrentPlayType)) {
            return false;
        }
        if (mAliyunLocalSource != null && !TextUtils.isEmpty(mAliyunLocalSource.getUri())) {
            Uri uri = null;
            if (GlobalPlayerConfig.PLAYTYPE.URL.equals(GlobalPlayerConfig.mCurrentPlayType)) {
                uri = Uri.parse(mAliyunLocalSource.getUri());
            }
            if (uri == null || uri.getScheme() == null) {
                return true;
            }
        }
        return false;
    }

    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        WeakReference<AudioView> viewWeakReference;

        public MyNetChangeListener(AudioView audioView) {
            viewWeakReference = new WeakReference<>(audioView);
        }

        @Override
        public void onWifiTo4G() {
            AudioView audioView = viewWeakReference.get();
            if (audioView != null) {
                audioView.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            AudioView audioView = viewWeakReference.get();
            if (audioView != null) {
                audioView.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            AudioView audioView = viewWeakReference.get();
            if (audioView != null) {
                audioView.onNetDisconnected();
            }

        }
    }

    public void setNetConnectedListener(AliyunVodPlayerView.NetConnectedListener listener) {
        mNetConnectedListener = listener;
    }

    /**
     * 开启网络监听器
     */
    public void startNetWatch() {
        // Sets initNetWatch before starting, so the first Wi-Fi/4G switch callback after this only
        // clears the flag.
        initNetWatch = true;
        if (mNetWatchdog != null) {
            mNetWatchdog.startWatch();
        }
    }

    /**
     * 停止网络监听器
     */
    public void stopNetWatch() {
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
    }

    /**
     * 重新加载播放源
     */
    public void reload() {
        // Asks the SDK to reload the current source. No-op after release.
        if (aliPlayer != null) {

            aliPlayer.reload();
        }
    }

    private boolean pauseByUser; // 手动暂停


    public void setOutStateChangedListener(IPlayer.OnStateChangedListener listener) {
        outStateChangedListener = listener;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener onInfoListener) {
        mOutInfoListener = onInfoListener;
    }
}
