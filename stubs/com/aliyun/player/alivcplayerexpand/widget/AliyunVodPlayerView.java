// Stand-in for the Aliyun player demo's player widget (vendor demo source, not served): a FrameLayout holding the
// render view (with the player stand-in), a cover, the gesture layer, the control bar, the tips and the live-room
// entries. It plays the source it is given (vid auth or address, or one of the other-line tracks), keeps play state,
// position, speed, loop, volume, brightness, scale and screen mode, and reports prepared, position, completion,
// state and errors to the app's listeners.
package com.aliyun.player.alivcplayerexpand.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.bean.OtherTrackInfo;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnVideoPauseListener;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.alivcplayerexpand.view.more.SpeedValue;
import com.aliyun.player.alivcplayerexpand.view.quality.OtherQualityView;
import com.aliyun.player.alivcplayerexpand.view.quality.QualityItem;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.aliyunplayerbase.view.hstview.LiveRoomEnterView;
import com.aliyun.player.aliyunplayerbase.view.standalonelive.StandAloneLiveEnterView;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Stacks the render view, cover, gesture layer, controls, quality list, tips and live-room
 * entries, and turns player callbacks, gestures and button clicks into shared state such as play
 * state, position, speed and screen mode, plus calls to the app's listeners. In this stub, volume,
 * mute and scale mode are only stored, and hardware decoding, mirror, rotation, the orientation
 * watch, seek thumbnails and danmaku do nothing. The library's view applies each of these to its
 * player or views.
 */
public class AliyunVodPlayerView extends FrameLayout {

    /** Seek step of the fast forward / back buttons, in ms. */
    private static final int FAST_SEEK_MS = 15 * 1000;

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    public interface OnScreenBrightnessListener {
        void onScreenBrightness(int brightness);
    }

    public interface OnSeekChangeListener {
        void onSeekChanged(int progress);

        default void onSeekStart(int progress) {
        }

        default void onSeekEnd(int progress) {
        }
    }

    public interface SwitchLineListener {
        void switchLine(boolean isSwitchByUser);
    }

    public interface VideoPlayerCustomListener {
        void loadingCountReset();

        void playerErrorBefore(ErrorInfo errorInfo);
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnReplayListener {
        void LiveRePlay();
    }

    public interface ScreenLockListener {
        void screenLock(boolean isLock);
    }

    public interface GestureListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
    }

    public interface FastForwardOrBackListener {
        void fastForWardClick();

        void fastForBackClick();
    }

    public interface OtherTrackChangeListener {
        void trackChangeSuccess();
    }

    public interface VideoStreamTrackTypeListener {
        void onlyVideoType();

        default void onlyAudioType() {
        }
    }

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface SpeedChangeListener {
        void onSpeedChange(float speed);
    }

    public interface VolumeChangeListener {
        void onVolumeChange(float volume);
    }

    public interface FullScreenClickListener {
        void onFullScreenClick(AliyunScreenMode currentScreenMode);
    }

    public interface ShareClickListener {
        void onShareClick();
    }

    public interface ClingClickListener {
        void onClingClick(View view);
    }

    public interface LiveRoomEnterClickListener {
        void onLiveRoomEnterClick();
    }

    public interface StandAloneLiveClickListener {
        void onStandAloneLiveClick();
    }

    /** A prepared listener that knows its player view; the app overrides onPrepared. */
    public static class VideoPlayerPreparedListener implements IPlayer.OnPreparedListener {
        protected final WeakReference<AliyunVodPlayerView> viewReference;
        protected final boolean isAdvPlayer;

        public VideoPlayerPreparedListener(AliyunVodPlayerView view, boolean isAdvPlayer) {
            this.viewReference = new WeakReference<>(view);
            this.isAdvPlayer = isAdvPlayer;
        }

        @Override
        public void onPrepared() {
        }
    }

    /** A loading listener that shows the buffering tip of its player view while the player loads. */
    public static class VideoPlayerLoadingStatusListener implements IPlayer.OnLoadingStatusListener {
        protected final WeakReference<AliyunVodPlayerView> viewReference;
        protected final boolean isAdvPlayer;

        public VideoPlayerLoadingStatusListener(AliyunVodPlayerView view, boolean isAdvPlayer) {
            this.viewReference = new WeakReference<>(view);
            this.isAdvPlayer = isAdvPlayer;
        }

        @Override
        public void onLoadingBegin() {
            AliyunVodPlayerView view = viewReference.get();
            if (view != null) {
                view.mTipsView.showBufferLoadingTipView();
            }
        }

        @Override
        public void onLoadingProgress(int percent, float netSpeed) {
            AliyunVodPlayerView view = viewReference.get();
            if (view != null) {
                view.mTipsView.updateLoadingPercent(percent);
            }
        }

        @Override
        public void onLoadingEnd() {
            AliyunVodPlayerView view = viewReference.get();
            if (view != null) {
                view.mTipsView.hideBufferLoadingTipView();
            }
        }
    }

    private final AliyunRenderView mRenderView;
    private final ImageView mCoverView;
    private final GestureView mGestureView;
    private final ControlView mControlView;
    private final TipsView mTipsView;
    private final LiveRoomEnterView mLiveRoomEnterView;
    private final StandAloneLiveEnterView mStandAloneLiveEnterView;
    private final OtherQualityView mQualityView;
    private final boolean mPortrait;

    private UrlSource mUrlSource;
    private VidAuth mVidAuth;
    private int mPlayerState = IPlayer.idle;
    private long mCurrentPosition;
    private long mBufferedPosition;
    private float mCurrentSpeed = 1.0f;
    private float mCurrentVolume = 1.0f;
    private boolean mMute;
    private int mScreenBrightness = 50;
    private IPlayer.ScaleMode mScaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FIT;
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;
    private boolean mInSeek;
    private boolean mPausedByStop;
    private boolean mHasSwitchLine;
    private boolean mHaveMoreThanOneLine;
    private boolean mShowSwitchLine;
    private boolean mShowTitleAllWays;
    private boolean mNeedHideControlView;
    private List<OtherTrackInfo> mOtherTrackInfos = new ArrayList<>();
    private int mCurrentOtherTrackIndex = -1;
    private NetWatchdog mNetWatchdog;
    private WeakReference<Activity> mActivity;

    private IPlayer.OnPreparedListener mOutPreparedListener;
    private IPlayer.OnRenderingStartListener mOutFirstFrameStartListener;
    private IPlayer.OnErrorListener mOutErrorListener;
    private IPlayer.OnCompletionListener mOutCompletionListener;
    private IPlayer.OnInfoListener mOutInfoListener;
    private IPlayer.OnLoadingStatusListener mOutLoadingListener;
    private IPlayer.OnStateChangedListener mOutStateChangedListener;
    private IPlayer.OnTrackChangedListener mOutTrackChangedListener;
    private OnVideoPauseListener mOnPauseListener;
    private OnTimeExpiredErrorListener mOnTimeExpiredErrorListener;
    private OnScreenBrightnessListener mOnScreenBrightnessListener;
    private OnSeekChangeListener mOnSeekChangeListener;
    private SwitchLineListener mSwitchLineListener;
    private VideoPlayerCustomListener mVideoPlayerCustomListener;
    private OnPlayStateBtnClickListener mOnPlayStateBtnClickListener;
    private OnOrientationChangeListener mOrientationChangeListener;
    private OnReplayListener mOnReplayListener;
    private ScreenLockListener mScreenLockListener;
    private GestureListener mGestureListener;
    private FastForwardOrBackListener mFastForwardOrBackListener;
    private OtherTrackChangeListener mOtherTrackChangeListener;
    private VideoStreamTrackTypeListener mVideoStreamTrackTypeListener;
    private SpeedChangeListener mSpeedChangeListener;
    private VolumeChangeListener mVolumeChangeListener;
    private FullScreenClickListener mFullScreenClickListener;
    private ShareClickListener mShareClickListener;
    private ClingClickListener mClingClickListener;
    private ControlView.OnShowMoreClickListener mOnShowMoreClickListener;
    private TipsView.OnTipClickListener mOutTipClickListener;

    public AliyunVodPlayerView(Context context) {
        this(context, false);
    }

    /** type: the kind of player the host makes (1 the floating course player); all kinds play alike. */
    public AliyunVodPlayerView(Context context, int type) {
        this(context, false);
    }

    /** portrait: the stream is a portrait (vertical) one, so full screen keeps the orientation. */
    public AliyunVodPlayerView(Context context, boolean portrait) {
        super(context);
        mPortrait = portrait;
        setBackgroundColor(0xFF000000);
        mRenderView = new AliyunRenderView(context);
        addView(mRenderView, matchParent());
        mCoverView = new ImageView(context);
        mCoverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mCoverView, matchParent());
        mGestureView = new GestureView(context);
        addView(mGestureView, matchParent());
        mControlView = new ControlView(context);
        addView(mControlView, matchParent());
        mQualityView = new OtherQualityView(context);
        addView(mQualityView, matchParent());
        mTipsView = new TipsView(context);
        addView(mTipsView, matchParent());
        mLiveRoomEnterView = new LiveRoomEnterView(context);
        addView(mLiveRoomEnterView, matchParent());
        mStandAloneLiveEnterView = new StandAloneLiveEnterView(context);
        addView(mStandAloneLiveEnterView, matchParent());
        initPlayerListeners();
        initGesture();
        initControl();
        initTips();
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    private void initPlayerListeners() {
        mRenderView.setOnPreparedListener(() -> {
            mTipsView.hideNetLoadingTipView();
            mControlView.setDuration(getDuration());
            mControlView.show();
            if (mVideoStreamTrackTypeListener != null) {
                if (GlobalPlayerConfig.videotype == GlobalPlayerConfig.VIDEOTYPE.AUDIO) {
                    mVideoStreamTrackTypeListener.onlyAudioType();
                } else {
                    mVideoStreamTrackTypeListener.onlyVideoType();
                }
            }
            if (mOutPreparedListener != null) {
                mOutPreparedListener.onPrepared();
            }
        });
        mRenderView.setOnRenderingStartListener(() -> {
            mCoverView.setVisibility(GONE);
            if (mOutFirstFrameStartListener != null) {
                mOutFirstFrameStartListener.onRenderingStart();
            }
        });
        mRenderView.setOnStateChangedListener(newState -> {
            mPlayerState = newState;
            mControlView.setPlayState(newState == IPlayer.started ? ControlView.PlayState.Playing : ControlView.PlayState.NotPlaying);
            if (mOutStateChangedListener != null) {
                mOutStateChangedListener.onStateChanged(newState);
            }
        });
        mRenderView.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                if (!mInSeek) {
                    mCurrentPosition = infoBean.getExtraValue();
                    mControlView.setVideoPosition(mCurrentPosition);
                }
                if (mOnSeekChangeListener != null) {
                    mOnSeekChangeListener.onSeekChanged((int) mCurrentPosition);
                }
            } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
                mBufferedPosition = infoBean.getExtraValue();
                mControlView.setVideoBufferPosition(mBufferedPosition);
            }
            if (mOutInfoListener != null) {
                mOutInfoListener.onInfo(infoBean);
            }
        });
        mRenderView.setOnCompletionListener(() -> {
            mCurrentPosition = getDuration();
            if (!isLoop()) {
                mControlView.hide(ViewAction.HideType.End);
                if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS && mOnReplayListener != null) {
                    mTipsView.showReplayTipView();
                }
            }
            if (mOutCompletionListener != null) {
                mOutCompletionListener.onCompletion();
            }
        });
        mRenderView.setOnErrorListener(errorInfo -> {
            mPlayerState = IPlayer.error;
            if (mVideoPlayerCustomListener != null) {
                mVideoPlayerCustomListener.playerErrorBefore(errorInfo);
            }
            if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME
                    && mOnTimeExpiredErrorListener != null) {
                mOnTimeExpiredErrorListener.onTimeExpiredError();
                return;
            }
            if (mHaveMoreThanOneLine && mSwitchLineListener != null) {
                mSwitchLineListener.switchLine(false);
                return;
            }
            mTipsView.showErrorTipView(errorInfo.getCode().getValue(), Integer.toHexString(errorInfo.getCode().getValue()),
                    errorInfo.getMsg(), false);
            if (mOutErrorListener != null) {
                mOutErrorListener.onError(errorInfo);
            }
        });
        mRenderView.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                if (mOutLoadingListener != null) {
                    mOutLoadingListener.onLoadingBegin();
                }
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                if (mOutLoadingListener != null) {
                    mOutLoadingListener.onLoadingProgress(percent, netSpeed);
                }
            }

            @Override
            public void onLoadingEnd() {
                if (mVideoPlayerCustomListener != null) {
                    mVideoPlayerCustomListener.loadingCountReset();
                }
                if (mOutLoadingListener != null) {
                    mOutLoadingListener.onLoadingEnd();
                }
            }
        });
    }

    private void initGesture() {
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            private long seekStart = -1;
            private int brightnessStart = -1;
            private float volumeStart = -1;

            @Override
            public void onHorizontalDistance(float downX, float nowX) {
                long duration = getDuration();
                if (duration <= 0 || getWidth() == 0) {
                    return;
                }
                if (seekStart < 0) {
                    seekStart = mCurrentPosition;
                    mInSeek = true;
                }
                long target = seekStart + (long) ((nowX - downX) / getWidth() * duration);
                mCurrentPosition = Math.max(0, Math.min(duration, target));
                mControlView.setVideoPosition(mCurrentPosition);
            }

            @Override
            public void onLeftVerticalDistance(float downY, float nowY) {
                if (getHeight() == 0) {
                    return;
                }
                if (brightnessStart < 0) {
                    brightnessStart = mScreenBrightness;
                }
                int brightness = Math.max(0, Math.min(100, brightnessStart + (int) ((downY - nowY) * 100 / getHeight())));
                setScreenBrightness(brightness);
                if (mOnScreenBrightnessListener != null) {
                    mOnScreenBrightnessListener.onScreenBrightness(brightness);
                }
            }

            @Override
            public void onRightVerticalDistance(float downY, float nowY) {
                if (getHeight() == 0) {
                    return;
                }
                if (volumeStart < 0) {
                    volumeStart = mCurrentVolume;
                }
                float volume = Math.max(0f, Math.min(1f, volumeStart + (downY - nowY) / getHeight()));
                setCurrentVolume(volume);
                if (mVolumeChangeListener != null) {
                    mVolumeChangeListener.onVolumeChange(volume);
                }
            }

            @Override
            public void onGestureEnd() {
                if (seekStart >= 0) {
                    seekTo((int) mCurrentPosition);
                }
                seekStart = -1;
                brightnessStart = -1;
                volumeStart = -1;
            }

            @Override
            public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mGestureListener != null) {
                    mGestureListener.onFling(e1, e2, velocityX, velocityY);
                }
            }

            @Override
            public void onDoubleTap() {
                switchPlayerState();
            }

            @Override
            public void onSingleTap() {
                if (mNeedHideControlView) {
                    return;
                }
                if (mControlView.getVisibility() == VISIBLE) {
                    mControlView.hide(ViewAction.HideType.Normal);
                } else {
                    mControlView.show();
                }
            }
        });
    }

    private void initControl() {
        mControlView.playState.setOnClickListener(v -> switchPlayerState());
        mControlView.back.setOnClickListener(v -> {
            if (mScreenMode == AliyunScreenMode.Full) {
                changeScreenMode(AliyunScreenMode.Small, false);
            } else if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });
        mControlView.fullScreen.setOnClickListener(v -> {
            AliyunScreenMode current = mScreenMode;
            if (mFullScreenClickListener != null) {
                mFullScreenClickListener.onFullScreenClick(current);
            }
            changeScreenMode(current == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small, false);
        });
        mControlView.more.setOnClickListener(v -> {
            if (mOnShowMoreClickListener != null) {
                mOnShowMoreClickListener.showMore();
            }
        });
        mControlView.share.setOnClickListener(v -> {
            if (mShareClickListener != null) {
                mShareClickListener.onShareClick();
            }
        });
        mControlView.cling.setOnClickListener(v -> {
            if (mClingClickListener != null) {
                mClingClickListener.onClingClick(v);
            }
        });
        mControlView.switchLine.setOnClickListener(v -> {
            if (mSwitchLineListener != null) {
                mSwitchLineListener.switchLine(true);
            }
        });
        mControlView.speed.setOnClickListener(v -> changeSpeed(SpeedValue.getNextSpeedValue(mCurrentSpeed)));
        mControlView.fastForward.setOnClickListener(v -> {
            seekTo((int) Math.min(getDuration(), mCurrentPosition + FAST_SEEK_MS));
            if (mFastForwardOrBackListener != null) {
                mFastForwardOrBackListener.fastForWardClick();
            }
        });
        mControlView.fastBack.setOnClickListener(v -> {
            seekTo((int) Math.max(0, mCurrentPosition - FAST_SEEK_MS));
            if (mFastForwardOrBackListener != null) {
                mFastForwardOrBackListener.fastForBackClick();
            }
        });
        mControlView.quality.setOnClickListener(v -> {
            List<OtherTrackInfo> items = mOtherTrackInfos;
            String current = mCurrentOtherTrackIndex >= 0 && mCurrentOtherTrackIndex < items.size()
                    ? items.get(mCurrentOtherTrackIndex).getQuality() : null;
            mQualityView.setQuality(items, current);
            mQualityView.showAtTop(v);
        });
        mQualityView.setOnQualityClickListener(item -> {
            GlobalPlayerConfig.isChangeQualityByUser = true;
            setCurrentOtherTrack(mOtherTrackInfos.indexOf(item));
        });
        mControlView.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mControlView.position.setText(com.aliyun.player.alivcplayerexpand.util.TimeFormater.formatMs(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mControlView.setSeekbarTouching(true);
                onSeekingStart(seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mControlView.setSeekbarTouching(false);
                onSeekingEnd(seekBar.getProgress());
            }
        });
    }

    private void initTips() {
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
                mTipsView.hideAll();
                start();
                if (mOutTipClickListener != null) {
                    mOutTipClickListener.onContinuePlay();
                }
            }

            @Override
            public void onStopPlay() {
                mTipsView.hideAll();
                pause();
                if (mOutTipClickListener != null) {
                    mOutTipClickListener.onStopPlay();
                }
            }

            @Override
            public void onRetryPlay(int errorCode) {
                if (mOutTipClickListener != null) {
                    mOutTipClickListener.onRetryPlay(errorCode);
                } else {
                    reTry();
                }
            }

            @Override
            public void onReplay() {
                mTipsView.hideAll();
                if (mOnReplayListener != null) {
                    mOnReplayListener.LiveRePlay();
                } else {
                    statusReplay();
                }
                if (mOutTipClickListener != null) {
                    mOutTipClickListener.onReplay();
                }
            }

            @Override
            public void onRefreshSts() {
                if (mOutTipClickListener != null) {
                    mOutTipClickListener.onRefreshSts();
                }
            }

            @Override
            public void changeQuality() {
                if (mOutTipClickListener != null) {
                    mOutTipClickListener.changeQuality();
                }
            }

            @Override
            public void unChangeQuality() {
                if (mOutTipClickListener != null) {
                    mOutTipClickListener.unChangeQuality();
                }
            }
        });
    }

    /** The activity the view now sits in, when it is moved from one activity to another. */
    public void setActivity(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    private Activity getActivity() {
        if (mActivity != null && mActivity.get() != null) {
            return mActivity.get();
        }
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- sources and playback ----

    public void setAuthInfo(VidAuth vidAuth) {
        mVidAuth = vidAuth;
        mUrlSource = null;
        prepareSource();
    }

    public void setLocalSource(UrlSource urlSource) {
        mUrlSource = urlSource;
        mVidAuth = null;
        prepareSource();
    }

    private void prepareSource() {
        mRenderView.stop();
        mCurrentPosition = 0;
        mBufferedPosition = 0;
        mControlView.reset();
        mGestureView.reset();
        mTipsView.hideAll();
        mTipsView.showNetLoadingTipView();
        if (mVidAuth != null) {
            mRenderView.setDataSource(mVidAuth);
        } else if (mUrlSource != null) {
            mRenderView.setDataSource(mUrlSource);
        } else {
            return;
        }
        mRenderView.setSpeed(mCurrentSpeed);
        mRenderView.prepare();
    }

    public void start() {
        mPausedByStop = false;
        if (mPlayerState == IPlayer.idle || mPlayerState == IPlayer.stopped || mPlayerState == IPlayer.error) {
            mRenderView.setAutoPlay(true);
            prepareSource();
            return;
        }
        mRenderView.start();
    }

    public void pause() {
        mRenderView.pause();
        if (mPlayerState == IPlayer.started) {
            mPlayerState = IPlayer.paused;
        }
    }

    /** Plays when paused, pauses when playing; tells the play-button listener. */
    public void switchPlayerState() {
        int state = mPlayerState;
        if (mOnPlayStateBtnClickListener != null) {
            mOnPlayStateBtnClickListener.onPlayBtnClick(state);
        }
        if (state == IPlayer.started) {
            pause();
            if (mOnPauseListener != null) {
                mOnPauseListener.onPause();
            }
        } else {
            start();
        }
    }

    public void seekTo(int position) {
        mInSeek = false;
        mCurrentPosition = position;
        mRenderView.seekTo(position, GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule
                ? IPlayer.SeekMode.Accurate : IPlayer.SeekMode.Inaccurate);
    }

    /** 15 s back. */
    public void setSecondBefore() {
        mControlView.fastBack.performClick();
    }

    /** 15 s forward. */
    public void setSecondAfter() {
        mControlView.fastForward.performClick();
    }

    public void onSeekingStart(int position) {
        mInSeek = true;
        if (mOnSeekChangeListener != null) {
            mOnSeekChangeListener.onSeekStart(position);
        }
    }

    public void onSeekingEnd(int position) {
        seekTo(position);
        if (mOnSeekChangeListener != null) {
            mOnSeekChangeListener.onSeekEnd(position);
        }
    }

    /** Seek thumbnails: the player stand-in has none. */
    public void requestBitmapByPosition(int position) {
    }

    public boolean isInSeek() {
        return mInSeek;
    }

    public void reTry() {
        long position = mCurrentPosition;
        mRenderView.setAutoPlay(true);
        prepareSource();
        if (position > 0) {
            seekTo((int) position);
        }
    }

    /** Plays the current source again from the start. */
    public void statusReplay() {
        mTipsView.hideAll();
        mControlView.reset();
        mGestureView.reset();
        if (mPlayerState == IPlayer.completion) {
            seekTo(0);
            mRenderView.start();
        } else {
            mRenderView.setAutoPlay(true);
            prepareSource();
        }
    }

    public void rePlay() {
        statusReplay();
    }

    public void showReplay(boolean show) {
        if (show) {
            mTipsView.showReplayTipView();
        } else {
            mTipsView.hideAll();
        }
    }

    /** Stops playback and forgets the source; the views go back to their first state. */
    public void resetPlayer() {
        resetPlayOnly();
        mUrlSource = null;
        mVidAuth = null;
        mCoverView.setVisibility(VISIBLE);
    }

    /** Stops playback, keeping the source. */
    public void resetPlayOnly() {
        mRenderView.stop();
        mPlayerState = IPlayer.stopped;
        mCurrentPosition = 0;
        mBufferedPosition = 0;
        mInSeek = false;
        mTipsView.hideAll();
        mControlView.reset();
        mGestureView.reset();
    }

    public void reset() {
        resetPlayOnly();
    }

    public void onResume() {
        if (mPausedByStop) {
            mPausedByStop = false;
            mRenderView.start();
        }
    }

    public void onStop() {
        if (mPlayerState == IPlayer.started && !GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            mPausedByStop = true;
            pause();
        }
    }

    public void onDestroy() {
        stopNetWatch();
        mRenderView.stop();
        mRenderView.release();
        mPlayerState = IPlayer.idle;
    }

    /** Takes the view out of its parent. */
    public void removeSelf() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    public boolean isPause() {
        return mPlayerState == IPlayer.paused;
    }

    public boolean isPauseOrStop() {
        return mPlayerState == IPlayer.paused || mPlayerState == IPlayer.stopped;
    }

    public int getPlayerState() {
        return mPlayerState;
    }

    public long getDuration() {
        return mRenderView.getDuration();
    }

    public long getmCurrentPosition() {
        return mCurrentPosition;
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return mRenderView.currentTrack(type);
    }

    /** Adaptive bitrate: the source has one track, which is reported as chosen. */
    public void selectAutoBitrateTrack() {
        // Nothing is selected in this stub; it only reports the current VOD track as chosen,
        // whereas the library's view asks the player for adaptive track selection.
        if (mOutTrackChangedListener != null) {
            mOutTrackChangedListener.onChangedSuccess(currentTrack(TrackInfo.Type.TYPE_VOD));
        }
    }

    public String getSDKVersion() {
        return AliPlayerFactory.getSdkVersion();
    }

    public void setAutoPlay(boolean autoPlay) {
        mRenderView.setAutoPlay(autoPlay);
    }

    public boolean isAutoPlay() {
        return mRenderView.isAutoPlay();
    }

    public void setLoop(boolean loop) {
        mRenderView.setLoop(loop);
    }

    /** Plays the current one again and again (the "order play" switch of the ware list). */
    public void setCirclePlay(boolean circlePlay) {
        setLoop(circlePlay);
    }

    public boolean isLoop() {
        return mRenderView.isLoop();
    }

    public void changeSpeed(SpeedValue speedValue) {
        mCurrentSpeed = speedValue.getSpeed();
        mRenderView.setSpeed(mCurrentSpeed);
        mControlView.speed.setText(mCurrentSpeed + "X");
        if (mSpeedChangeListener != null) {
            mSpeedChangeListener.onSpeedChange(mCurrentSpeed);
        }
    }

    public float getCurrentSpeed() {
        return mCurrentSpeed;
    }

    /**
     * Only the field changes in this stub, so a volume set by the right-side gesture or by a
     * caller never reaches the player; the library's view also sets the volume on its render view.
     */
    public void setCurrentVolume(float volume) {
        mCurrentVolume = volume;
    }

    public float getCurrentVolume() {
        return mMute ? 0 : mCurrentVolume;
    }

    /**
     * In this stub the mute flag only changes what getCurrentVolume reports, whereas the library's
     * view mutes its player.
     */
    public void setMute(boolean mute) {
        mMute = mute;
    }

    public void setScreenBrightness(int brightness) {
        mScreenBrightness = brightness;
    }

    public int getScreenBrightness() {
        return mScreenBrightness;
    }

    /**
     * In this stub the scale mode is only stored, whereas the library's view applies it to its
     * render view and so changes how the picture fits the view.
     */
    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        mScaleMode = scaleMode;
    }

    public IPlayer.ScaleMode getScaleMode() {
        return mScaleMode;
    }

    /** Decoder, mirror and rotation choices: the player stand-in renders nothing. */
    public void setEnableHardwareDecoder(boolean enable) {
    }

    public void setRenderMirrorMode(int mirrorMode) {
    }

    public void setRenderRotate(int rotate) {
    }

    public PlayerConfig getPlayerConfig() {
        return mRenderView.getPlayerConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        mRenderView.setPlayerConfig(config);
    }

    public void setCacheConfig(CacheConfig config) {
        mRenderView.setCacheConfig(config);
    }

    // ---- other lines (backup addresses by quality) ----

    public void setOtherTrackInfos(List<OtherTrackInfo> otherTrackInfos) {
        mOtherTrackInfos = otherTrackInfos == null ? new ArrayList<>() : otherTrackInfos;
        mCurrentOtherTrackIndex = mOtherTrackInfos.isEmpty() ? -1 : 0;
        updateQualityButton();
    }

    /** Plays the other-line track at this index from the current position. */
    public void setCurrentOtherTrack(int index) {
        if (index < 0 || index >= mOtherTrackInfos.size()) {
            return;
        }
        mCurrentOtherTrackIndex = index;
        updateQualityButton();
        long position = mCurrentPosition;
        UrlSource source = new UrlSource();
        source.setUri(mOtherTrackInfos.get(index).getUrl());
        mRenderView.setAutoPlay(true);
        setLocalSource(source);
        if (position > 0) {
            seekTo((int) position);
        }
        if (mOtherTrackChangeListener != null) {
            mOtherTrackChangeListener.trackChangeSuccess();
        }
    }

    public int getCurrentOtherTrackIndex() {
        return mCurrentOtherTrackIndex;
    }

    private void updateQualityButton() {
        boolean show = mOtherTrackInfos.size() > 1 && mCurrentOtherTrackIndex >= 0;
        ControlView.showIf(mControlView.quality, show);
        if (mCurrentOtherTrackIndex >= 0) {
            mControlView.quality.setText(QualityItem.getItem(getContext(),
                    mOtherTrackInfos.get(mCurrentOtherTrackIndex).getQuality(), false).getName());
        }
    }

    public void setShowQuality(boolean show) {
        ControlView.showIf(mControlView.quality, show && mOtherTrackInfos.size() > 1);
    }

    public void setHasSwitchLine(boolean hasSwitchLine) {
        mHasSwitchLine = hasSwitchLine;
    }

    public boolean isHasSwitchLine() {
        return mHasSwitchLine;
    }

    public void setHaveMoreThanOneLine(boolean haveMoreThanOneLine) {
        mHaveMoreThanOneLine = haveMoreThanOneLine;
        ControlView.showIf(mControlView.switchLine, mShowSwitchLine && mHaveMoreThanOneLine);
    }

    public void showSwitchLine(boolean show) {
        mShowSwitchLine = show;
        ControlView.showIf(mControlView.switchLine, mShowSwitchLine && mHaveMoreThanOneLine);
    }

    public void setSwitchLineName(String name) {
        mControlView.switchLine.setText(TextUtils.isEmpty(name) ? "切换线路" : "切换线路(" + name + ")");
    }

    // ---- views ----

    public void setCoverUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            mCoverView.setImageDrawable(null);
            return;
        }
        mCoverView.setVisibility(VISIBLE);
        Glide.with(getContext().getApplicationContext()).load(uri).into(mCoverView);
    }

    public void setCustomTitle(String title) {
        mControlView.title.setText(title);
    }

    public void setTheme(Theme theme) {
        mQualityView.setTheme(theme);
    }

    public void setShowTitleBarBack(boolean show) {
        ControlView.showIf(mControlView.back, show);
    }

    public void setTitleBarCanShow(boolean canShow) {
        mControlView.setTitleBarCanShow(canShow);
    }

    public void setControlBarCanShow(boolean canShow) {
        mControlView.setControlBarCanShow(canShow);
    }

    public void showTitleAllWays(boolean show) {
        mShowTitleAllWays = show;
        mControlView.setTitleBarCanShow(show || mScreenMode == AliyunScreenMode.Full);
    }

    /** true: taps no longer bring up the controls, and they are hidden now. */
    public void isNeedHideControlView(boolean needHide) {
        mNeedHideControlView = needHide;
        if (needHide) {
            mControlView.hide(ViewAction.HideType.Normal);
        } else {
            mControlView.show();
        }
    }

    public void showSpeedBtn(boolean show) {
        ControlView.showIf(mControlView.speed, show);
    }

    public void showMoreBtn(boolean show) {
        ControlView.showIf(mControlView.more, show);
    }

    public void setShowFastSeek(boolean show) {
        ControlView.showIf(mControlView.fastBack, show);
        ControlView.showIf(mControlView.fastForward, show);
    }

    public void showShare(int visibility) {
        mControlView.share.setVisibility(visibility);
    }

    public void showCling(boolean show) {
        ControlView.showIf(mControlView.cling, show);
    }

    /** Danmaku are not shown by this player. */
    public void hideDanmakuView() {
    }

    public void showMessageTipView(String message) {
        mTipsView.showMessage(message);
    }

    public void hideLoadingTipView() {
        mTipsView.hideNetLoadingTipView();
        mTipsView.hideBufferLoadingTipView();
    }

    public void showLiveRoomView(String desc, String enter, boolean isLive) {
        mLiveRoomEnterView.show(desc, enter, isLive);
    }

    public void showLiveRoomView(boolean show) {
        if (show) {
            mLiveRoomEnterView.setVisibility(VISIBLE);
        } else {
            mLiveRoomEnterView.hide();
        }
    }

    public void showStandAloneLiveView(String enter, boolean isLive) {
        mStandAloneLiveEnterView.show(enter, isLive);
    }

    // ---- screen ----

    public void changeScreenMode(AliyunScreenMode targetMode, boolean isReverse) {
        AliyunScreenMode from = mScreenMode;
        mScreenMode = targetMode;
        mControlView.setScreenModeStatus(targetMode);
        mControlView.setTitleBarCanShow(mShowTitleAllWays || targetMode == AliyunScreenMode.Full);
        Activity activity = getActivity();
        if (activity != null && !mPortrait) {
            if (targetMode == AliyunScreenMode.Full) {
                activity.setRequestedOrientation(isReverse ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
        if (from != targetMode && mOrientationChangeListener != null) {
            mOrientationChangeListener.orientationChange(from == AliyunScreenMode.Full, targetMode);
        }
    }

    public AliyunScreenMode getScreenMode() {
        return mScreenMode;
    }

    /** The device orientation is followed through the screen-mode button only. */
    public void startOrientationWatchDog() {
    }

    /**
     * Both orientation watch methods are empty in this stub, whereas the library's view starts and
     * stops a watcher of device rotation that switches between small and full screen.
     */
    public void stopOrientationWatchDog() {
    }

    /** Back in full screen returns to the small screen and is taken (false); any other key is left to the caller. */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mScreenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small, false);
            return false;
        }
        return true;
    }

    public void startNetWatch() {
        if (mNetWatchdog == null) {
            mNetWatchdog = new NetWatchdog(getContext());
            mNetWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
                @Override
                public void onWifiTo4G() {
                    if (isPlaying() && mUrlSource != null && mUrlSource.getUri() != null
                            && !mUrlSource.getUri().startsWith("/")) {
                        pause();
                        mTipsView.showNetChangeTipView();
                    }
                }

                @Override
                public void on4GToWifi() {
                }

                @Override
                public void onNetDisconnected() {
                }
            });
        }
        mNetWatchdog.startWatch();
    }

    private void stopNetWatch() {
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
        }
    }

    // ---- listeners ----

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        mOutPreparedListener = l;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        mOutFirstFrameStartListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        mOutErrorListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        mOutCompletionListener = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        mOutInfoListener = l;
    }

    public void setOnLoadingListener(IPlayer.OnLoadingStatusListener l) {
        mOutLoadingListener = l;
    }

    public void setOutStateChangedListener(IPlayer.OnStateChangedListener l) {
        mOutStateChangedListener = l;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener l) {
        mOutTrackChangedListener = l;
    }

    public void setmOnPauseListener(OnVideoPauseListener l) {
        mOnPauseListener = l;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {
        mOnTimeExpiredErrorListener = l;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener l) {
        mOnScreenBrightnessListener = l;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener l) {
        mOnSeekChangeListener = l;
    }

    public void setSwitchLineListener(SwitchLineListener l) {
        mSwitchLineListener = l;
    }

    public void setVideoPlayerCustomListener(VideoPlayerCustomListener l) {
        mVideoPlayerCustomListener = l;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        mOnPlayStateBtnClickListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        mOrientationChangeListener = l;
    }

    public void setOnReplayListener(OnReplayListener l) {
        mOnReplayListener = l;
    }

    public void setScreenLockListener(ScreenLockListener l) {
        mScreenLockListener = l;
    }

    public void setGestureListener(GestureListener l) {
        mGestureListener = l;
    }

    public void setFastForwardOrBackListener(FastForwardOrBackListener l) {
        mFastForwardOrBackListener = l;
    }

    public void setOtherTrackChangeListener(OtherTrackChangeListener l) {
        mOtherTrackChangeListener = l;
    }

    public void setVideoStreamTrackTypeListener(VideoStreamTrackTypeListener l) {
        mVideoStreamTrackTypeListener = l;
    }

    public void setSpeedChangeListener(SpeedChangeListener l) {
        mSpeedChangeListener = l;
    }

    public void setVolumeChangeListener(VolumeChangeListener l) {
        mVolumeChangeListener = l;
    }

    public void setFullScreenClickListener(FullScreenClickListener l) {
        mFullScreenClickListener = l;
    }

    public void setShareClickListener(ShareClickListener l) {
        mShareClickListener = l;
    }

    public void setClingClickListener(ClingClickListener l) {
        mClingClickListener = l;
    }

    public void setLiveRoomEnterClickListener(LiveRoomEnterClickListener l) {
        mLiveRoomEnterView.setHstEnterClickListener(l::onLiveRoomEnterClick);
    }

    public void setStandAloneLiveClickListener(StandAloneLiveClickListener l) {
        mStandAloneLiveEnterView.setStandAloneLiveEnterClickListener(l::onStandAloneLiveClick);
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        mOnShowMoreClickListener = l;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener l) {
        mOutTipClickListener = l;
    }
}
